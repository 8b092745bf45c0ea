/*
 * Gives typed access to the wallet_alert layout resource: three text views and six LinearLayout
 * containers. Either inflate overload builds the view tree and passes its root to bind. bind
 * checks the nine ids in a fixed order and builds the immutable binding only when all of them
 * resolve. Otherwise it throws an exception naming the first missing id. getRoot returns the root
 * that bind received.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class WalletAlertBinding implements ViewBinding {
  /**
   * Holds the top-level view exactly as passed to bind, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aepsBalance;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearAeps;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final LinearLayout linearbottom;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView walletBalance;

  /**
   * Only bind calls this constructor, after confirming that each of the nine views exists.
   */
  private WalletAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView aepsBalance,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearAeps,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearWallet, @NonNull LinearLayout linearbottom,
      @NonNull TextView tvTitile, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.aepsBalance = aepsBalance;
    this.linearAdd = linearAdd;
    this.linearAeps = linearAeps;
    this.linearClose = linearClose;
    this.linearTop = linearTop;
    this.linearWallet = linearWallet;
    this.linearbottom = linearbottom;
    this.tvTitile = tvTitile;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters; attachment happens
    // in the next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, and a null result breaks out of this block with
    // id still naming that view; lookup order thus decides which missing view is reported first.
    missingId: {
      id = R.id.aeps_balance;
      TextView aepsBalance = rootView.findViewById(id);
      if (aepsBalance == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_aeps;
      LinearLayout linearAeps = rootView.findViewById(id);
      if (linearAeps == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = rootView.findViewById(id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linear_wallet;
      LinearLayout linearWallet = rootView.findViewById(id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = rootView.findViewById(id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException unless the layout's
      // top-level view is a LinearLayout.
      return new WalletAlertBinding((LinearLayout) rootView, aepsBalance, linearAdd, linearAeps,
          linearClose, linearTop, linearWallet, linearbottom, tvTitile, walletBalance);
    }
    // Converts the failing integer id into its resource name for the exception message, so a
    // missing wallet_balance, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
