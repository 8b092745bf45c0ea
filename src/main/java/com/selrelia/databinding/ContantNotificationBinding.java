/*
 * Wraps the view tree of the contant_notification layout, whose root is a LinearLayout holding a
 * RecyclerView with id recharge_history_list. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up the child and throws if it is absent, so a returned binding
 * always holds both views.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ContantNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rechargeHistoryList;

  private ContantNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rechargeHistoryList) {
    this.rootView = rootView;
    this.rechargeHistoryList = rechargeHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContantNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, while a
    // non-null parent still supplies layout parameters. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContantNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recharge_history_list;
      RecyclerView rechargeHistoryList = rootView.findViewById(id);
      if (rechargeHistoryList == null) {
        break missingId;
      }

      return new ContantNotificationBinding((LinearLayout) rootView, rechargeHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
