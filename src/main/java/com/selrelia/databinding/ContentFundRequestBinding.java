/*
 * Holds typed references to eight views of the content_fund_request layout: text inputs, a cancel
 * button, a MaterialSpinner and a loading indicator. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each ID in order and builds the binding only once all
 * eight are found; otherwise it throws with the name of the first missing ID.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentFundRequestBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the given root to LinearLayout, so the layout has to
   * keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputBalance;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputReference;

  @NonNull
  public final TextInputEditText inputRemark;

  @NonNull
  public final AVLoadingIndicatorView pdType;

  @NonNull
  public final MaterialSpinner spinType;

  private ContentFundRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputEditText inputBalance, @NonNull TextInputEditText inputDate,
      @NonNull TextInputEditText inputReference, @NonNull TextInputEditText inputRemark,
      @NonNull AVLoadingIndicatorView pdType, @NonNull MaterialSpinner spinType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.inputAmount = inputAmount;
    this.inputBalance = inputBalance;
    this.inputDate = inputDate;
    this.inputReference = inputReference;
    this.inputRemark = inputRemark;
    this.pdType = pdType;
    this.spinType = spinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent needs attachToParent false, since a true flag calls addView on parent;
   * with a parent, the inflater uses it only to build layout params.
   */
  @NonNull
  public static ContentFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_fund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, and each result is cast to its field's class on
   * assignment, so a view of the wrong class fails with ClassCastException instead of returning
   * null.
   */
  @NonNull
  public static ContentFundRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id keeps the missing ID.
    // For example, if btn_cancel and input_amount are found but input_balance is not, the message
    // names R.id.input_balance.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_balance;
      TextInputEditText inputBalance = rootView.findViewById(id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.input_date;
      TextInputEditText inputDate = rootView.findViewById(id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_reference;
      TextInputEditText inputReference = rootView.findViewById(id);
      if (inputReference == null) {
        break missingId;
      }

      id = R.id.input_remark;
      TextInputEditText inputRemark = rootView.findViewById(id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.pdType;
      AVLoadingIndicatorView pdType = rootView.findViewById(id);
      if (pdType == null) {
        break missingId;
      }

      id = R.id.spin_type;
      MaterialSpinner spinType = rootView.findViewById(id);
      if (spinType == null) {
        break missingId;
      }

      return new ContentFundRequestBinding((LinearLayout) rootView, btnCancel, inputAmount,
          inputBalance, inputDate, inputReference, inputRemark, pdType, spinType);
    }
    // Reached only through a break; getResourceName turns id into its package:id/name form so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
