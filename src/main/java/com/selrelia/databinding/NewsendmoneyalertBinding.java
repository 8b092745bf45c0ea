/*
 * Binds the newsendmoneyalert tree: inflate creates it and bind finds eight descendants of a
 * CardView root by id, namely three text views, two TextInputEditText fields, two RadioButtons and
 * a button, and stores them in one immutable object. Every id is required; the first one missing,
 * in field order, ends binding with an exception naming it. Callers read the inputs and radio
 * states through the public final fields and reach the tree through getRoot.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class NewsendmoneyalertBinding implements ViewBinding {
  /**
   * Private, so the root is handed out only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextInputEditText alertAmount;

  @NonNull
  public final TextInputEditText alertComment;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioimps;

  @NonNull
  public final RadioButton radioneft;

  @NonNull
  public final MaterialButton send;

  /**
   * Private; only bind creates instances, and only after all eight views were found.
   */
  private NewsendmoneyalertBinding(@NonNull CardView rootView, @NonNull TextView accountNo,
      @NonNull TextInputEditText alertAmount, @NonNull TextInputEditText alertComment,
      @NonNull TextView ifsc, @NonNull TextView name, @NonNull RadioButton radioimps,
      @NonNull RadioButton radioneft, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.alertAmount = alertAmount;
    this.alertComment = alertComment;
    this.ifsc = ifsc;
    this.name = name;
    this.radioimps = radioimps;
    this.radioneft = radioneft;
    this.send = send;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsendmoneyalertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsendmoneyalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only builds layout parameters for parent; the addView below
    // attaches, and fails with a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.newsendmoneyalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsendmoneyalertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order and stop at the first null, leaving id set to that view's id.
    missingId: {
      id = R.id.account_no;
      TextView accountNo = rootView.findViewById(id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.alert_amount;
      TextInputEditText alertAmount = rootView.findViewById(id);
      if (alertAmount == null) {
        break missingId;
      }

      id = R.id.alert_comment;
      TextInputEditText alertComment = rootView.findViewById(id);
      if (alertComment == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioimps;
      RadioButton radioimps = rootView.findViewById(id);
      if (radioimps == null) {
        break missingId;
      }

      id = R.id.radioneft;
      RadioButton radioneft = rootView.findViewById(id);
      if (radioneft == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Requires a CardView root; any other type throws ClassCastException after all lookups have
      // passed.
      return new NewsendmoneyalertBinding((CardView) rootView, accountNo, alertAmount, alertComment,
          ifsc, name, radioimps, radioneft, send);
    }
    // Example: a tree with both radio buttons but no send button fails on the last lookup, and the
    // message names R.id.send in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
