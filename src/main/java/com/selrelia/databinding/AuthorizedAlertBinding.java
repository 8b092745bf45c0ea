/*
 * Wraps an inflated authorized_alert layout: a CardView root holding a TextInputEditText and two
 * MaterialButtons. The inflate overloads build the tree and pass it to bind, which finds all three
 * views or throws naming the first one missing.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class AuthorizedAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText alertPin;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Private; bind supplies every argument only after checking it is non-null.
   */
  private AuthorizedAlertBinding(@NonNull CardView rootView, @NonNull TextInputEditText alertPin,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton cancel) {
    this.rootView = rootView;
    this.alertPin = alertPin;
    this.btnSend = btnSend;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives the card and not the parent;
    // attachment, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.authorized_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizedAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_pin;
      // findViewById infers the TextInputEditText type from the assignment, so a view of another
      // class under alert_pin would fail with ClassCastException rather than return null.
      TextInputEditText alertPin = rootView.findViewById(id);
      if (alertPin == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new AuthorizedAlertBinding((CardView) rootView, alertPin, btnSend, cancel);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
