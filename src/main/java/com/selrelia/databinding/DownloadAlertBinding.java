/*
 * Binds the download_alert layout, a LinearLayout root holding a MaterialButton and a
 * RecyclerView, and builds the binding only when both views are found by bind.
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

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class DownloadAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Private, so both views arrive here already checked non-null by bind.
   */
  private DownloadAlertBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNo,
      @NonNull RecyclerView recyclerView1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.recyclerView1 = recyclerView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent only shapes the root's LayoutParams, and
    // attaching is left to attachToParent, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.download_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAlertBinding bind(@NonNull View rootView) {
    int id;
    // If btn_no is missing, the break fires before recyclerView1 is looked up, so only btn_no is
    // reported.
    missingId: {
      id = R.id.btn_no;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here.
      return new DownloadAlertBinding((LinearLayout) rootView, btnNo, recyclerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
