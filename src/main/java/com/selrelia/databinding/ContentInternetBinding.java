/*
 * Binds the content_internet layout, rooted at a LinearLayout, to fourteen typed child views in
 * final public fields, including an AVLoadingIndicatorView and a MaterialSpinner at
 * electricity_provider. inflate expands the layout detached, adds it to a parent only on request,
 * and hands the root to bind. bind checks each id in field order and builds the instance through
 * the private constructor only when all are present. A missing id ends binding with a
 * NullPointerException naming it.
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentInternetBinding implements ViewBinding {
  /**
   * Held as a LinearLayout; bind casts the view it receives to this type, and getRoot returns it
   * unchanged.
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

  /**
   * Uses the same id as the insurance binding but the MaterialSpinner type, so the view at
   * electricity_provider in this layout must be a MaterialSpinner or a subclass.
   */
  @NonNull
  public final MaterialSpinner electricityProvider;

  @NonNull
  public final TextInputEditText inputBillAmount;

  @NonNull
  public final TextInputEditText inputConsumerNumber;

  @NonNull
  public final TextInputEditText inputUnitno;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  /**
   * Required like every other field: a layout without pbMainProgresss fails bind even if all other
   * views exist.
   */
  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  /**
   * Private and called only by bind once all fourteen views are non-null, so readers of the public
   * fields never see null.
   */
  private ContentInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton billfetch, @NonNull MaterialButton btnCancel,
      @NonNull CardView cardCustomerDetail, @NonNull TextView customerName,
      @NonNull MaterialSpinner electricityProvider, @NonNull TextInputEditText inputBillAmount,
      @NonNull TextInputEditText inputConsumerNumber, @NonNull TextInputEditText inputUnitno,
      @NonNull TextView montholyRecharge, @NonNull TextView nextReghare,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull TextView planName,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.balance = balance;
    this.billfetch = billfetch;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.electricityProvider = electricityProvider;
    this.inputBillAmount = inputBillAmount;
    this.inputConsumerNumber = inputConsumerNumber;
    this.inputUnitno = inputUnitno;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.pbMainProgresss = pbMainProgresss;
    this.planName = planName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is also the view inflate attached to the
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static ContentInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind always receives the layout's root, then attaches
   * through addView; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ContentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each one records its id first. Example: if balance is absent,
   * the first check breaks at once, no other lookup runs, and the message names balance even when
   * later views are missing too.
   */
  @NonNull
  public static ContentInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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
      MaterialSpinner electricityProvider = rootView.findViewById(id);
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

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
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

      // The cast to LinearLayout comes after every lookup, so a missing child is reported first; a
      // root of another type then fails with a ClassCastException.
      return new ContentInternetBinding((LinearLayout) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, electricityProvider, inputBillAmount,
          inputConsumerNumber, inputUnitno, montholyRecharge, nextReghare, pbMainProgresss,
          planName, status);
    }
    // Gives the full resource name, e.g. "com.selrelia:id/input_unitno" when that is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads declare it; the text is the fixed
    // prefix plus the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
