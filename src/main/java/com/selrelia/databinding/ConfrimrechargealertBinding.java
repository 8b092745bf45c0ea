/*
 * Binds the confrimrechargealert layout, a LinearLayout root holding three TextViews and two
 * MaterialButtons named btnYes and btnNo. inflate creates the tree, bind verifies the five IDs in
 * order, and the private constructor stores the views with the root. Nothing is kept beyond these
 * final references, and a missing view makes bind throw instead of returning a partial binding.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class ConfrimrechargealertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertAmount;

  @NonNull
  public final TextView alertMobileNo;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvTitile;

  private ConfrimrechargealertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertAmount, @NonNull TextView alertMobileNo, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.alertAmount = alertAmount;
    this.alertMobileNo = alertMobileNo;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfrimrechargealertBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates the tree with no parent and leaves it unattached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfrimrechargealertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout itself rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.confrimrechargealert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfrimrechargealertBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The id variable tracks the lookup in progress; if btn_yes is missing, the break leaves id
      // at R.id.btn_yes and tv_titile is not checked.
      id = R.id.alert_amount;
      TextView alertAmount = rootView.findViewById(id);
      if (alertAmount == null) {
        break missingId;
      }

      id = R.id.alert_mobile_no;
      TextView alertMobileNo = rootView.findViewById(id);
      if (alertMobileNo == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means a root of another type throws
      // ClassCastException once all five views are found.
      return new ConfrimrechargealertBinding((LinearLayout) rootView, alertAmount, alertMobileNo,
          btnNo, btnYes, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
