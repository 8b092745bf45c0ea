/*
 * Binds the forgot_password_alert card, a CardView root holding a mobile-number text input and
 * send and cancel buttons. inflate creates the card and passes it to bind, which finds the three
 * children by id and builds the holder only when all are found, and otherwise throws naming the
 * first missing one.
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

public final class ForgotPasswordAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText alertMobile;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton cancel;

  private ForgotPasswordAlertBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText alertMobile, @NonNull MaterialButton btnSend,
      @NonNull MaterialButton cancel) {
    this.rootView = rootView;
    this.alertMobile = alertMobile;
    this.btnSend = btnSend;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the card to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; when attachToParent is
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.forgot_password_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alert_mobile;
      TextInputEditText alertMobile = rootView.findViewById(id);
      if (alertMobile == null) {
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

      return new ForgotPasswordAlertBinding((CardView) rootView, alertMobile, btnSend, cancel);
    }
    // With btn_send missing, id is R.id.btn_send here, cancel was never looked up, and the message
    // names btn_send's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
