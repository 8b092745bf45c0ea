/*
 * Gives typed access to thirty-one child views of the activity_member_sign_up layout: text inputs,
 * buttons, spinners, radio buttons, layouts, a list, a loading indicator and a toolbar. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each id under that
 * root in declaration order and throws at the first one that is absent; otherwise it hands every
 * view to the private constructor. Every field is final, so a binding stays tied to the views it
 * was built from, and inflating the layout again needs a new binding.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMemberSignUpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as its concrete CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btOtp, btnCancel, processed and signup are four separate MaterialButton fields; which view
   * each holds depends only on the id bind looks up for it.
   */
  @NonNull
  public final MaterialButton btOtp;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * etPin and inputPin are bound from the distinct ids et_pin and input_pin, so they are different
   * views even though both are TextInputEditText.
   */
  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextInputEditText inputAadharnumber;

  @NonNull
  public final TextInputEditText inputAddresss;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputDob;

  @NonNull
  public final TextInputEditText inputEmailId;

  @NonNull
  public final TextInputEditText inputFullName;

  @NonNull
  public final TextInputEditText inputMobileNumber;

  @NonNull
  public final TextInputEditText inputPanNumber;

  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final TextInputEditText inputShopName;

  @NonNull
  public final LinearLayout liMobile;

  @NonNull
  public final LinearLayout liOther;

  @NonNull
  public final LinearLayout liType;

  @NonNull
  public final AVLoadingIndicatorView pdType;

  @NonNull
  public final MaterialButton processed;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiofemale;

  @NonNull
  public final RadioButton radiomale;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSpinPackage;

  @NonNull
  public final MaterialButton signup;

  @NonNull
  public final MaterialSpinner spinPackage;

  @NonNull
  public final MaterialSpinner spinType;

  @NonNull
  public final MaterialSpinner spinstate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so an instance only comes from bind, which has already rejected any missing view; the
   * constructor copies its arguments without checking them.
   */
  private ActivityMemberSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btOtp, @NonNull MaterialButton btnCancel,
      @NonNull TextInputEditText etPin, @NonNull ImageView imgview,
      @NonNull TextInputEditText inputAadharnumber, @NonNull TextInputEditText inputAddresss,
      @NonNull TextInputEditText inputCity, @NonNull TextInputEditText inputDob,
      @NonNull TextInputEditText inputEmailId, @NonNull TextInputEditText inputFullName,
      @NonNull TextInputEditText inputMobileNumber, @NonNull TextInputEditText inputPanNumber,
      @NonNull TextInputEditText inputPass, @NonNull TextInputEditText inputPin,
      @NonNull TextInputEditText inputShopName, @NonNull LinearLayout liMobile,
      @NonNull LinearLayout liOther, @NonNull LinearLayout liType,
      @NonNull AVLoadingIndicatorView pdType, @NonNull MaterialButton processed,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiofemale,
      @NonNull RadioButton radiomale, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSpinPackage, @NonNull MaterialButton signup,
      @NonNull MaterialSpinner spinPackage, @NonNull MaterialSpinner spinType,
      @NonNull MaterialSpinner spinstate, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btOtp = btOtp;
    this.btnCancel = btnCancel;
    this.etPin = etPin;
    this.imgview = imgview;
    this.inputAadharnumber = inputAadharnumber;
    this.inputAddresss = inputAddresss;
    this.inputCity = inputCity;
    this.inputDob = inputDob;
    this.inputEmailId = inputEmailId;
    this.inputFullName = inputFullName;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPanNumber = inputPanNumber;
    this.inputPass = inputPass;
    this.inputPin = inputPin;
    this.inputShopName = inputShopName;
    this.liMobile = liMobile;
    this.liOther = liOther;
    this.liType = liType;
    this.pdType = pdType;
    this.processed = processed;
    this.radioGroup = radioGroup;
    this.radiofemale = radiofemale;
    this.radiomale = radiomale;
    this.recyclerView = recyclerView;
    this.rlSpinPackage = rlSpinPackage;
    this.signup = signup;
    this.spinPackage = spinPackage;
    this.spinType = spinType;
    this.spinstate = spinstate;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so inflate returns the layout's own root instead of the
    // parent; the parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_sign_up, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same subtree whether or not the root was just attached, so attaching first
    // does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks follow the field order, bt_otp first and toolbar_title last, and that order
    // decides which id is named when several are absent.
    missingId: {
      id = R.id.bt_otp;
      // findViewById searches the root and all its descendants, so a view may sit at any depth of
      // the layout.
      MaterialButton btOtp = (MaterialButton) rootView.findViewById(id);
      if (btOtp == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_pin;
      // A view that exists under this id but is not a TextInputEditText fails the cast with
      // ClassCastException instead of taking the missing-view path.
      TextInputEditText etPin = (TextInputEditText) rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = (ImageView) rootView.findViewById(id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.input_Aadharnumber;
      TextInputEditText inputAadharnumber = (TextInputEditText) rootView.findViewById(id);
      if (inputAadharnumber == null) {
        break missingId;
      }

      id = R.id.input_addresss;
      TextInputEditText inputAddresss = (TextInputEditText) rootView.findViewById(id);
      if (inputAddresss == null) {
        break missingId;
      }

      id = R.id.input_city;
      TextInputEditText inputCity = (TextInputEditText) rootView.findViewById(id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_dob;
      TextInputEditText inputDob = (TextInputEditText) rootView.findViewById(id);
      if (inputDob == null) {
        break missingId;
      }

      id = R.id.input_emailId;
      TextInputEditText inputEmailId = (TextInputEditText) rootView.findViewById(id);
      if (inputEmailId == null) {
        break missingId;
      }

      id = R.id.input_full_name;
      TextInputEditText inputFullName = (TextInputEditText) rootView.findViewById(id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = (TextInputEditText) rootView.findViewById(id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_panNumber;
      TextInputEditText inputPanNumber = (TextInputEditText) rootView.findViewById(id);
      if (inputPanNumber == null) {
        break missingId;
      }

      id = R.id.input_pass;
      TextInputEditText inputPass = (TextInputEditText) rootView.findViewById(id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pin;
      TextInputEditText inputPin = (TextInputEditText) rootView.findViewById(id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.input_shop_name;
      TextInputEditText inputShopName = (TextInputEditText) rootView.findViewById(id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.li_mobile;
      LinearLayout liMobile = (LinearLayout) rootView.findViewById(id);
      if (liMobile == null) {
        break missingId;
      }

      id = R.id.li_other;
      LinearLayout liOther = (LinearLayout) rootView.findViewById(id);
      if (liOther == null) {
        break missingId;
      }

      id = R.id.li_type;
      LinearLayout liType = (LinearLayout) rootView.findViewById(id);
      if (liType == null) {
        break missingId;
      }

      id = R.id.pdType;
      // AVLoadingIndicatorView and MaterialSpinner come from outside libraries; the layout must
      // declare views of these classes under these ids for the casts to pass.
      AVLoadingIndicatorView pdType = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (pdType == null) {
        break missingId;
      }

      id = R.id.processed;
      MaterialButton processed = (MaterialButton) rootView.findViewById(id);
      if (processed == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The group and its two buttons are each looked up by their own ids; bind does not check
      // that radiofemale and radiomale sit inside this group.
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiofemale;
      RadioButton radiofemale = (RadioButton) rootView.findViewById(id);
      if (radiofemale == null) {
        break missingId;
      }

      id = R.id.radiomale;
      RadioButton radiomale = (RadioButton) rootView.findViewById(id);
      if (radiomale == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the view is bound; no adapter or layout manager is attached here, so the calling code
      // must set them before the list shows any rows.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_spin_package;
      RelativeLayout rlSpinPackage = (RelativeLayout) rootView.findViewById(id);
      if (rlSpinPackage == null) {
        break missingId;
      }

      id = R.id.signup;
      MaterialButton signup = (MaterialButton) rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.spin_package;
      // The three spinners share one type and are told apart only by id, so swapping two ids in
      // the layout would bind the wrong spinner with no error.
      MaterialSpinner spinPackage = (MaterialSpinner) rootView.findViewById(id);
      if (spinPackage == null) {
        break missingId;
      }

      id = R.id.spin_type;
      MaterialSpinner spinType = (MaterialSpinner) rootView.findViewById(id);
      if (spinType == null) {
        break missingId;
      }

      id = R.id.spinstate;
      MaterialSpinner spinstate = (MaterialSpinner) rootView.findViewById(id);
      if (spinstate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar; a platform android.widget.Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TextInputEditText
      // type, so swapping two would still compile but fill the wrong fields. The root must be a
      // CoordinatorLayout, or this cast throws.
      return new ActivityMemberSignUpBinding((CoordinatorLayout) rootView, btOtp, btnCancel, etPin,
          imgview, inputAadharnumber, inputAddresss, inputCity, inputDob, inputEmailId,
          inputFullName, inputMobileNumber, inputPanNumber, inputPass, inputPin, inputShopName,
          liMobile, liOther, liType, pdType, processed, radioGroup, radiofemale, radiomale,
          recyclerView, rlSpinPackage, signup, spinPackage, spinType, spinstate, toolbar,
          toolbarTitle);
    }
    // Example: if li_other and signup are both absent, the checks stop at li_other, and
    // getResourceName gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
