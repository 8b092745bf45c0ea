/*
 * Holds the views of the content_add_money_wallet layout: a NestedScrollView root with a Button
 * and a TextInputEditText below it. The inflate overloads build the tree and hand its root to
 * bind. bind resolves both children by id and returns a binding only when each is found; otherwise
 * it throws with the missing resource name.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentAddMoneyWalletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addMoneyInWallet;

  @NonNull
  public final TextInputEditText inputAmount;

  private ContentAddMoneyWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addMoneyInWallet, @NonNull TextInputEditText inputAmount) {
    this.rootView = rootView;
    this.addMoneyInWallet = addMoneyInWallet;
    this.inputAmount = inputAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_add_money_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddMoneyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // first view that was not found. addMoneyInWallet is checked before input_amount, so if both
    // are absent only addMoneyInWallet is named.
    missingId: {
      id = R.id.addMoneyInWallet;
      Button addMoneyInWallet = rootView.findViewById(id);
      if (addMoneyInWallet == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new ContentAddMoneyWalletBinding((NestedScrollView) rootView, addMoneyInWallet,
          inputAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
