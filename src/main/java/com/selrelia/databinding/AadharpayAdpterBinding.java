/*
 * Gives typed access to the eight TextViews of the aadharpay_adpter card layout, so a caller can
 * fill in a row without repeated lookups. The inflate overloads build the view tree and end in
 * bind, and a caller can also pass an already inflated view to bind directly. bind looks up each
 * child id in a fixed order and builds the immutable holder only when every view is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrelia.R;

public final class AadharpayAdpterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the card so callers need
   * no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView aadharNo;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txntype;

  private AadharpayAdpterBinding(@NonNull MaterialCardView rootView, @NonNull TextView aadharNo,
      @NonNull TextView addDate, @NonNull TextView amount, @NonNull TextView memberId,
      @NonNull TextView request, @NonNull TextView rrn, @NonNull TextView status,
      @NonNull TextView txntype) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.addDate = addDate;
    this.amount = amount;
    this.memberId = memberId;
    this.request = request;
    this.rrn = rrn;
    this.status = status;
    this.txntype = txntype;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AadharpayAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and its layout_ attributes are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AadharpayAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root itself, which bind needs. The
    // parent, when given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.aadharpay_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadharpayAdpterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the error below can name the missing view.
    // For example, a layout without rrn breaks at that step and reports rrn.
    int id;
    missingId: {
      id = R.id.aadhar_no;
      TextView aadharNo = rootView.findViewById(id);
      if (aadharNo == null) {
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

      id = R.id.member_id;
      TextView memberId = rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = rootView.findViewById(id);
      if (request == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = rootView.findViewById(id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txntype;
      TextView txntype = rootView.findViewById(id);
      if (txntype == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when all
      // eight children were found.
      return new AadharpayAdpterBinding((MaterialCardView) rootView, aadharNo, addDate, amount,
          memberId, request, rrn, status, txntype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
