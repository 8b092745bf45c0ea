/*
 * Binds the layout_alert_bill_fetch layout, a LinearLayout root with a title, cancel and fetch
 * buttons, six LinearLayout containers and six TextViews named for bill date, bill number, bill
 * period, customer name, due amount and due date. bind resolves the fifteen children in a fixed
 * order: title, both buttons, the six containers, then the six texts. It returns an instance only
 * when all are present; the first absent id ends the lookup and is reported in the exception. Both
 * inflate methods end in bind, so every path applies the same check.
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

import com.selrelia.R;

public final class LayoutAlertBillFetchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billFetchTitle;

  /**
   * Typed as android.widget.Button; a Button subclass in the layout still satisfies the assignment
   * in bind, while any other class throws ClassCastException.
   */
  @NonNull
  public final Button btmBillCancel;

  @NonNull
  public final Button btmBillFetch;

  @NonNull
  public final LinearLayout linearBillDate;

  @NonNull
  public final LinearLayout linearBillNumber;

  @NonNull
  public final LinearLayout linearBillPrioed;

  @NonNull
  public final LinearLayout linearCustomerName;

  @NonNull
  public final LinearLayout linearDueAmt;

  @NonNull
  public final LinearLayout linearDueDate;

  @NonNull
  public final TextView txtBillDate;

  @NonNull
  public final TextView txtBillNumber;

  @NonNull
  public final TextView txtBillPeroid;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtDueDate;

  /**
   * Private and reached only from bind, which supplies the root and all fifteen children non-null.
   */
  private LayoutAlertBillFetchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billFetchTitle, @NonNull Button btmBillCancel,
      @NonNull Button btmBillFetch, @NonNull LinearLayout linearBillDate,
      @NonNull LinearLayout linearBillNumber, @NonNull LinearLayout linearBillPrioed,
      @NonNull LinearLayout linearCustomerName, @NonNull LinearLayout linearDueAmt,
      @NonNull LinearLayout linearDueDate, @NonNull TextView txtBillDate,
      @NonNull TextView txtBillNumber, @NonNull TextView txtBillPeroid,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDueAmount,
      @NonNull TextView txtDueDate) {
    this.rootView = rootView;
    this.billFetchTitle = billFetchTitle;
    this.btmBillCancel = btmBillCancel;
    this.btmBillFetch = btmBillFetch;
    this.linearBillDate = linearBillDate;
    this.linearBillNumber = linearBillNumber;
    this.linearBillPrioed = linearBillPrioed;
    this.linearCustomerName = linearCustomerName;
    this.linearDueAmt = linearDueAmt;
    this.linearDueDate = linearDueDate;
    this.txtBillDate = txtBillDate;
    this.txtBillNumber = txtBillNumber;
    this.txtBillPeroid = txtBillPeroid;
    this.txtCustomerName = txtCustomerName;
    this.txtDueAmount = txtDueAmount;
    this.txtDueDate = txtDueDate;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than the View declared by the interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static LayoutAlertBillFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false and adds the view only when attachToParent is
   * true; that case calls addView on parent, so it must be non-null.
   */
  @NonNull
  public static LayoutAlertBillFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_bill_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before calling findViewById, so at the break id always names the
   * view that was missing, and the views found before it are dropped.
   */
  @NonNull
  public static LayoutAlertBillFetchBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.billFetchTitle;
      TextView billFetchTitle = rootView.findViewById(id);
      if (billFetchTitle == null) {
        break missingId;
      }

      // The cancel and fetch buttons are looked up before any container, so a layout missing both
      // reports btm_Bill_cancel.
      id = R.id.btm_Bill_cancel;
      Button btmBillCancel = rootView.findViewById(id);
      if (btmBillCancel == null) {
        break missingId;
      }

      id = R.id.btm_Bill_fetch;
      Button btmBillFetch = rootView.findViewById(id);
      if (btmBillFetch == null) {
        break missingId;
      }

      id = R.id.linearBillDate;
      LinearLayout linearBillDate = rootView.findViewById(id);
      if (linearBillDate == null) {
        break missingId;
      }

      id = R.id.linearBillNumber;
      LinearLayout linearBillNumber = rootView.findViewById(id);
      if (linearBillNumber == null) {
        break missingId;
      }

      id = R.id.linearBillPrioed;
      LinearLayout linearBillPrioed = rootView.findViewById(id);
      if (linearBillPrioed == null) {
        break missingId;
      }

      id = R.id.linearCustomerName;
      LinearLayout linearCustomerName = rootView.findViewById(id);
      if (linearCustomerName == null) {
        break missingId;
      }

      id = R.id.linearDueAmt;
      LinearLayout linearDueAmt = rootView.findViewById(id);
      if (linearDueAmt == null) {
        break missingId;
      }

      id = R.id.linearDueDate;
      LinearLayout linearDueDate = rootView.findViewById(id);
      if (linearDueDate == null) {
        break missingId;
      }

      // The text views follow the containers; for example, a layout with every container but no
      // txt_BillDate reports txt_BillDate, the tenth id tried.
      id = R.id.txt_BillDate;
      TextView txtBillDate = rootView.findViewById(id);
      if (txtBillDate == null) {
        break missingId;
      }

      id = R.id.txt_Bill_number;
      TextView txtBillNumber = rootView.findViewById(id);
      if (txtBillNumber == null) {
        break missingId;
      }

      id = R.id.txt_BillPeroid;
      TextView txtBillPeroid = rootView.findViewById(id);
      if (txtBillPeroid == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_due_amount;
      TextView txtDueAmount = rootView.findViewById(id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = rootView.findViewById(id);
      if (txtDueDate == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new LayoutAlertBillFetchBinding((LinearLayout) rootView, billFetchTitle, btmBillCancel,
          btmBillFetch, linearBillDate, linearBillNumber, linearBillPrioed, linearCustomerName,
          linearDueAmt, linearDueDate, txtBillDate, txtBillNumber, txtBillPeroid, txtCustomerName,
          txtDueAmount, txtDueDate);
    }
    // getResourceName gives the full package:type/entry name, which is appended to a fixed prefix
    // to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
