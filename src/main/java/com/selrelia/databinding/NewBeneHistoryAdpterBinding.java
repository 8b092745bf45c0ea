/*
 * Binds the new_bene_history_adpter tree, whose root is a CardView: inflate builds the tree and
 * bind resolves eight descendants by id, six text views and two buttons, into public final fields
 * of one immutable object. Binding fails with an exception naming the first id, in field order,
 * that the tree lacks. Each call to inflate gives a fresh tree and a fresh binding object.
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
import com.selrelia.R;

public final class NewBeneHistoryAdpterBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView accounttype;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton sentMoney;

  @NonNull
  public final TextView status;

  /**
   * Reached only from bind, once all eight views are known to exist.
   */
  private NewBeneHistoryAdpterBinding(@NonNull CardView rootView, @NonNull TextView accountNo,
      @NonNull TextView accounttype, @NonNull MaterialButton delete, @NonNull TextView ifsc,
      @NonNull TextView mobileNo, @NonNull TextView name, @NonNull MaterialButton sentMoney,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.accounttype = accounttype;
    this.delete = delete;
    this.ifsc = ifsc;
    this.mobileNo = mobileNo;
    this.name = name;
    this.sentMoney = sentMoney;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBeneHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither resolves layout parameters against a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBeneHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only applies the parent's layout parameters; addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_bene_history_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBeneHistoryAdpterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eight lookups in fixed order; the first null breaks out, so the ids after it are not
    // checked.
    missingId: {
      id = R.id.accountNo;
      TextView accountNo = rootView.findViewById(id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.accounttype;
      TextView accounttype = rootView.findViewById(id);
      if (accounttype == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = rootView.findViewById(id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sentMoney;
      MaterialButton sentMoney = rootView.findViewById(id);
      if (sentMoney == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast needs a CardView root and throws ClassCastException otherwise, after all eight
      // lookups have passed.
      return new NewBeneHistoryAdpterBinding((CardView) rootView, accountNo, accounttype, delete,
          ifsc, mobileNo, name, sentMoney, status);
    }
    // Example: a tree with accountNo but no accounttype stops at the second lookup, so the message
    // names R.id.accounttype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
