/*
 * Gives typed access to eight views of the activity_recipt11 layout, including a MaterialButton
 * and a LinearLayout, under a LinearLayout root. inflate produces the root and passes it to bind,
 * which finds each view by ID in turn and throws, naming the first one missing, if any is absent.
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
import com.selrelia.R;

public final class ActivityRecipt11Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MobileNo;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView balamt;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final TextView tvBankrrn;

  private ActivityRecipt11Binding(@NonNull LinearLayout rootView, @NonNull TextView MobileNo,
      @NonNull ImageView backArrow, @NonNull TextView balamt, @NonNull TextView bankName,
      @NonNull MaterialButton btnPrint, @NonNull TextView message, @NonNull LinearLayout print,
      @NonNull TextView tvBankrrn) {
    this.rootView = rootView;
    this.MobileNo = MobileNo;
    this.backArrow = backArrow;
    this.balamt = balamt;
    this.bankName = bankName;
    this.btnPrint = btnPrint;
    this.message = message;
    this.print = print;
    this.tvBankrrn = tvBankrrn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipt11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipt11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; attaching is left
    // to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipt11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipt11Binding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so after a break out of the labelled block it
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.MobileNo;
      TextView MobileNo = rootView.findViewById(id);
      if (MobileNo == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.balamt;
      TextView balamt = rootView.findViewById(id);
      if (balamt == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // R.id.print is a single shared ID constant, and here it must resolve to a LinearLayout;
      // another layout can use the same ID for a different view class without conflict.
      id = R.id.print;
      LinearLayout print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.tv_bankrrn;
      TextView tvBankrrn = rootView.findViewById(id);
      if (tvBankrrn == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed.
      return new ActivityRecipt11Binding((LinearLayout) rootView, MobileNo, backArrow, balamt,
          bankName, btnPrint, message, print, tvBankrrn);
    }
    // A miss yields a message such as the full package:type/entry name of the absent view, thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
