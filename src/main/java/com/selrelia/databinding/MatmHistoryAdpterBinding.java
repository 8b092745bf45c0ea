/*
 * Binds the matm_history_adpter layout, whose LinearLayout root holds thirteen required children.
 * inflate creates the tree from the resource, and bind looks up each child by ID. The IDs overlap
 * with the loan_adpter binding, but this one has print and lacks amount, payemi and
 * surchargeAmount. bind stops at the first missing child and throws with its resource name, so a
 * binding is never returned with null fields.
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

public final class MatmHistoryAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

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
  public final TextView print;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transID;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * fields are assigned once and never change.
   */
  private MatmHistoryAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addDate, @NonNull TextView beneficiaryAccountNo,
      @NonNull TextView beneficiaryName, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout linearImage, @NonNull TextView narration, @NonNull TextView netAmount,
      @NonNull TextView print, @NonNull RelativeLayout relative, @NonNull ImageView remove,
      @NonNull TextView status, @NonNull TextView transID) {
    this.rootView = rootView;
    this.add = add;
    this.addDate = addDate;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.expandableLayout = expandableLayout;
    this.linearImage = linearImage;
    this.narration = narration;
    this.netAmount = netAmount;
    this.print = print;
    this.relative = relative;
    this.remove = remove;
    this.status = status;
    this.transID = transID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatmHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until the caller places it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatmHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the branch below does it, and it throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.matm_history_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatmHistoryAdpterBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID here, so after a break this holds the ID of the child that
    // returned null.
    int id;
    missingId: {
      // Lookups follow this order, and only the first absent child is reported. For example, a
      // layout missing both print and status fails naming print.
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

      // This ID occurs only in this binding, not in the loan binding, so a layout built for the
      // other binding fails at this lookup.
      id = R.id.print;
      TextView print = rootView.findViewById(id);
      if (print == null) {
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

      id = R.id.transID;
      TextView transID = rootView.findViewById(id);
      if (transID == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException here,
      // after every lookup has passed.
      return new MatmHistoryAdpterBinding((LinearLayout) rootView, add, addDate,
          beneficiaryAccountNo, beneficiaryName, expandableLayout, linearImage, narration, netAmount,
          print, relative, remove, status, transID);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message; this runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
