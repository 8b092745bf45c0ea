/*
 * Binds the activity_pay_emi layout, which has a LinearLayout root holding an app bar, a toolbar
 * with its title, a payment-mode spinner, a submit button and ten text input fields. inflate
 * builds the tree from the layout resource and hands it to bind, and bind fills fourteen final
 * fields in one pass. The object is immutable once built and holds only view references, so it
 * stays valid as long as the views it points to. If any required id is absent, no binding is
 * produced: the first missing id in lookup order is turned into a NullPointerException message.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;

public final class ActivityPayEmiBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same View that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialSpinner spPaymentMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The ten TextInputEditText fields are found separately by id, so two fields never share a view
   * unless the layout reuses an id, in which case findViewById returns the first match in tree
   * order.
   */
  @NonNull
  public final TextInputEditText tvEmiTotal;

  @NonNull
  public final TextInputEditText tvNarration;

  @NonNull
  public final TextInputEditText tvPaidDate;

  @NonNull
  public final TextInputEditText tvPenalty;

  @NonNull
  public final TextInputEditText tvPreEmiBalance;

  @NonNull
  public final TextInputEditText tvRecEmiAmount;

  @NonNull
  public final TextInputEditText tvRecPenaltyAmount;

  @NonNull
  public final TextInputEditText tvReceipt;

  @NonNull
  public final TextInputEditText tvTotalAmount;

  private ActivityPayEmiBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialSpinner spPaymentMode,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextInputEditText tvEmiTotal,
      @NonNull TextInputEditText tvNarration, @NonNull TextInputEditText tvPaidDate,
      @NonNull TextInputEditText tvPenalty, @NonNull TextInputEditText tvPreEmiBalance,
      @NonNull TextInputEditText tvRecEmiAmount, @NonNull TextInputEditText tvRecPenaltyAmount,
      @NonNull TextInputEditText tvReceipt, @NonNull TextInputEditText tvTotalAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.spPaymentMode = spPaymentMode;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmiTotal = tvEmiTotal;
    this.tvNarration = tvNarration;
    this.tvPaidDate = tvPaidDate;
    this.tvPenalty = tvPenalty;
    this.tvPreEmiBalance = tvPreEmiBalance;
    this.tvRecEmiAmount = tvRecEmiAmount;
    this.tvRecPenaltyAmount = tvRecPenaltyAmount;
    this.tvReceipt = tvReceipt;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is a detached tree whose
    // top-level layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_pay_emi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayEmiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The appBar is checked first, so a layout missing both appBar and tv_receipt reports
      // appBar.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.sp_payment_mode;
      MaterialSpinner spPaymentMode = rootView.findViewById(id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_emi_total;
      TextInputEditText tvEmiTotal = rootView.findViewById(id);
      if (tvEmiTotal == null) {
        break missingId;
      }

      id = R.id.tv_narration;
      TextInputEditText tvNarration = rootView.findViewById(id);
      if (tvNarration == null) {
        break missingId;
      }

      id = R.id.tv_paid_date;
      TextInputEditText tvPaidDate = rootView.findViewById(id);
      if (tvPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_penalty;
      TextInputEditText tvPenalty = rootView.findViewById(id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tv_pre_emi_balance;
      TextInputEditText tvPreEmiBalance = rootView.findViewById(id);
      if (tvPreEmiBalance == null) {
        break missingId;
      }

      id = R.id.tv_rec_emi_amount;
      TextInputEditText tvRecEmiAmount = rootView.findViewById(id);
      if (tvRecEmiAmount == null) {
        break missingId;
      }

      id = R.id.tv_rec_penalty_amount;
      TextInputEditText tvRecPenaltyAmount = rootView.findViewById(id);
      if (tvRecPenaltyAmount == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextInputEditText tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextInputEditText tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share the
      // TextInputEditText type, so swapping two would compile and silently bind the wrong fields.
      return new ActivityPayEmiBinding((LinearLayout) rootView, appBar, btnSubmit, spPaymentMode,
          toolbar, toolbarTitle, tvEmiTotal, tvNarration, tvPaidDate, tvPenalty, tvPreEmiBalance,
          tvRecEmiAmount, tvRecPenaltyAmount, tvReceipt, tvTotalAmount);
    }
    // Uses the id left from the last assignment before the break, for example tv_total_amount when
    // only that field is missing, and adds its resource name to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
