/*
 * Gives callers typed references to the views of the activity_sign_up layout, so they need no
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. A caller may also call bind directly on a root it already has. bind finds all
 * thirty-one required child views by ID in a fixed order and only then calls the private
 * constructor. If any lookup fails, no instance is built and bind throws, naming the first missing
 * ID.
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

/**
 * Instances never change after construction: every public field is final and set once from bind's
 * results, so a binding always refers to the one view tree it was bound to.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root of the bound tree stays private and is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * None of the public fields below is ever null, because the constructor is private and bind
   * calls it only after every lookup has returned a view.
   */
  @NonNull
  public final MaterialButton btOtp;

  @NonNull
  public final MaterialButton btnCancel;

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

  /**
   * All three spinners are required by bind, so removing any of them from the layout makes bind
   * throw instead of leaving a field unset.
   */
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
   * The argument order must match the call in bind exactly: twelve parameters are
   * TextInputEditText and four are MaterialButton, so a swapped pair would still compile but point
   * fields at the wrong views.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btOtp,
      @NonNull MaterialButton btnCancel, @NonNull TextInputEditText etPin, @NonNull ImageView imgview,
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

  /**
   * Returns the same root on every call, typed as CoordinatorLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is attached nowhere, so the caller
   * must place it itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when attachToParent is false; when
   * attachToParent is true, a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed instead of attachToParent because with true LayoutInflater returns the
    // parent, not the inflated root, and bind would then search and cast the wrong view; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required view, the exception from bind comes out here, after root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any root, not only one made by inflate; findViewById searches rootView and all its
   * descendants. The cast on return needs rootView itself to be a CoordinatorLayout, or a
   * ClassCastException is thrown after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID to report it.
    int id;
    // id is set before each search, so at a break it holds exactly the failing ID. For example, if
    // bt_otp and btn_cancel are found but et_pin is absent, the third check breaks with id equal
    // to R.id.et_pin, and the later views are never searched.
    missingId: {
      id = R.id.bt_otp;
      MaterialButton btOtp = rootView.findViewById(id);
      if (btOtp == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_pin;
      TextInputEditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = rootView.findViewById(id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.input_Aadharnumber;
      TextInputEditText inputAadharnumber = rootView.findViewById(id);
      if (inputAadharnumber == null) {
        break missingId;
      }

      id = R.id.input_addresss;
      TextInputEditText inputAddresss = rootView.findViewById(id);
      if (inputAddresss == null) {
        break missingId;
      }

      id = R.id.input_city;
      TextInputEditText inputCity = rootView.findViewById(id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_dob;
      TextInputEditText inputDob = rootView.findViewById(id);
      if (inputDob == null) {
        break missingId;
      }

      id = R.id.input_emailId;
      TextInputEditText inputEmailId = rootView.findViewById(id);
      if (inputEmailId == null) {
        break missingId;
      }

      id = R.id.input_full_name;
      TextInputEditText inputFullName = rootView.findViewById(id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = rootView.findViewById(id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_panNumber;
      TextInputEditText inputPanNumber = rootView.findViewById(id);
      if (inputPanNumber == null) {
        break missingId;
      }

      id = R.id.input_pass;
      TextInputEditText inputPass = rootView.findViewById(id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pin;
      TextInputEditText inputPin = rootView.findViewById(id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.input_shop_name;
      TextInputEditText inputShopName = rootView.findViewById(id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.li_mobile;
      LinearLayout liMobile = rootView.findViewById(id);
      if (liMobile == null) {
        break missingId;
      }

      id = R.id.li_other;
      LinearLayout liOther = rootView.findViewById(id);
      if (liOther == null) {
        break missingId;
      }

      id = R.id.li_type;
      LinearLayout liType = rootView.findViewById(id);
      if (liType == null) {
        break missingId;
      }

      id = R.id.pdType;
      AVLoadingIndicatorView pdType = rootView.findViewById(id);
      if (pdType == null) {
        break missingId;
      }

      id = R.id.processed;
      MaterialButton processed = rootView.findViewById(id);
      if (processed == null) {
        break missingId;
      }

      // radiofemale and radiomale are looked up from rootView, not through radioGroup, so they
      // only need to be somewhere under the root.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiofemale;
      RadioButton radiofemale = rootView.findViewById(id);
      if (radiofemale == null) {
        break missingId;
      }

      id = R.id.radiomale;
      RadioButton radiomale = rootView.findViewById(id);
      if (radiomale == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_spin_package;
      RelativeLayout rlSpinPackage = rootView.findViewById(id);
      if (rlSpinPackage == null) {
        break missingId;
      }

      id = R.id.signup;
      MaterialButton signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.spin_package;
      MaterialSpinner spinPackage = rootView.findViewById(id);
      if (spinPackage == null) {
        break missingId;
      }

      id = R.id.spin_type;
      MaterialSpinner spinType = rootView.findViewById(id);
      if (spinType == null) {
        break missingId;
      }

      id = R.id.spinstate;
      MaterialSpinner spinstate = rootView.findViewById(id);
      if (spinstate == null) {
        break missingId;
      }

      // Other layouts also use the toolbar and toolbar_title IDs; each lookup is limited to this
      // rootView, so the shared names don't clash.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have returned views, which is what keeps every
      // field non-null.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, btOtp, btnCancel, etPin,
          imgview, inputAadharnumber, inputAddresss, inputCity, inputDob, inputEmailId,
          inputFullName, inputMobileNumber, inputPanNumber, inputPass, inputPin, inputShopName,
          liMobile, liOther, liType, pdType, processed, radioGroup, radiofemale, radiomale,
          recyclerView, rlSpinPackage, signup, spinPackage, spinType, spinstate, toolbar,
          toolbarTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if rootView's resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
