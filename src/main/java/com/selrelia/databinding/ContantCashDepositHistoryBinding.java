/*
 * Binds the contant_cash_deposit_history layout: a LinearLayout root with a MaterialButton, two
 * TextInputEditText fields and a RecyclerView. inflate builds the tree, and bind looks up
 * btnHistory, from_date1, recharge_history_list and to_date1 in that order, building the binding
 * only when all four are present. Callers reach the views through the public final fields; a
 * missing one makes bind throw a NullPointerException naming its ID.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContantCashDepositHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final TextInputEditText fromDate1;

  @NonNull
  public final RecyclerView rechargeHistoryList;

  @NonNull
  public final TextInputEditText toDate1;

  private ContantCashDepositHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnHistory, @NonNull TextInputEditText fromDate1,
      @NonNull RecyclerView rechargeHistoryList, @NonNull TextInputEditText toDate1) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.fromDate1 = fromDate1;
    this.rechargeHistoryList = rechargeHistoryList;
    this.toDate1 = toDate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContantCashDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContantCashDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from the parent
    // yet still be the value returned; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.contant_cash_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContantCashDepositHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Because id is updated before each findViewById, a break leaves it on the absent view; with
      // from_date1 missing, the message names from_date1 and the last two views are not looked up.
      id = R.id.btnHistory;
      MaterialButton btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.from_date1;
      TextInputEditText fromDate1 = rootView.findViewById(id);
      if (fromDate1 == null) {
        break missingId;
      }

      id = R.id.recharge_history_list;
      RecyclerView rechargeHistoryList = rootView.findViewById(id);
      if (rechargeHistoryList == null) {
        break missingId;
      }

      id = R.id.to_date1;
      TextInputEditText toDate1 = rootView.findViewById(id);
      if (toDate1 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so another root type fails with
      // ClassCastException.
      return new ContantCashDepositHistoryBinding((LinearLayout) rootView, btnHistory, fromDate1,
          rechargeHistoryList, toDate1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
