/*
 * Binds the row layout ewallet_history_adpter, a LinearLayout holding fourteen child views. These
 * are nine TextViews such as addDate, bal, narration, netAmount, status and transID, the
 * ImageViews add and remove, the RelativeLayouts relative and expandableLayout, and the
 * LinearLayout linearImage. inflate creates the row, optionally under a parent, and bind resolves
 * each child by id in a fixed order before constructing the holder, so a holder only exists when
 * every child was found. Callers read the public fields to fill the row; the holder makes no
 * updates of its own.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class EwalletHistoryAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView bal;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final TextView narration;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView print;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transID;

  private EwalletHistoryAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addDate, @NonNull TextView bal, @NonNull TextView beneficiaryAccountNo,
      @NonNull TextView beneficiaryName, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout linearImage, @NonNull TextView narration, @NonNull TextView netAmount,
      @NonNull TextView print, @NonNull RelativeLayout relative, @NonNull ImageView remove,
      @NonNull TextView status, @NonNull TextView transID) {
    this.rootView = rootView;
    this.add = add;
    this.addDate = addDate;
    this.bal = bal;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.expandableLayout = expandableLayout;
    this.linearImage = linearImage;
    this.narration = narration;
    // Stores references only; every null check happens in bind, which is the only caller.
    this.netAmount = netAmount;
    this.print = print;
    this.relative = relative;
    this.remove = remove;
    this.status = status;
    this.transID = transID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation, so layout attributes on the row's root element are not applied
    // against any container; the three-argument overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwalletHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row pick up parent's layout params while
    // the returned view stays the row root. Whether it is added is left to the flag, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ewallet_history_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletHistoryAdpterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both add and status are
      // missing, only add is reported.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.bal;
      TextView bal = rootView.findViewById(id);
      if (bal == null) {
        break missingId;
      }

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

      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_image;
      LinearLayout linearImage = rootView.findViewById(id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = rootView.findViewById(id);
      if (narration == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = rootView.findViewById(id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transID;
      TextView transID = rootView.findViewById(id);
      if (transID == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // fourteen lookups succeeded.
      return new EwalletHistoryAdpterBinding((LinearLayout) rootView, add, addDate, bal,
          beneficiaryAccountNo, beneficiaryName, expandableLayout, linearImage, narration,
          netAmount, print, relative, remove, status, transID);
    }
    // getResourceName turns the saved int id into its full resource name; for example, it ends in
    // id/transID when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
