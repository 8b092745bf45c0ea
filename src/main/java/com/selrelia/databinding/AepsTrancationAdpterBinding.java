/*
 * Wraps one inflated aeps_trancation_adpter layout and holds typed references to sixteen of its
 * child views plus the root LinearLayout. Either inflate overload builds the view tree and hands
 * its root to bind, while bind alone wraps a tree that already exists. Instances are created only
 * in bind, which runs one findViewById per field and calls the private constructor after every
 * lookup has succeeded. Each field is final and non-null, so callers read views directly without
 * further lookups. A layout lacking any listed ID makes bind throw rather than return a partly
 * filled object.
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

public final class AepsTrancationAdpterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView amount;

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
  public final TextView surchargeAmount;

  @NonNull
  public final TextView transID;

  @NonNull
  public final TextView tvRrnNo;

  /**
   * Private, so objects come only from bind, which has already rejected null for every argument;
   * the constructor itself only stores them.
   */
  private AepsTrancationAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addDate, @NonNull TextView amount, @NonNull TextView beneficiaryAccountNo,
      @NonNull TextView beneficiaryName, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout linearImage, @NonNull TextView narration, @NonNull TextView netAmount,
      @NonNull TextView print, @NonNull RelativeLayout relative, @NonNull ImageView remove,
      @NonNull TextView status, @NonNull TextView surchargeAmount, @NonNull TextView transID,
      @NonNull TextView tvRrnNo) {
    this.rootView = rootView;
    this.add = add;
    this.addDate = addDate;
    this.amount = amount;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.expandableLayout = expandableLayout;
    this.linearImage = linearImage;
    this.narration = narration;
    this.netAmount = netAmount;
    this.print = print;
    this.relative = relative;
    this.remove = remove;
    this.status = status;
    this.surchargeAmount = surchargeAmount;
    this.transID = transID;
    this.tvRrnNo = tvRrnNo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout width and height attributes have no container to produce
   * layout params from, so whoever adds the view later must supply them.
   */
  @NonNull
  public static AepsTrancationAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsTrancationAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater returns the parent
    // instead of the new view when it attaches, and bind needs the inflated root; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.aeps_trancation_adpter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated by this class or elsewhere, as long as it contains
   * all sixteen IDs and its root is a LinearLayout.
   */
  @NonNull
  public static AepsTrancationAdpterBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID whose lookup returned null.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception;
    // reaching the return means every lookup found its view.
    missingId: {
      id = R.id.add;
      // findViewById matches rootView itself or any descendant, so a view nested deep inside
      // another container still counts.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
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

      id = R.id.surchargeAmount;
      TextView surchargeAmount = rootView.findViewById(id);
      if (surchargeAmount == null) {
        break missingId;
      }

      id = R.id.transID;
      TextView transID = rootView.findViewById(id);
      if (transID == null) {
        break missingId;
      }

      id = R.id.tv_rrn_no;
      TextView tvRrnNo = rootView.findViewById(id);
      if (tvRrnNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every ID was found.
      return new AepsTrancationAdpterBinding((LinearLayout) rootView, add, addDate, amount,
          beneficiaryAccountNo, beneficiaryName, expandableLayout, linearImage, narration,
          netAmount, print, relative, remove, status, surchargeAmount, transID, tvRrnNo);
    }
    // Turns the numeric ID into its full resource name for the message; if both add and print are
    // missing, only add is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
