/*
 * Binds the bottom_sheet layout's input form: three text fields, three MaterialSpinner pickers, a
 * RelativeLayout and a MaterialButton, all under a root LinearLayout. The inflate overloads create
 * the tree and pass it to bind, which fetches each view by ID in a fixed order and builds the
 * binding only if all eight are found. Callers then read the public final fields directly; nothing
 * is looked up again after construction.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton calculateemi;

  @NonNull
  public final TextInputEditText inputLoanAmount;

  @NonNull
  public final TextInputEditText inputLoanPurpose;

  @NonNull
  public final TextInputEditText inputLoanTenure;

  @NonNull
  public final MaterialSpinner installmentType;

  @NonNull
  public final MaterialSpinner loanSubCate;

  @NonNull
  public final MaterialSpinner loantype;

  /**
   * r1LoanSubCate is a RelativeLayout found under r1_loan_sub_cate, a separate view from the
   * loanSubCate spinner.
   */
  @NonNull
  public final RelativeLayout r1LoanSubCate;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton calculateemi, @NonNull TextInputEditText inputLoanAmount,
      @NonNull TextInputEditText inputLoanPurpose, @NonNull TextInputEditText inputLoanTenure,
      @NonNull MaterialSpinner installmentType, @NonNull MaterialSpinner loanSubCate,
      @NonNull MaterialSpinner loantype, @NonNull RelativeLayout r1LoanSubCate) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.calculateemi = calculateemi;
    this.inputLoanAmount = inputLoanAmount;
    this.inputLoanPurpose = inputLoanPurpose;
    this.inputLoanTenure = inputLoanTenure;
    this.installmentType = installmentType;
    this.loanSubCate = loanSubCate;
    this.loantype = loantype;
    this.r1LoanSubCate = r1LoanSubCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // layout root rather than the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottomSheet is the root itself cast to LinearLayout, so a different root type throws
      // ClassCastException before any ID is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Because id is set before each lookup, a break leaves it holding the ID that failed; for
      // example, if calculateemi is found but input_loan_amount is not, the message names
      // input_loan_amount and the later five IDs are never tried.
      id = R.id.calculateemi;
      MaterialButton calculateemi = rootView.findViewById(id);
      if (calculateemi == null) {
        break missingId;
      }

      id = R.id.input_loan_amount;
      TextInputEditText inputLoanAmount = rootView.findViewById(id);
      if (inputLoanAmount == null) {
        break missingId;
      }

      id = R.id.input_loan_purpose;
      TextInputEditText inputLoanPurpose = rootView.findViewById(id);
      if (inputLoanPurpose == null) {
        break missingId;
      }

      id = R.id.input_loan_tenure;
      TextInputEditText inputLoanTenure = rootView.findViewById(id);
      if (inputLoanTenure == null) {
        break missingId;
      }

      id = R.id.installment_type;
      MaterialSpinner installmentType = rootView.findViewById(id);
      if (installmentType == null) {
        break missingId;
      }

      id = R.id.loan_sub_cate;
      MaterialSpinner loanSubCate = rootView.findViewById(id);
      if (loanSubCate == null) {
        break missingId;
      }

      id = R.id.loantype;
      MaterialSpinner loantype = rootView.findViewById(id);
      if (loantype == null) {
        break missingId;
      }

      id = R.id.r1_loan_sub_cate;
      RelativeLayout r1LoanSubCate = rootView.findViewById(id);
      if (r1LoanSubCate == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, calculateemi,
          inputLoanAmount, inputLoanPurpose, inputLoanTenure, installmentType, loanSubCate, loantype,
          r1LoanSubCate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
