/*
 * Binds the data-card layout. Its LinearLayout root is stored along with eleven child views: two
 * MaterialSpinners, three TextInputEditText fields, a MaterialButton, a plain Button, a TextView,
 * two LinearLayouts and an AVLoadingIndicatorView. inflate builds the tree from the layout
 * resource and delegates to bind. bind looks up each id in a fixed order, breaks out at the first
 * null, and otherwise passes every reference to the private constructor. A binding that exists
 * therefore always has all eleven views.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentDatacardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Both circuleName and operatorName are MaterialSpinner views from a third-party library. bind
   * casts them to that exact class.
   */
  @NonNull
  public final MaterialSpinner circuleName;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputDatacardNumber;

  @NonNull
  public final MaterialSpinner operatorName;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  /**
   * Declared as a plain Button, so the cast in bind accepts Button or any subclass of it.
   */
  @NonNull
  public final Button promoCheck;

  @NonNull
  public final TextInputEditText promoCode;

  @NonNull
  public final TextView surchargeCommision;

  @NonNull
  public final LinearLayout surchargeLayout;

  /**
   * In this layout tariffplan is a LinearLayout. The DTH binding in this document casts the same
   * id to MaterialButton, because each binding follows only its own layout.
   */
  @NonNull
  public final LinearLayout tariffplan;

  /**
   * Private, so bind is the only source of instances and every argument has already passed a null
   * check.
   */
  private ContentDatacardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialSpinner circuleName, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputEditText inputDatacardNumber, @NonNull MaterialSpinner operatorName,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull Button promoCheck,
      @NonNull TextInputEditText promoCode, @NonNull TextView surchargeCommision,
      @NonNull LinearLayout surchargeLayout, @NonNull LinearLayout tariffplan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circuleName = circuleName;
    this.inputAmount = inputAmount;
    this.inputDatacardNumber = inputDatacardNumber;
    this.operatorName = operatorName;
    this.pbMainProgresss = pbMainProgresss;
    this.promoCheck = promoCheck;
    this.promoCode = promoCode;
    this.surchargeCommision = surchargeCommision;
    this.surchargeLayout = surchargeLayout;
    this.tariffplan = tariffplan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDatacardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDatacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching is done separately below, so the root
    // is not yet attached when bind runs on it.
    View root = inflater.inflate(R.layout.content_datacard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDatacardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants. A view of another type under this id
      // throws ClassCastException at the cast.
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circule_name;
      MaterialSpinner circuleName = (MaterialSpinner) rootView.findViewById(id);
      if (circuleName == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = (TextInputEditText) rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_datacard_number;
      TextInputEditText inputDatacardNumber = (TextInputEditText) rootView.findViewById(id);
      if (inputDatacardNumber == null) {
        break missingId;
      }

      id = R.id.operator_name;
      MaterialSpinner operatorName = (MaterialSpinner) rootView.findViewById(id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so promo_check resolves only within the tree
      // passed in as rootView.
      id = R.id.promo_check;
      Button promoCheck = (Button) rootView.findViewById(id);
      if (promoCheck == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextInputEditText promoCode = (TextInputEditText) rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.surcharge_commision;
      // Casting to TextView also accepts its subclasses, such as EditText or Button, if the layout
      // uses one.
      TextView surchargeCommision = (TextView) rootView.findViewById(id);
      if (surchargeCommision == null) {
        break missingId;
      }

      id = R.id.surcharge_layout;
      LinearLayout surchargeLayout = (LinearLayout) rootView.findViewById(id);
      if (surchargeLayout == null) {
        break missingId;
      }

      id = R.id.tariffplan;
      LinearLayout tariffplan = (LinearLayout) rootView.findViewById(id);
      if (tariffplan == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ContentDatacardBinding((LinearLayout) rootView, btnCancel, circuleName,
          inputAmount, inputDatacardNumber, operatorName, pbMainProgresss, promoCheck, promoCode,
          surchargeCommision, surchargeLayout, tariffplan);
    }
    // id names the first view that was not found. For example, if promo_code and tariffplan are
    // both missing, the message ends in id/promo_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
