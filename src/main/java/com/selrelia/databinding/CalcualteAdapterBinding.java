/*
 * Binds the calcualte_adapter layout, a CardView root with seven TextViews looked up by IDs such
 * as DueDate, installmentAmount and interestAmount. inflate produces the tree, and bind collects
 * the views for the private constructor, which stores them with the root in public final fields
 * that callers read directly. A missing view stops bind with a NullPointerException, so a partial
 * binding is never returned.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class CalcualteAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * DueDate, PrincipalAfterPay and PrincipalTotal keep the capitalised names of their resource
   * IDs, while snake_case IDs such as emi_id become camelCase fields.
   */
  @NonNull
  public final TextView DueDate;

  @NonNull
  public final TextView PrincipalAfterPay;

  @NonNull
  public final TextView PrincipalTotal;

  @NonNull
  public final TextView emiId;

  @NonNull
  public final TextView installmentAmount;

  @NonNull
  public final TextView interestAmount;

  @NonNull
  public final TextView loanDisbursementId;

  private CalcualteAdapterBinding(@NonNull CardView rootView, @NonNull TextView DueDate,
      @NonNull TextView PrincipalAfterPay, @NonNull TextView PrincipalTotal,
      @NonNull TextView emiId, @NonNull TextView installmentAmount,
      @NonNull TextView interestAmount, @NonNull TextView loanDisbursementId) {
    this.rootView = rootView;
    this.DueDate = DueDate;
    this.PrincipalAfterPay = PrincipalAfterPay;
    this.PrincipalTotal = PrincipalTotal;
    this.emiId = emiId;
    this.installmentAmount = installmentAmount;
    this.interestAmount = interestAmount;
    this.loanDisbursementId = loanDisbursementId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcualteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcualteAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; addView on the next lines does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calcualte_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcualteAdapterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that, on a break, id holds the failing ID; with
      // DueDate missing, the message names DueDate and no other view is looked up.
      id = R.id.DueDate;
      TextView DueDate = rootView.findViewById(id);
      if (DueDate == null) {
        break missingId;
      }

      id = R.id.PrincipalAfterPay;
      TextView PrincipalAfterPay = rootView.findViewById(id);
      if (PrincipalAfterPay == null) {
        break missingId;
      }

      id = R.id.PrincipalTotal;
      TextView PrincipalTotal = rootView.findViewById(id);
      if (PrincipalTotal == null) {
        break missingId;
      }

      id = R.id.emi_id;
      TextView emiId = rootView.findViewById(id);
      if (emiId == null) {
        break missingId;
      }

      id = R.id.installmentAmount;
      TextView installmentAmount = rootView.findViewById(id);
      if (installmentAmount == null) {
        break missingId;
      }

      id = R.id.interestAmount;
      TextView interestAmount = rootView.findViewById(id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.loan_disbursement_id;
      TextView loanDisbursementId = rootView.findViewById(id);
      if (loanDisbursementId == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven views are found; any other root type
      // throws ClassCastException here.
      return new CalcualteAdapterBinding((CardView) rootView, DueDate, PrincipalAfterPay,
          PrincipalTotal, emiId, installmentAmount, interestAmount, loanDisbursementId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
