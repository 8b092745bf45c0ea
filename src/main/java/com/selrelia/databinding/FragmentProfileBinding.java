/*
 * Inflates the fragment_profile layout and binds five required views under its LinearLayout root:
 * an ImageView, three TextInputEditTexts and a TextView. bind looks them up in order within a
 * labeled block. The first null result breaks out with that view's ID left in id, and the code
 * after the block throws a NullPointerException naming it. A binding is built only when all five
 * are found.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputMobileNumber;

  @NonNull
  public final TextInputEditText inputUser;

  @NonNull
  public final TextView type;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyIcon,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputMobileNumber,
      @NonNull TextInputEditText inputUser, @NonNull TextView type) {
    this.rootView = rootView;
    this.companyIcon = companyIcon;
    this.inputEmail = inputEmail;
    this.inputMobileNumber = inputMobileNumber;
    this.inputUser = inputUser;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. So a missing input_mobile_number, for instance,
    // leaves id at R.id.input_mobile_number, and input_user and type are never searched.
    missingId: {
      id = R.id.company_icon;
      ImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = rootView.findViewById(id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_user;
      TextInputEditText inputUser = rootView.findViewById(id);
      if (inputUser == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other view type throws ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, companyIcon, inputEmail,
          inputMobileNumber, inputUser, type);
    }
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
