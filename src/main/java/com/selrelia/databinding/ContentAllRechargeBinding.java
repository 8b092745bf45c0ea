/*
 * Gives typed access to the seventeen child views of the content_all_recharge layout under a
 * LinearLayout root. Among them are eight TextView labels, a MaterialCardView, a
 * SearchableSpinner, an AVLoadingIndicatorView and two MaterialButton controls. inflate creates
 * the view tree and passes its root to bind; bind may also be called directly on an existing tree.
 * bind resolves each child by id in a fixed order. It either returns a binding whose fields are
 * all non-null or throws naming the first missing id. The fields are final, so a binding stays
 * tied to one tree.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentAllRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialCardView cardCustomerDetail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextView knumber;

  @NonNull
  public final LinearLayout linearBac;

  @NonNull
  public final TextView montholyRecharge;

  @NonNull
  public final TextView nextReghare;

  /**
   * SearchableSpinner and AVLoadingIndicatorView come from third-party libraries; bind treats them
   * like any other View and only checks presence and type.
   */
  @NonNull
  public final SearchableSpinner operatorName;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvOpName;

  @NonNull
  public final MaterialButton txtbittfetch;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ContentAllRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialButton btnCancel, @NonNull MaterialCardView cardCustomerDetail,
      @NonNull TextView customerName, @NonNull LinearLayout editTextContainer,
      @NonNull ImageView imageCategory, @NonNull TextInputEditText inputAmount,
      @NonNull TextView knumber, @NonNull LinearLayout linearBac,
      @NonNull TextView montholyRecharge, @NonNull TextView nextReghare,
      @NonNull SearchableSpinner operatorName, @NonNull AVLoadingIndicatorView pbMainProgresss,
      @NonNull TextView planName, @NonNull TextView status, @NonNull TextView tvOpName,
      @NonNull MaterialButton txtbittfetch) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnCancel = btnCancel;
    this.cardCustomerDetail = cardCustomerDetail;
    this.customerName = customerName;
    this.editTextContainer = editTextContainer;
    this.imageCategory = imageCategory;
    this.inputAmount = inputAmount;
    this.knumber = knumber;
    this.linearBac = linearBac;
    this.montholyRecharge = montholyRecharge;
    this.nextReghare = nextReghare;
    this.operatorName = operatorName;
    this.pbMainProgresss = pbMainProgresss;
    this.planName = planName;
    this.status = status;
    this.tvOpName = tvOpName;
    this.txtbittfetch = txtbittfetch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAllRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; LayoutInflater ignores any layout_
    // attributes on the root when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAllRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, is returned and handed to bind.
    // With attachToParent true, addView then attaches it, and a null parent throws.
    View root = inflater.inflate(R.layout.content_all_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAllRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is shared across all seventeen steps, and each step overwrites it before its
    // lookup, so after a break it names exactly the view that failed. With a layout missing only
    // knumber, the first seven lookups succeed, the eighth breaks, and the exception reports the
    // knumber id.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardCustomerDetail;
      MaterialCardView cardCustomerDetail = rootView.findViewById(id);
      if (cardCustomerDetail == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = rootView.findViewById(id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      // The same input_amount id is also bound by other layouts, but this lookup only searches
      // this rootView's tree, so it cannot pick up a view from another inflated layout.
      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.knumber;
      TextView knumber = rootView.findViewById(id);
      if (knumber == null) {
        break missingId;
      }

      id = R.id.linear_bac;
      LinearLayout linearBac = rootView.findViewById(id);
      if (linearBac == null) {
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

      id = R.id.operator_name;
      SearchableSpinner operatorName = rootView.findViewById(id);
      if (operatorName == null) {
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

      id = R.id.tv_op_name;
      TextView tvOpName = rootView.findViewById(id);
      if (tvOpName == null) {
        break missingId;
      }

      id = R.id.txtbittfetch;
      MaterialButton txtbittfetch = rootView.findViewById(id);
      if (txtbittfetch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view other than a LinearLayout.
      // The argument order here must match the constructor's parameter order.
      return new ContentAllRechargeBinding((LinearLayout) rootView, balance, btnCancel,
          cardCustomerDetail, customerName, editTextContainer, imageCategory, inputAmount, knumber,
          linearBac, montholyRecharge, nextReghare, operatorName, pbMainProgresss, planName, status,
          tvOpName, txtbittfetch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, giving a message such as Missing required view with ID:
    // com.selrelia:id/knumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
