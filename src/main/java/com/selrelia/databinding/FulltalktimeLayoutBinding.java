/*
 * Holds the views of the full-talktime layout: a loading indicator from the AVLoadingIndicatorView
 * library and a RecyclerView under a LinearLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind looks up both ids in order and builds the binding only if both are
 * present.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FulltalktimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final RecyclerView rechargeHistoryList;

  private FulltalktimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull RecyclerView rechargeHistoryList) {
    this.rootView = rootView;
    this.pbMainProgresss = pbMainProgresss;
    this.rechargeHistoryList = rechargeHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulltalktimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulltalktimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent is, so the returned view is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.fulltalktime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulltalktimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The indicator is looked up first; if it is missing, the list is never searched and the
      // error names the indicator's id.
      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.recharge_history_list;
      RecyclerView rechargeHistoryList = rootView.findViewById(id);
      if (rechargeHistoryList == null) {
        break missingId;
      }

      // The root type is checked only here: a layout with a different root type throws
      // ClassCastException even though both children were found.
      return new FulltalktimeLayoutBinding((LinearLayout) rootView, pbMainProgresss,
          rechargeHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
