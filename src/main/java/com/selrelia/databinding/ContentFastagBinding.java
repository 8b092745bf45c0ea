/*
 * Holds typed references to fourteen views of the content_fastag layout, among them a
 * MaterialSpinner provider picker and an AVLoadingIndicatorView. inflate creates the view tree
 * from the layout and passes its root to bind. bind resolves each child ID in order and builds the
 * binding through the private constructor only if every lookup succeeds. Otherwise it throws with
 * the name of the first missing ID. The binding keeps final references, so it describes exactly
 * one inflated tree.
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

public final class ContentFastagBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind's cast requires it to be a LinearLayout, so a layout with
   * another root class fails there with ClassCastException.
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
   * Typed as MaterialSpinner in this layout, so code written against the SearchableSpinner field
   * of the same name in the other bindings does not carry over to this one.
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
   * Typed as the loading-indicator widget from its library; bind demands it like every other
   * field, so the layout cannot leave it out.
   */
  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  private ContentFastagBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout size attributes have no container to apply to;
   * the three-argument form should be used when the target container is known.
   */
  @NonNull
  public static ContentFastagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // params while attaching stays under the flag below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.content_fastag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose subtree, root included, contains all fourteen IDs; each lookup is generic
   * and casts at its assignment, so a view of the wrong class throws ClassCastException rather
   * than taking the null path.
   */
  @NonNull
  public static ContentFastagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A null lookup breaks out of this labeled block and jumps past the return with id still set
    // to the failed ID. For example, if everything up to nextReghare is found but pbMainProgresss
    // is not, the message names R.id.pbMainProgresss.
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
      // The generic findViewById casts to MaterialSpinner here, so a layout that puts a
      // SearchableSpinner under this ID throws ClassCastException on this line.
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

      // The argument order must match the constructor's parameter order exactly; many of them
      // share a type, so a swap could still compile but would put views in the wrong fields.
      return new ContentFastagBinding((LinearLayout) rootView, balance, billfetch, btnCancel,
          cardCustomerDetail, customerName, electricityProvider, inputBillAmount,
          inputConsumerNumber, inputUnitno, montholyRecharge, nextReghare, pbMainProgresss,
          planName, status);
    }
    // Reached only through a break; getResourceName gives the full package:id/name string for id,
    // which makes the missing view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
