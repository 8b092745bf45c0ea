/*
 * Binds fragment_downline, a CoordinatorLayout root with a materialspinner spinner, a search text
 * input, a RecyclerView and the three TextViews tvTotalMember, tvTotalMainwallet and
 * tvTotalAepswallet. The inflate overloads build the tree and pass it to bind, which looks up the
 * six children by id in order and constructs the holder only once all are found. Filling the list
 * and setting the text are left to callers through the public fields.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;

public final class FragmentDownlineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialSpinner downlinesearch;

  @NonNull
  public final TextInputEditText inputSearchname;

  @NonNull
  public final RecyclerView rechargeHistoryList;

  @NonNull
  public final TextView tvTotalAepswallet;

  @NonNull
  public final TextView tvTotalMainwallet;

  @NonNull
  public final TextView tvTotalMember;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentDownlineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialSpinner downlinesearch, @NonNull TextInputEditText inputSearchname,
      @NonNull RecyclerView rechargeHistoryList, @NonNull TextView tvTotalAepswallet,
      @NonNull TextView tvTotalMainwallet, @NonNull TextView tvTotalMember) {
    this.rootView = rootView;
    this.downlinesearch = downlinesearch;
    this.inputSearchname = inputSearchname;
    this.rechargeHistoryList = rechargeHistoryList;
    this.tvTotalAepswallet = tvTotalAepswallet;
    this.tvTotalMainwallet = tvTotalMainwallet;
    this.tvTotalMember = tvTotalMember;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the CoordinatorLayout itself rather than parent, which
    // the cast in bind depends on. addView below attaches it when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_downline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so a missing downlinesearch
      // hides any later missing views from the message.
      id = R.id.downlinesearch;
      MaterialSpinner downlinesearch = rootView.findViewById(id);
      if (downlinesearch == null) {
        break missingId;
      }

      id = R.id.input_searchname;
      TextInputEditText inputSearchname = rootView.findViewById(id);
      if (inputSearchname == null) {
        break missingId;
      }

      id = R.id.recharge_history_list;
      RecyclerView rechargeHistoryList = rootView.findViewById(id);
      if (rechargeHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_total_aepswallet;
      TextView tvTotalAepswallet = rootView.findViewById(id);
      if (tvTotalAepswallet == null) {
        break missingId;
      }

      id = R.id.tv_total_mainwallet;
      TextView tvTotalMainwallet = rootView.findViewById(id);
      if (tvTotalMainwallet == null) {
        break missingId;
      }

      id = R.id.tv_total_member;
      TextView tvTotalMember = rootView.findViewById(id);
      if (tvTotalMember == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentDownlineBinding((CoordinatorLayout) rootView, downlinesearch,
          inputSearchname, rechargeHistoryList, tvTotalAepswallet, tvTotalMainwallet,
          tvTotalMember);
    }
    // With only tv_total_member absent, say, id is R.id.tv_total_member and the message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
