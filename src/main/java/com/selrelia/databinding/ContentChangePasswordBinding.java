/*
 * Wraps the inflated change-password layout in one object that holds typed references to its
 * LinearLayout root and to six child views: two MaterialButtons, an ImageView and three
 * TextInputEditText fields. Both inflate overloads build the view tree from the layout resource
 * and then pass its root to bind. bind can also be called on its own for a tree that was inflated
 * elsewhere. bind looks up each child by id, checks it for null and only then calls the private
 * constructor, so a binding that exists always has every view.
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

public final class ContentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextInputEditText inputCPassword;

  @NonNull
  public final TextInputEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialButton submit;

  /**
   * Private, so an instance can only come from bind, after all six lookups have passed their null
   * checks.
   */
  private ContentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageView companyIcon,
      @NonNull TextInputEditText inputCPassword, @NonNull TextInputEditText inputNewPassword,
      @NonNull TextInputEditText inputPassword, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.companyIcon = companyIcon;
    this.inputCPassword = inputCPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputPassword = inputPassword;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root size attributes are not turned into layout params, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the layout
    // params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and all of its descendants. The cast throws
      // ClassCastException if the view found under this id has another type.
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.company_icon;
      ImageView companyIcon = (ImageView) rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.input_c_password;
      TextInputEditText inputCPassword = (TextInputEditText) rootView.findViewById(id);
      if (inputCPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputEditText inputNewPassword = (TextInputEditText) rootView.findViewById(id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = (TextInputEditText) rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = (MaterialButton) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ContentChangePasswordBinding((LinearLayout) rootView, btnCancel, companyIcon,
          inputCPassword, inputNewPassword, inputPassword, submit);
    }
    // getResourceName returns the full name in package:type/entry form. For example, when only
    // company_icon is missing, the message ends in id/company_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
