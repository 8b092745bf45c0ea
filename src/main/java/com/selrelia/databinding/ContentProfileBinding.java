/*
 * Holds typed references to the views of the content_profile layout, whose root is a
 * NestedScrollView. An inflate overload creates the tree and passes its root to bind. bind finds
 * nine child views by id, in a fixed order, and passes them with the root to the private
 * constructor. The first id that is not found ends the lookups and bind throws, so a returned
 * binding always has every field set.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentProfileBinding implements ViewBinding {
  /**
   * The tree's root, cast to NestedScrollView by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextInputEditText inputAadhar;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputMerchantid;

  @NonNull
  public final TextInputEditText inputMobileNumber;

  @NonNull
  public final TextInputEditText inputPan;

  @NonNull
  public final TextInputEditText inputUser;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private ContentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView companyIcon, @NonNull TextInputEditText inputAadhar,
      @NonNull TextInputEditText inputDate, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputMerchantid, @NonNull TextInputEditText inputMobileNumber,
      @NonNull TextInputEditText inputPan, @NonNull TextInputEditText inputUser,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.companyIcon = companyIcon;
    this.inputAadhar = inputAadhar;
    this.inputDate = inputDate;
    this.inputEmail = inputEmail;
    this.inputMerchantid = inputMerchantid;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPan = inputPan;
    this.inputUser = inputUser;
    this.type = type;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent.
    // Adding the view is done separately just below.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    // parent must be non-null when attachToParent is true. The root is appended before bind runs,
    // so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw, where id names the view that was
    // not found.
    missingId: {
      // Checked first, so if this and later ids are all absent, only company_icon appears in the
      // message.
      id = R.id.company_icon;
      ImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.input_aadhar;
      TextInputEditText inputAadhar = rootView.findViewById(id);
      if (inputAadhar == null) {
        break missingId;
      }

      id = R.id.input_date;
      TextInputEditText inputDate = rootView.findViewById(id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_merchantid;
      TextInputEditText inputMerchantid = rootView.findViewById(id);
      if (inputMerchantid == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = rootView.findViewById(id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_pan;
      TextInputEditText inputPan = rootView.findViewById(id);
      if (inputPan == null) {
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

      // Throws ClassCastException if the root is not a NestedScrollView, even when all nine
      // children exist.
      return new ContentProfileBinding((NestedScrollView) rootView, companyIcon, inputAadhar,
          inputDate, inputEmail, inputMerchantid, inputMobileNumber, inputPan, inputUser, type);
    }
    // Converts the id to its package:id/entry name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
