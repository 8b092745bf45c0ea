/*
 * Gives typed access to one pay_emi_list_adpter card: a CardView root that holds a checkbox, a
 * submit button, its LinearLayout container and six text views for amount, interest, outstanding
 * principal, penalty, principal and receipt number. Both inflate overloads hand their tree to
 * bind, which resolves all nine children in field order and fails on the first one it cannot find.
 * Callers then fill the text views and wire the checkbox and button through these final fields.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class PayEmiListAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView interest;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final TextView osprincipal;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final TextView principal;

  @NonNull
  public final TextView receiptno;

  /**
   * Private, so instances come only from bind, after each of the nine views has been found. The
   * parameter order must match the call in bind, because several adjacent arguments share the
   * TextView type and a swap would still compile.
   */
  private PayEmiListAdpterBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull MaterialButton btnSubmit, @NonNull CheckBox checkbox, @NonNull TextView interest,
      @NonNull LinearLayout linearSubmit, @NonNull TextView osprincipal, @NonNull TextView penalty,
      @NonNull TextView principal, @NonNull TextView receiptno) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.interest = interest;
    this.linearSubmit = linearSubmit;
    this.osprincipal = osprincipal;
    this.penalty = penalty;
    this.principal = principal;
    this.receiptno = receiptno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayEmiListAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayEmiListAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and only when the flag
    // is set, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pay_emi_list_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayEmiListAdpterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // Each step overwrites id before its lookup, so the value left at a break names the view that
    // failed. For example, if amount through linear_submit are found but osprincipal is not, the
    // loop exits with id equal to R.id.osprincipal, and the later views are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = rootView.findViewById(id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.linear_submit;
      LinearLayout linearSubmit = rootView.findViewById(id);
      if (linearSubmit == null) {
        break missingId;
      }

      id = R.id.osprincipal;
      TextView osprincipal = rootView.findViewById(id);
      if (osprincipal == null) {
        break missingId;
      }

      id = R.id.penalty;
      TextView penalty = rootView.findViewById(id);
      if (penalty == null) {
        break missingId;
      }

      id = R.id.principal;
      TextView principal = rootView.findViewById(id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.receiptno;
      TextView receiptno = rootView.findViewById(id);
      if (receiptno == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another view type throws
      // ClassCastException even when all nine children exist.
      return new PayEmiListAdpterBinding((CardView) rootView, amount, btnSubmit, checkbox, interest,
          linearSubmit, osprincipal, penalty, principal, receiptno);
    }
    // getResourceName maps the int id back to its package:type/entry name, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
