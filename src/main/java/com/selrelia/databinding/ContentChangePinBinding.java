/*
 * Binds the change-PIN layout. Its LinearLayout root is stored together with a cancel and a submit
 * MaterialButton, an ImageView and three TextInputEditText fields. The inflate overloads create
 * the tree from the layout resource and hand its root to bind. bind resolves every child once, by
 * id, before it builds the instance. Callers then use the public final fields in place of their
 * own findViewById calls.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextInputEditText inputCPin;

  @NonNull
  public final TextInputEditText inputNewPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialButton submit;

  /**
   * Only bind calls this, and only once every view has been found, so no field is ever null.
   */
  private ContentChangePinBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull ImageView companyIcon, @NonNull TextInputEditText inputCPin,
      @NonNull TextInputEditText inputNewPin, @NonNull TextInputEditText inputPin,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.companyIcon = companyIcon;
    this.inputCPin = inputCPin;
    this.inputNewPin = inputNewPin;
    this.inputPin = inputPin;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, even when attachToParent is true. The parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.content_change_pin, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each cast checks the found view's type. A view of another type under this id throws
      // ClassCastException, not the missing-view error.
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.company_icon;
      ImageView companyIcon = (ImageView) rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If input_c_pin and submit are
      // both absent, only input_c_pin is reported.
      id = R.id.input_c_pin;
      TextInputEditText inputCPin = (TextInputEditText) rootView.findViewById(id);
      if (inputCPin == null) {
        break missingId;
      }

      id = R.id.input_new_pin;
      TextInputEditText inputNewPin = (TextInputEditText) rootView.findViewById(id);
      if (inputNewPin == null) {
        break missingId;
      }

      id = R.id.input_pin;
      TextInputEditText inputPin = (TextInputEditText) rootView.findViewById(id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = (MaterialButton) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // bind succeeds only when rootView is a LinearLayout, because this cast fails for any other
      // type.
      return new ContentChangePinBinding((LinearLayout) rootView, btnCancel, companyIcon, inputCPin,
          inputNewPin, inputPin, submit);
    }
    // Only reached through a break. id then holds the constant of the view that failed, which
    // getResourceName turns into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
