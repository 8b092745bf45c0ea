/*
 * Wraps the fund request alert layout, which has five TextViews and two MaterialButtons under a
 * LinearLayout root. Callers inflate it or bind an existing view, then reach each view through the
 * public fields. bind checks the seven ids in a fixed order and throws a NullPointerException with
 * the resource name of the first missing id. Otherwise it hands all seven views to the private
 * constructor.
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

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view objects; inflating again yields a new binding.
 */
public final class FundrequestalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertAmount;

  @NonNull
  public final TextView alertDate;

  @NonNull
  public final TextView alertMobileNo;

  @NonNull
  public final TextView alertPaymentMode;

  @NonNull
  public final TextView alertRemark;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  private FundrequestalertBinding(@NonNull LinearLayout rootView, @NonNull TextView alertAmount,
      @NonNull TextView alertDate, @NonNull TextView alertMobileNo,
      @NonNull TextView alertPaymentMode, @NonNull TextView alertRemark,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes) {
    this.rootView = rootView;
    this.alertAmount = alertAmount;
    this.alertDate = alertDate;
    this.alertMobileNo = alertMobileNo;
    this.alertPaymentMode = alertPaymentMode;
    this.alertRemark = alertRemark;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundrequestalertBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so attachToParent must stay false; passing true with a null parent
    // to the three-argument overload throws at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundrequestalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fundrequestalert, parent, false);
    // Attaching happens before bind, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundrequestalertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.alert_amount;
      TextView alertAmount = rootView.findViewById(id);
      if (alertAmount == null) {
        break missingId;
      }

      id = R.id.alert_date;
      TextView alertDate = rootView.findViewById(id);
      if (alertDate == null) {
        break missingId;
      }

      id = R.id.alert_mobile_no;
      TextView alertMobileNo = rootView.findViewById(id);
      if (alertMobileNo == null) {
        break missingId;
      }

      id = R.id.alert_payment_mode;
      TextView alertPaymentMode = rootView.findViewById(id);
      if (alertPaymentMode == null) {
        break missingId;
      }

      id = R.id.alert_remark;
      TextView alertRemark = rootView.findViewById(id);
      if (alertRemark == null) {
        break missingId;
      }

      // The buttons are checked last, after all five text views; a layout missing both btn_no and
      // alert_date reports alert_date, because that lookup comes earlier.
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

      return new FundrequestalertBinding((LinearLayout) rootView, alertAmount, alertDate,
          alertMobileNo, alertPaymentMode, alertRemark, btnNo, btnYes);
    }
    // Reached only through a break, with id holding the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
