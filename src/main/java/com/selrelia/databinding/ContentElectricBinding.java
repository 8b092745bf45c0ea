/*
 * Holds typed references to thirteen views of the content_electric layout so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID in a fixed order and calls the private constructor only when
 * all of them exist. bind can also be called directly on a tree that is already inflated. All
 * fields are final, so a binding stays tied to the one tree it was built from.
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

public final class ContentElectricBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to LinearLayout, so a
   * root of any other class fails with ClassCastException before an instance exists.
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
  public final TextInputEditText inputUnitno;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  private ContentElectricBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton billfetch, @NonNull MaterialButton btnCancel,
      @NonNull CardView cardCustomerDetail, @NonNull TextView customerName,
      @NonNull SearchableSpinner electricityProvider, @NonNull TextInputEditText inputBillAmount,
      @NonNull TextInputEditText inputConsumerNumber, @NonNull TextInputEditText inputUnitno,
      @NonNull TextView montholyRecharge, @NonNull TextView nextReghare, @NonNull TextView planName,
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
    this.planName = planName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * root's own layout size attributes are not applied; use the three-argument form when the view
   * will go into a known container.
   */
  @NonNull
  public static ContentElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit parent while
    // leaving the attach to the step below; parent may be null only when attachToParent is false,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.content_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen IDs; findViewById also checks the root
   * itself, and the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ContentElectricBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // ID being searched; for example, if balance is found but billfetch is not, id equals
    // R.id.billfetch on the error path.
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
      // findViewById is generic, so the cast to SearchableSpinner happens on this assignment; a
      // view of an unrelated class under this ID throws ClassCastException instead of taking the
      // null path.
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

      return new ContentElectricBinding((LinearLayout) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, electricityProvider, inputBillAmount, inputConsumerNumber,
          inputUnitno, montholyRecharge, nextReghare, planName, status);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/name form so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
