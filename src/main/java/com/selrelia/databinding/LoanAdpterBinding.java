/*
 * Binds the loan_adpter layout, whose LinearLayout root holds fifteen required children: text
 * views, the add and remove image views, and the nested expandableLayout, linearImage and relative
 * layouts. inflate builds the tree from the resource and passes it to bind. bind finds each child
 * by ID in a fixed order and stops at the first absent one. Only a complete set reaches the
 * private constructor, so once a binding exists every public field is non-null and none of them
 * changes.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class LoanAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final TextView narration;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView payemi;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView surchargeAmount;

  @NonNull
  public final TextView transID;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private LoanAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addDate, @NonNull TextView amount, @NonNull TextView beneficiaryAccountNo,
      @NonNull TextView beneficiaryName, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout linearImage, @NonNull TextView narration, @NonNull TextView netAmount,
      @NonNull TextView payemi, @NonNull RelativeLayout relative, @NonNull ImageView remove,
      @NonNull TextView status, @NonNull TextView surchargeAmount, @NonNull TextView transID) {
    this.rootView = rootView;
    this.add = add;
    this.addDate = addDate;
    this.amount = amount;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.expandableLayout = expandableLayout;
    this.linearImage = linearImage;
    this.narration = narration;
    this.netAmount = netAmount;
    this.payemi = payemi;
    this.relative = relative;
    this.remove = remove;
    this.status = status;
    this.surchargeAmount = surchargeAmount;
    this.transID = transID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root carries none
   * until a caller adds it to a container.
   */
  @NonNull
  public static LoanAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so attachment happens in one place below.
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.loan_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanAdpterBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so when a null result breaks out of the block this
    // variable still holds the ID of the missing child.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing child is reported. For example, if
      // both narration and transID are absent, the message names narration.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.beneficiaryAccountNo;
      TextView beneficiaryAccountNo = rootView.findViewById(id);
      if (beneficiaryAccountNo == null) {
        break missingId;
      }

      id = R.id.beneficiaryName;
      TextView beneficiaryName = rootView.findViewById(id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_image;
      LinearLayout linearImage = rootView.findViewById(id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = rootView.findViewById(id);
      if (narration == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = rootView.findViewById(id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.payemi;
      TextView payemi = rootView.findViewById(id);
      if (payemi == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.surchargeAmount;
      TextView surchargeAmount = rootView.findViewById(id);
      if (surchargeAmount == null) {
        break missingId;
      }

      id = R.id.transID;
      TextView transID = rootView.findViewById(id);
      if (transID == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException here, after every lookup has passed.
      return new LoanAdpterBinding((LinearLayout) rootView, add, addDate, amount,
          beneficiaryAccountNo, beneficiaryName, expandableLayout, linearImage, narration, netAmount,
          payemi, relative, remove, status, surchargeAmount, transID);
    }
    // getResourceName turns the integer ID into a package:type/name string, so the error names the
    // missing view in readable form. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
