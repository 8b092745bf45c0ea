/*
 * Binds the recharge history screen layout, whose root is a RelativeLayout, to typed fields for
 * its floating action button, its search text field and its search container. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the three children by id
 * in a fixed order and throws, naming the first one that is absent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class FragmentRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextInputEditText inputSearchname1;

  @NonNull
  public final RelativeLayout rlSearch;

  private FragmentRechargeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TextInputEditText inputSearchname1,
      @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.fab = fab;
    this.inputSearchname1 = inputSearchname1;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams, and attaching happens on the next line, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.input_searchname1;
      TextInputEditText inputSearchname1 = rootView.findViewById(id);
      if (inputSearchname1 == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new FragmentRechargeHistoryBinding((RelativeLayout) rootView, fab, inputSearchname1,
          rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
