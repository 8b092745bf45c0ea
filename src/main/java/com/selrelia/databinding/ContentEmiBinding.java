/*
 * Holds typed references to fourteen views of the content_emi layout: the same set that
 * ContentElectricBinding looks up, plus inputDate. Either inflate overload creates the view tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and, only when all
 * fourteen are found, passes them to the private constructor. Calling bind on an already inflated
 * tree skips inflation and still applies the same checks.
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

public final class ContentEmiBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; it is always a LinearLayout because bind casts
   * the root to that class before building the binding.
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
  public final SearchableSpinner electricityProvider;

  @NonNull
  public final TextInputEditText inputBillAmount;

  @NonNull
  public final TextInputEditText inputConsumerNumber;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputUnitno;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  private ContentEmiBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton billfetch, @NonNull MaterialButton btnCancel,
      @NonNull CardView cardCustomerDetail, @NonNull TextView customerName,
      @NonNull SearchableSpinner electricityProvider, @NonNull TextInputEditText inputBillAmount,
      @NonNull TextInputEditText inputConsumerNumber, @NonNull TextInputEditText inputDate,
      @NonNull TextInputEditText inputUnitno, @NonNull TextView montholyRecharge,
      @NonNull TextView nextReghare, @NonNull TextView planName, @NonNull TextView status) {
    this.rootView = rootView;
    this.balance = balance;
    this.billfetch = billfetch;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.electricityProvider = electricityProvider;
    this.inputBillAmount = inputBillAmount;
    this.inputConsumerNumber = inputConsumerNumber;
    this.inputDate = inputDate;
    this.inputUnitno = inputUnitno;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.planName = planName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attach, so the root gets no layout params
   * from any container until a caller adds it somewhere.
   */
  @NonNull
  public static ContentEmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params; attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_emi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree, the root itself included, holds all fourteen IDs; the root
   * has to be a LinearLayout or the cast at the end throws.
   */
  @NonNull
  public static ContentEmiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on null, skipping the
    // return; id therefore names the first missing view. For example, if the first eight lookups
    // succeed but input_date is absent, id is R.id.input_date when the error path runs.
    missingId: {
      id = R.id.balance;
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

      id = R.id.electricity_provider;
      // findViewById infers SearchableSpinner from this assignment and casts there, so a different
      // view class under this ID throws ClassCastException instead of returning null.
      SearchableSpinner electricityProvider = rootView.findViewById(id);
      if (electricityProvider == null) {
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

      id = R.id.input_date;
      // Looked up between the consumer number and the unit number; the constructor takes its
      // arguments in the same order, so the two lists have to stay aligned when a view is added or
      // removed.
      TextInputEditText inputDate = rootView.findViewById(id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_unitno;
      TextInputEditText inputUnitno = rootView.findViewById(id);
      if (inputUnitno == null) {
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

      return new ContentEmiBinding((LinearLayout) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, electricityProvider, inputBillAmount,
          inputConsumerNumber, inputDate, inputUnitno, montholyRecharge, nextReghare, planName,
          status);
    }
    // Runs only after a break; getResourceName turns id into package:id/name so the exception
    // names the view that is missing, not just its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
