/*
 * Binds the content_gas layout to typed view references: inflate expands the layout and passes its
 * root to bind, which looks up sixteen child views by id and stores them in final public fields
 * next to the NestedScrollView root. Callers either inflate a new tree or call bind on one that
 * already exists. In both cases bind must succeed before any field can be read, because the only
 * constructor is private. A missing view stops binding with a NullPointerException naming the
 * first absent id, so a partly filled binding is never returned.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentGasBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * Assigned from findViewById with the MaterialSpinner type, so the view at gas_provider must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialSpinner gasProvider;

  @NonNull
  public final TextInputEditText inputBillAmount;

  @NonNull
  public final TextInputEditText inputBillNo;

  @NonNull
  public final TextInputEditText inputConsumerNumber;

  @NonNull
  public final TextInputEditText inputCusMobile;

  @NonNull
  public final TextInputEditText inputCusName;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  private ContentGasBinding(@NonNull NestedScrollView rootView, @NonNull TextView balance,
      @NonNull MaterialButton billfetch, @NonNull MaterialButton btnCancel,
      @NonNull CardView cardCustomerDetail, @NonNull TextView customerName,
      @NonNull MaterialSpinner gasProvider, @NonNull TextInputEditText inputBillAmount,
      @NonNull TextInputEditText inputBillNo, @NonNull TextInputEditText inputConsumerNumber,
      @NonNull TextInputEditText inputCusMobile, @NonNull TextInputEditText inputCusName,
      @NonNull TextView montholyRecharge, @NonNull TextView nextReghare,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull TextView planName,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.balance = balance;
    this.billfetch = billfetch;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.gasProvider = gasProvider;
    this.inputBillAmount = inputBillAmount;
    this.inputBillNo = inputBillNo;
    this.inputConsumerNumber = inputConsumerNumber;
    this.inputCusMobile = inputCusMobile;
    this.inputCusName = inputCusName;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.pbMainProgresss = pbMainProgresss;
    this.planName = planName;
    this.status = status;
  }

  /**
   * Returns the view that bind was given, typed as NestedScrollView; every field view was found by
   * searching from it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static ContentGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards through addView, so the view
   * reaching bind is the layout's own root and not the parent. A given parent still supplies
   * layout params to the inflated root. attachToParent true needs a non-null parent, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ContentGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, and views are checked in the order of the
   * fields. Example: if both btn_cancel and status are absent, the lookup stops at btn_cancel, the
   * third check, and only that id appears in the message.
   */
  @NonNull
  public static ContentGasBinding bind(@NonNull View rootView) {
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

      id = R.id.gas_provider;
      MaterialSpinner gasProvider = rootView.findViewById(id);
      if (gasProvider == null) {
        break missingId;
      }

      id = R.id.input_bill_amount;
      TextInputEditText inputBillAmount = rootView.findViewById(id);
      if (inputBillAmount == null) {
        break missingId;
      }

      id = R.id.input_bill_no;
      TextInputEditText inputBillNo = rootView.findViewById(id);
      if (inputBillNo == null) {
        break missingId;
      }

      id = R.id.input_consumer_number;
      TextInputEditText inputConsumerNumber = rootView.findViewById(id);
      if (inputConsumerNumber == null) {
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

      // Reached only when all sixteen lookups returned a view. The root cast comes last, so a
      // missing child is reported before a root of the wrong type can raise a ClassCastException.
      return new ContentGasBinding((NestedScrollView) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, gasProvider, inputBillAmount, inputBillNo,
          inputConsumerNumber, inputCusMobile, inputCusName, montholyRecharge, nextReghare,
          pbMainProgresss, planName, status);
    }
    // Gives the "package:type/entry" form, e.g. "com.selrelia:id/status" when status is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no exceptions;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
