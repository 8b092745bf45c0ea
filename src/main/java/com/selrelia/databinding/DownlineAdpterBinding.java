/*
 * Binds the downline_adpter layout, whose root is a CardView, to an object holding references to
 * its eight id-bearing views: six TextViews, an ImageView and a MaterialButton. The inflate
 * overloads create the tree and hand it to bind. bind checks each id in order and either returns a
 * complete binding or throws naming the first absent view.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class DownlineAdpterBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot returns a CardView and callers can use card-specific methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final MaterialButton btFundtransfer;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView netAmount2;

  @NonNull
  public final TextView tvAepswallet;

  @NonNull
  public final TextView tvMainwallet;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed non-null.
   */
  private DownlineAdpterBinding(@NonNull CardView rootView,
      @NonNull TextView beneficiaryAccountNo, @NonNull TextView beneficiaryName,
      @NonNull MaterialButton btFundtransfer, @NonNull ImageView imageCategory,
      @NonNull TextView mobile, @NonNull TextView netAmount2, @NonNull TextView tvAepswallet,
      @NonNull TextView tvMainwallet) {
    this.rootView = rootView;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.btFundtransfer = btFundtransfer;
    this.imageCategory = imageCategory;
    this.mobile = mobile;
    this.netAmount2 = netAmount2;
    this.tvAepswallet = tvAepswallet;
    this.tvMainwallet = tvMainwallet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownlineAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached, so it has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownlineAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies LayoutParams for the card,
    // and the addView below runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.downline_adpter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownlineAdpterBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is missing breaks out, leaving id set for the error message. For
    // example, if bt_fundtransfer is absent, id holds R.id.bt_fundtransfer and the five later
    // lookups never run.
    missingId: {
      id = R.id.beneficiaryAccountNo;
      TextView beneficiaryAccountNo = rootView.findViewById(id);
      if (beneficiaryAccountNo == null) {
        break missingId;
      }

      id = R.id.beneficiaryName;
      TextView beneficiaryName = rootView.findViewById(id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.bt_fundtransfer;
      MaterialButton btFundtransfer = rootView.findViewById(id);
      if (btFundtransfer == null) {
        break missingId;
      }

      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.netAmount2;
      TextView netAmount2 = rootView.findViewById(id);
      if (netAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_aepswallet;
      TextView tvAepswallet = rootView.findViewById(id);
      if (tvAepswallet == null) {
        break missingId;
      }

      id = R.id.tv_mainwallet;
      TextView tvMainwallet = rootView.findViewById(id);
      if (tvMainwallet == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a CardView. Any other root type throws
      // ClassCastException at this point.
      return new DownlineAdpterBinding((CardView) rootView, beneficiaryAccountNo, beneficiaryName,
          btFundtransfer, imageCategory, mobile, netAmount2, tvAepswallet, tvMainwallet);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
