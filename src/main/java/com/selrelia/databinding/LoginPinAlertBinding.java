/*
 * Binds the login_pin_alert layout, a CardView root holding the PIN entry field, two material
 * buttons and a text view. inflate builds the tree and hands it to bind. bind requires all four
 * children and throws with the name of the first one missing. A binding therefore always carries
 * non-null fields.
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
import com.selrelia.R;

public final class LoginPinAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText alertPin;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView forgotPass;

  private LoginPinAlertBinding(@NonNull CardView rootView, @NonNull TextInputEditText alertPin,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton cancel,
      @NonNull TextView forgotPass) {
    this.rootView = rootView;
    this.alertPin = alertPin;
    this.btnSend = btnSend;
    this.cancel = cancel;
    this.forgotPass = forgotPass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_pin_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPinAlertBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the failure path can name the absent view.
    int id;
    missingId: {
      id = R.id.alert_pin;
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

      // forgot_pass is also looked up by the login layout's binding. findViewById searches only
      // this root and its descendants, so the two bindings never pick up each other's view.
      id = R.id.forgot_pass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a CardView, after all four lookups succeed.
      return new LoginPinAlertBinding((CardView) rootView, alertPin, btnSend, cancel, forgotPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
