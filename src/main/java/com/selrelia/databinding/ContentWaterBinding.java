/*
 * Binds the content_water layout to an object holding typed references to its fourteen id-bearing
 * views, with a LinearLayout root. These views are TextViews, two MaterialButtons, a CardView,
 * four TextInputEditTexts and a SearchableSpinner. Both inflate overloads funnel into bind, which
 * resolves every view in a fixed order and constructs the binding only if none is missing. Code
 * that uses the binding then reads the public final fields directly, and getRoot hands back the
 * root for placing in a window or container.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;

public final class ContentWaterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialButton billfetch;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CardView cardCustomerDetail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextInputEditText inputBillAmount;

  @NonNull
  public final TextInputEditText inputConsumerNumber;

  @NonNull
  public final TextInputEditText inputEmailAdd;

  @NonNull
  public final TextInputEditText inputMobileNo;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  @NonNull
  public final SearchableSpinner waterProvider;

  /**
   * Private constructor. bind is the only caller, and it passes views that have each been found
   * non-null.
   */
  private ContentWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton billfetch, @NonNull MaterialButton btnCancel,
      @NonNull CardView cardCustomerDetail, @NonNull TextView customerName,
      @NonNull TextInputEditText inputBillAmount, @NonNull TextInputEditText inputConsumerNumber,
      @NonNull TextInputEditText inputEmailAdd, @NonNull TextInputEditText inputMobileNo,
      @NonNull TextView montholyRecharge, @NonNull TextView nextReghare, @NonNull TextView planName,
      @NonNull TextView status, @NonNull SearchableSpinner waterProvider) {
    this.rootView = rootView;
    this.balance = balance;
    this.billfetch = billfetch;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.inputBillAmount = inputBillAmount;
    this.inputConsumerNumber = inputConsumerNumber;
    this.inputEmailAdd = inputEmailAdd;
    this.inputMobileNo = inputMobileNo;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.planName = planName;
    this.status = status;
    this.waterProvider = waterProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides LayoutParams for the
    // root. Attaching happens on the next lines only when the caller asks for it.
    View root = inflater.inflate(R.layout.content_water, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, in which case this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWaterBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the error path below can read which lookup failed.
    int id;
    // The lookups run in the same order as the constructor parameters, and the first absent view
    // ends the block. If both input_bill_amount and status are missing, only input_bill_amount is
    // reported, because its break comes first.
    missingId: {
      id = R.id.balance;
      // findViewById's result is cast to the declared type on assignment. If a view with this id
      // exists but has another class, ClassCastException is thrown here instead of the
      // missing-view error.
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.billfetch;
      MaterialButton billfetch = rootView.findViewById(id);
      if (billfetch == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardCustomerDetail;
      CardView cardCustomerDetail = rootView.findViewById(id);
      if (cardCustomerDetail == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.input_bill_amount;
      TextInputEditText inputBillAmount = rootView.findViewById(id);
      if (inputBillAmount == null) {
        break missingId;
      }

      id = R.id.input_consumer_number;
      TextInputEditText inputConsumerNumber = rootView.findViewById(id);
      if (inputConsumerNumber == null) {
        break missingId;
      }

      id = R.id.input_email_add;
      TextInputEditText inputEmailAdd = rootView.findViewById(id);
      if (inputEmailAdd == null) {
        break missingId;
      }

      id = R.id.input_mobile_no;
      TextInputEditText inputMobileNo = rootView.findViewById(id);
      if (inputMobileNo == null) {
        break missingId;
      }

      id = R.id.montholyRecharge;
      TextView montholyRecharge = rootView.findViewById(id);
      if (montholyRecharge == null) {
        break missingId;
      }

      id = R.id.nextReghare;
      TextView nextReghare = rootView.findViewById(id);
      if (nextReghare == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.water_provider;
      SearchableSpinner waterProvider = rootView.findViewById(id);
      if (waterProvider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree whose root has any other type fails here with
      // ClassCastException.
      return new ContentWaterBinding((LinearLayout) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, inputBillAmount, inputConsumerNumber, inputEmailAdd,
          inputMobileNo, montholyRecharge, nextReghare, planName, status, waterProvider);
    }
    // Turns the failing numeric id into its package:type/entry resource name, which the thrown
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
