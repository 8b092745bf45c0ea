/*
 * Wraps an inflated bankdetails_adpter layout: a CardView root with five TextInputEditText fields
 * and five LinearLayout containers. inflate creates the tree and delegates to bind, which can also
 * wrap a tree inflated elsewhere. bind checks the ten IDs in a fixed order and constructs the
 * object only when every one resolves; otherwise it throws with the first missing ID's resource
 * name. All fields are final and non-null afterwards, so the views are read directly without
 * repeated lookups.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class BankdetailsAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText branch;

  @NonNull
  public final TextInputEditText ifsc;

  @NonNull
  public final LinearLayout r1Branch;

  @NonNull
  public final LinearLayout r1Email;

  @NonNull
  public final LinearLayout r1MobileNumber;

  @NonNull
  public final LinearLayout r1Name;

  @NonNull
  public final LinearLayout r1Password;

  @NonNull
  public final TextInputEditText tvBankName;

  private BankdetailsAdpterBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText accountHolderName, @NonNull TextInputEditText accountNumber,
      @NonNull TextInputEditText branch, @NonNull TextInputEditText ifsc,
      @NonNull LinearLayout r1Branch, @NonNull LinearLayout r1Email,
      @NonNull LinearLayout r1MobileNumber, @NonNull LinearLayout r1Name,
      @NonNull LinearLayout r1Password, @NonNull TextInputEditText tvBankName) {
    this.rootView = rootView;
    this.accountHolderName = accountHolderName;
    this.accountNumber = accountNumber;
    this.branch = branch;
    this.ifsc = ifsc;
    this.r1Branch = r1Branch;
    this.r1Email = r1Email;
    this.r1MobileNumber = r1MobileNumber;
    this.r1Name = r1Name;
    this.r1Password = r1Password;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankdetailsAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankdetailsAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the card itself; attaching to parent, when requested,
    // is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bankdetails_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankdetailsAdpterBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labelled block abandons construction and goes to the exception,
    // with id naming the view that was not found.
    missingId: {
      // findViewById searches rootView and all its descendants, so these fields may sit inside the
      // r1 containers found later.
      id = R.id.account_holder_name;
      TextInputEditText accountHolderName = rootView.findViewById(id);
      if (accountHolderName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.branch;
      TextInputEditText branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextInputEditText ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      // The five LinearLayouts are required like the edit fields; a layout lacking r1_branch fails
      // bind even if every TextInputEditText is present.
      id = R.id.r1_branch;
      LinearLayout r1Branch = rootView.findViewById(id);
      if (r1Branch == null) {
        break missingId;
      }

      id = R.id.r1_email;
      LinearLayout r1Email = rootView.findViewById(id);
      if (r1Email == null) {
        break missingId;
      }

      id = R.id.r1_mobile_number;
      LinearLayout r1MobileNumber = rootView.findViewById(id);
      if (r1MobileNumber == null) {
        break missingId;
      }

      id = R.id.r1_name;
      LinearLayout r1Name = rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.r1_password;
      LinearLayout r1Password = rootView.findViewById(id);
      if (r1Password == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextInputEditText tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new BankdetailsAdpterBinding((CardView) rootView, accountHolderName, accountNumber,
          branch, ifsc, r1Branch, r1Email, r1MobileNumber, r1Name, r1Password, tvBankName);
    }
    // For example, if both ifsc and tv_bank_name are missing, the message names ifsc, since the
    // lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
