/*
 * Binds the DTH layout. Its LinearLayout root is stored along with eighteen child views:
 * TextViews, MaterialButtons, a CardView, an ImageView, a LinearLayout, two TextInputEditText
 * fields, a MaterialSpinner and an AVLoadingIndicatorView. The inflate overloads create the tree
 * and pass its root to bind. bind checks the ids one at a time in a fixed order and builds the
 * binding only when all eighteen are found with the expected classes. The first missing view ends
 * bind with a NullPointerException that carries that view's resource name.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ContentDthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * A CardView from the AndroidX cardview library. bind requires the view under cardCustomerDetail
   * to be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView cardCustomerDetail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputDthNumber;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  @NonNull
  public final MaterialSpinner operatorName;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView showcondtition;

  @NonNull
  public final TextView status;

  /**
   * Unlike the data-card binding, where the same id is a LinearLayout, here tariffplan is cast to
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton tariffplan;

  @NonNull
  public final TextView tvDth;

  /**
   * Held as a MaterialButton even though its id reads like a text view. The type comes from the
   * layout, not from the name.
   */
  @NonNull
  public final MaterialButton txtCustomerDeatil;

  /**
   * Nineteen arguments arrive in lookup order, and each one has already been checked for null by
   * bind.
   */
  private ContentDthBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton btnCancel, @NonNull CardView cardCustomerDetail,
      @NonNull TextView customerName, @NonNull ImageView imageIcon,
      @NonNull LinearLayout imageLinear, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputEditText inputDthNumber, @NonNull TextView montholyRecharge,
      @NonNull TextView nextReghare, @NonNull MaterialSpinner operatorName,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull TextView planName,
      @NonNull TextView showcondtition, @NonNull TextView status, @NonNull MaterialButton tariffplan,
      @NonNull TextView tvDth, @NonNull MaterialButton txtCustomerDeatil) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.imageIcon = imageIcon;
    this.imageLinear = imageLinear;
    this.inputAmount = inputAmount;
    this.inputDthNumber = inputDthNumber;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.operatorName = operatorName;
    this.pbMainProgresss = pbMainProgresss;
    this.planName = planName;
    this.showcondtition = showcondtition;
    this.status = status;
    this.tariffplan = tariffplan;
    this.tvDth = tvDth;
    this.txtCustomerDeatil = txtCustomerDeatil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is returned detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater. The parent, when given, only provides the root's
    // layout params.
    View root = inflater.inflate(R.layout.content_dth, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.balance;
      // Each lookup covers rootView and every descendant. A view of the wrong class under the id
      // throws ClassCastException rather than the missing-view error.
      TextView balance = (TextView) rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case. Each R.id constant is used exactly as it is declared
      // in the layout.
      id = R.id.cardCustomerDetail;
      CardView cardCustomerDetail = (CardView) rootView.findViewById(id);
      if (cardCustomerDetail == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = (TextView) rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_linear;
      LinearLayout imageLinear = (LinearLayout) rootView.findViewById(id);
      if (imageLinear == null) {
        break missingId;
      }

      // input_amount, operator_name, pbMainProgresss and btn_cancel are ids that the data-card
      // binding uses too. Each bind searches only the tree it is given.
      id = R.id.input_amount;
      TextInputEditText inputAmount = (TextInputEditText) rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_dth_number;
      TextInputEditText inputDthNumber = (TextInputEditText) rootView.findViewById(id);
      if (inputDthNumber == null) {
        break missingId;
      }

      id = R.id.montholyRecharge;
      TextView montholyRecharge = (TextView) rootView.findViewById(id);
      if (montholyRecharge == null) {
        break missingId;
      }

      id = R.id.nextReghare;
      TextView nextReghare = (TextView) rootView.findViewById(id);
      if (nextReghare == null) {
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

      id = R.id.planName;
      TextView planName = (TextView) rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.showcondtition;
      TextView showcondtition = (TextView) rootView.findViewById(id);
      if (showcondtition == null) {
        break missingId;
      }

      // Because the order is fixed, if status and tvDth are both missing, the break happens here
      // and only status is reported.
      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tariffplan;
      MaterialButton tariffplan = (MaterialButton) rootView.findViewById(id);
      if (tariffplan == null) {
        break missingId;
      }

      id = R.id.tvDth;
      TextView tvDth = (TextView) rootView.findViewById(id);
      if (tvDth == null) {
        break missingId;
      }

      id = R.id.txtCustomerDeatil;
      MaterialButton txtCustomerDeatil = (MaterialButton) rootView.findViewById(id);
      if (txtCustomerDeatil == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ContentDthBinding((LinearLayout) rootView, balance, btnCancel, cardCustomerDetail,
          customerName, imageIcon, imageLinear, inputAmount, inputDthNumber, montholyRecharge,
          nextReghare, operatorName, pbMainProgresss, planName, showcondtition, status, tariffplan,
          tvDth, txtCustomerDeatil);
    }
    // After a break, id holds the failing constant. getResourceName expands it to
    // package:type/entry form, for example ending in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
