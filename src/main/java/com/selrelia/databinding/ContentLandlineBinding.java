/*
 * Holds direct references to the root LinearLayout of the content_landline layout and to fifteen
 * of its descendant views, so callers can reach those views without repeated lookups. Either
 * inflate method builds the view tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and constructs the holder only when every lookup succeeds. A missing child aborts
 * binding with a NullPointerException naming the first absent ID. All references are final and set
 * once in the private constructor, so a holder always points at the tree it was bound to.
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

public final class ContentLandlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billfetch;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialSpinner circuleName;

  @NonNull
  public final TextInputEditText inputBillAmount;

  @NonNull
  public final TextInputEditText inputCusMobile;

  @NonNull
  public final TextInputEditText inputCusName;

  @NonNull
  public final TextInputEditText inputCustomerNumber;

  @NonNull
  public final TextInputEditText inputLandlineNumber;

  @NonNull
  public final TextInputEditText inputLandlineNumberSTD;

  @NonNull
  public final MaterialSpinner landlineOperator;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final Button promoCheck;

  @NonNull
  public final TextInputEditText promoCode;

  @NonNull
  public final TextView surchargeCommision;

  @NonNull
  public final LinearLayout surchargeLayout;

  /**
   * Private so that bind is the only way to build a holder; it relies on bind having already
   * checked every argument for null.
   */
  private ContentLandlineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billfetch,
      @NonNull MaterialButton btnCancel, @NonNull MaterialSpinner circuleName,
      @NonNull TextInputEditText inputBillAmount, @NonNull TextInputEditText inputCusMobile,
      @NonNull TextInputEditText inputCusName, @NonNull TextInputEditText inputCustomerNumber,
      @NonNull TextInputEditText inputLandlineNumber,
      @NonNull TextInputEditText inputLandlineNumberSTD,
      @NonNull MaterialSpinner landlineOperator,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull Button promoCheck,
      @NonNull TextInputEditText promoCode, @NonNull TextView surchargeCommision,
      @NonNull LinearLayout surchargeLayout) {
    this.rootView = rootView;
    this.billfetch = billfetch;
    this.btnCancel = btnCancel;
    this.circuleName = circuleName;
    this.inputBillAmount = inputBillAmount;
    this.inputCusMobile = inputCusMobile;
    this.inputCusName = inputCusName;
    this.inputCustomerNumber = inputCustomerNumber;
    this.inputLandlineNumber = inputLandlineNumber;
    this.inputLandlineNumberSTD = inputLandlineNumberSTD;
    this.landlineOperator = landlineOperator;
    this.pbMainProgresss = pbMainProgresss;
    this.promoCheck = promoCheck;
    this.promoCode = promoCode;
    this.surchargeCommision = surchargeCommision;
    this.surchargeLayout = surchargeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContentLandlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive the root's layout
    // params from it while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_landline, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the same lookups happen whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the fifteen IDs, but rootView itself must be a LinearLayout
   * or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ContentLandlineBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path,
    // with id still holding the ID just tried. For example, if billfetch is found but btn_cancel
    // is not, id equals R.id.btn_cancel at the break and the message names it. The later lookups
    // never run, so only the first missing ID is reported.
    missingId: {
      id = R.id.billfetch;
      // findViewById searches rootView and all its descendants, and returns null when no view
      // carries the ID.
      LinearLayout billfetch = rootView.findViewById(id);
      if (billfetch == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circule_name;
      MaterialSpinner circuleName = rootView.findViewById(id);
      if (circuleName == null) {
        break missingId;
      }

      id = R.id.input_bill_amount;
      TextInputEditText inputBillAmount = rootView.findViewById(id);
      if (inputBillAmount == null) {
        break missingId;
      }

      id = R.id.input_cus_mobile;
      TextInputEditText inputCusMobile = rootView.findViewById(id);
      if (inputCusMobile == null) {
        break missingId;
      }

      id = R.id.input_cus_name;
      TextInputEditText inputCusName = rootView.findViewById(id);
      if (inputCusName == null) {
        break missingId;
      }

      id = R.id.input_customer_number;
      TextInputEditText inputCustomerNumber = rootView.findViewById(id);
      if (inputCustomerNumber == null) {
        break missingId;
      }

      id = R.id.input_landline_number;
      TextInputEditText inputLandlineNumber = rootView.findViewById(id);
      if (inputLandlineNumber == null) {
        break missingId;
      }

      id = R.id.input_landline_numberSTD;
      TextInputEditText inputLandlineNumberSTD = rootView.findViewById(id);
      if (inputLandlineNumberSTD == null) {
        break missingId;
      }

      id = R.id.landline_operator;
      MaterialSpinner landlineOperator = rootView.findViewById(id);
      if (landlineOperator == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.promo_check;
      Button promoCheck = rootView.findViewById(id);
      if (promoCheck == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextInputEditText promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.surcharge_commision;
      TextView surchargeCommision = rootView.findViewById(id);
      if (surchargeCommision == null) {
        break missingId;
      }

      id = R.id.surcharge_layout;
      LinearLayout surchargeLayout = rootView.findViewById(id);
      if (surchargeLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null, which is what makes the NonNull
      // fields hold.
      return new ContentLandlineBinding((LinearLayout) rootView, billfetch, btnCancel, circuleName,
          inputBillAmount, inputCusMobile, inputCusName, inputCustomerNumber, inputLandlineNumber,
          inputLandlineNumberSTD, landlineOperator, pbMainProgresss, promoCheck, promoCode,
          surchargeCommision, surchargeLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
