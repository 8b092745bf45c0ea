/*
 * Inflates the fragment_eticket layout and holds typed references to its CoordinatorLayout root
 * and its one RecyclerView. Both inflate overloads end in bind. bind looks the list up by ID and
 * throws a NullPointerException naming that ID if the layout lacks it, so a built binding always
 * carries both views.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class FragmentEticketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rechargeHistoryList;

  private FragmentEticketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rechargeHistoryList) {
    this.rootView = rootView;
    this.rechargeHistoryList = rechargeHistoryList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEticketBinding bind(@NonNull View rootView) {
    RecyclerView rechargeHistoryList = rootView.findViewById(R.id.recharge_history_list);
    if (rechargeHistoryList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recharge_history_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout.
    return new FragmentEticketBinding((CoordinatorLayout) rootView, rechargeHistoryList);
  }
}
