/*
 * Gives typed access to the views of the activity_micro_atm layout, whose root is a LinearLayout.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up ten required
 * children by id in a fixed order, then returns a binding holding them or throws naming the first
 * id it could not find.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrelia.R;

public final class ActivityMicroAtmBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnEnquiry;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * The edit field and the TextInputLayout below are separate fields from separate ids; bind does
   * not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final RadioButton radioBalance;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout textinputAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMicroAtmBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnEnquiry, @NonNull MaterialButton btnWithdraw,
      @NonNull TextInputEditText inputAmount, @NonNull RadioButton radioBalance,
      @NonNull RadioButton radioCash, @NonNull RadioGroup radioGroup,
      @NonNull TextInputLayout textinputAmount, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEnquiry = btnEnquiry;
    this.btnWithdraw = btnWithdraw;
    this.inputAmount = inputAmount;
    this.radioBalance = radioBalance;
    this.radioCash = radioCash;
    this.radioGroup = radioGroup;
    this.textinputAmount = textinputAmount;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout's root rather than the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_micro_atm, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_Enquiry;
      MaterialButton btnEnquiry = (MaterialButton) rootView.findViewById(id);
      if (btnEnquiry == null) {
        break missingId;
      }

      id = R.id.btn_Withdraw;
      MaterialButton btnWithdraw = (MaterialButton) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = (TextInputEditText) rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.radioBalance;
      // The two radio buttons and their group are looked up separately; bind does not check that
      // the buttons belong to this group.
      RadioButton radioBalance = (RadioButton) rootView.findViewById(id);
      if (radioBalance == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = (RadioButton) rootView.findViewById(id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textinput_amount;
      // A view under this id that is not a material TextInputLayout fails the cast with
      // ClassCastException rather than reaching the missing-view path.
      TextInputLayout textinputAmount = (TextInputLayout) rootView.findViewById(id);
      if (textinputAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; arguments must match the
      // constructor's parameter order.
      return new ActivityMicroAtmBinding((LinearLayout) rootView, appBar, btnEnquiry, btnWithdraw,
          inputAmount, radioBalance, radioCash, radioGroup, textinputAmount, toolbar, toolbarTitle);
    }
    // Example: if radioCash and toolbar are both absent, the checks stop at radioCash, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
