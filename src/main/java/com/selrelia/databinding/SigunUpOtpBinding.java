/*
 * Gives typed access to the sigun_up_otp card: a CardView root that holds a TextInputEditText for
 * the PIN, send and cancel MaterialButtons, and a forgot-password text view. Both inflate
 * overloads end in bind, which resolves the four children once in field order and throws on the
 * first one missing. Callers read the entered PIN and attach click handlers through the final
 * fields.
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

public final class SigunUpOtpBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances. btnSend and cancel share a type, so their
   * order here must match the call in bind.
   */
  private SigunUpOtpBinding(@NonNull CardView rootView, @NonNull TextInputEditText alertPin,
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
  public static SigunUpOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigunUpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation; attaching is left to the flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.sigun_up_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigunUpOtpBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // The PIN field is looked up first. If it and the buttons exist but forgot_pass does not, id
    // ends at R.id.forgot_pass, which names that view in the exception.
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

      id = R.id.forgot_pass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout with another root type throws
      // ClassCastException even when all four children are present.
      return new SigunUpOtpBinding((CardView) rootView, alertPin, btnSend, cancel, forgotPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
