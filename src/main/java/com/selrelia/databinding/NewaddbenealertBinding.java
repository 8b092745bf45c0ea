/*
 * Binds the newaddbenealert tree: inflate creates it and bind finds nine descendants of a CardView
 * root by id, among them four TextInputEditText fields, three buttons, a TextView and a
 * SearchableSpinner, and keeps them in one immutable object. All nine are required; the first
 * absent id, in field order, is reported by name in the exception. Callers read input and attach
 * listeners through the public final fields and reach the whole tree through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;

public final class NewaddbenealertBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText alertAccountNo;

  @NonNull
  public final TextInputEditText alertIfsc;

  @NonNull
  public final TextInputEditText alertMobile;

  @NonNull
  public final TextInputEditText alertName;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView forgotPass;

  /**
   * A third-party spinner type; the view with id tv_bank_name must be of this type, since
   * findViewById's result is assigned to it without a check.
   */
  @NonNull
  public final SearchableSpinner tvBankName;

  @NonNull
  public final MaterialButton verify;

  /**
   * Private, so only bind, after nine successful lookups, creates instances.
   */
  private NewaddbenealertBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText alertAccountNo, @NonNull TextInputEditText alertIfsc,
      @NonNull TextInputEditText alertMobile, @NonNull TextInputEditText alertName,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton cancel, @NonNull TextView forgotPass,
      @NonNull SearchableSpinner tvBankName, @NonNull MaterialButton verify) {
    this.rootView = rootView;
    this.alertAccountNo = alertAccountNo;
    this.alertIfsc = alertIfsc;
    this.alertMobile = alertMobile;
    this.alertName = alertName;
    this.btnAdd = btnAdd;
    this.cancel = cancel;
    this.forgotPass = forgotPass;
    this.tvBankName = tvBankName;
    this.verify = verify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewaddbenealertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewaddbenealertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to that parent; the
    // attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.newaddbenealert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewaddbenealertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.alert_accountNo;
      TextInputEditText alertAccountNo = rootView.findViewById(id);
      if (alertAccountNo == null) {
        break missingId;
      }

      id = R.id.alert_ifsc;
      TextInputEditText alertIfsc = rootView.findViewById(id);
      if (alertIfsc == null) {
        break missingId;
      }

      id = R.id.alert_mobile;
      TextInputEditText alertMobile = rootView.findViewById(id);
      if (alertMobile == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextInputEditText alertName = rootView.findViewById(id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      SearchableSpinner tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.verify;
      MaterialButton verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type throws ClassCastException here.
      return new NewaddbenealertBinding((CardView) rootView, alertAccountNo, alertIfsc, alertMobile,
          alertName, btnAdd, cancel, forgotPass, tvBankName, verify);
    }
    // Example: a tree missing only verify passes eight lookups and then reports R.id.verify by its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
