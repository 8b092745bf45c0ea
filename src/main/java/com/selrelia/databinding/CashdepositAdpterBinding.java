/*
 * Binds the cashdeposit_adpter layout, a MaterialCardView root holding seven TextViews, for use as
 * one row of a list. inflate creates the view tree and passes it to bind, which fetches each
 * TextView by ID in a fixed order and stores them with the root in public final fields. The
 * binding is built only when every view is present; otherwise bind throws before any object is
 * made.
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

public final class CashdepositAdpterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountnumber;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankrrn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvMobileNo;

  private CashdepositAdpterBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountnumber, @NonNull TextView addDate, @NonNull TextView amount,
      @NonNull TextView bankrrn, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView tvMobileNo) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.addDate = addDate;
    this.amount = amount;
    this.bankrrn = bankrrn;
    this.name = name;
    this.status = status;
    this.tvMobileNo = tvMobileNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashdepositAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashdepositAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card itself; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cashdeposit_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashdepositAdpterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order matters only for error reporting: with both bankrrn and status missing, id is
      // R.id.bankrrn at the break, so the message names bankrrn.
      id = R.id.accountnumber;
      TextView accountnumber = rootView.findViewById(id);
      if (accountnumber == null) {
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

      id = R.id.bankrrn;
      TextView bankrrn = rootView.findViewById(id);
      if (bankrrn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      // The MaterialCardView cast comes last, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new CashdepositAdpterBinding((MaterialCardView) rootView, accountnumber, addDate,
          amount, bankrrn, name, status, tvMobileNo);
    }
    // The resource name turns the int ID into a readable package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
