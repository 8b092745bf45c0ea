/*
 * Binds the dmt_trancation_adpter layout to an object holding references to its seventeen
 * id-bearing views under a LinearLayout root. These views are mostly TextViews, plus two
 * ImageViews, two RelativeLayouts and one nested LinearLayout. Either inflate overload produces
 * the view tree and passes it to bind. bind finds each view by id and builds the binding only when
 * all of them are present. The binding keeps no state beyond these references, which are fixed
 * once it is constructed.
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

public final class DmtTrancationAdpterBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountno;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView chargeamount;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final TextView finalamount;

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

  /**
   * Only bind constructs this, after every argument has passed its null check, so each public
   * field is non-null for the binding's lifetime.
   */
  private DmtTrancationAdpterBinding(@NonNull LinearLayout rootView, @NonNull TextView accountno,
      @NonNull ImageView add, @NonNull TextView addDate, @NonNull TextView bankname,
      @NonNull TextView beneficiaryAccountNo, @NonNull TextView beneficiaryName,
      @NonNull TextView chargeamount, @NonNull RelativeLayout expandableLayout,
      @NonNull TextView finalamount, @NonNull LinearLayout linearImage, @NonNull TextView narration,
      @NonNull TextView netAmount, @NonNull TextView print, @NonNull RelativeLayout relative,
      @NonNull ImageView remove, @NonNull TextView status, @NonNull TextView transID) {
    this.rootView = rootView;
    this.accountno = accountno;
    this.add = add;
    this.addDate = addDate;
    this.bankname = bankname;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.chargeamount = chargeamount;
    this.expandableLayout = expandableLayout;
    this.finalamount = finalamount;
    this.linearImage = linearImage;
    this.narration = narration;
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
  public static DmtTrancationAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtTrancationAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the tree. When a parent is given it still decides
    // the root's LayoutParams, and attachToParent controls the manual addView below.
    View root = inflater.inflate(R.layout.dmt_trancation_adpter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent was passed as null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtTrancationAdpterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, once a lookup fails, it still holds the id to
    // report.
    int id;
    // Seventeen lookups run in constructor-parameter order, and a null at any step breaks straight
    // to the error path. For example, with everything through chargeamount found and
    // expandableLayout absent, id is left at R.id.expandableLayout and no later view is looked up.
    missingId: {
      id = R.id.accountno;
      TextView accountno = rootView.findViewById(id);
      if (accountno == null) {
        break missingId;
      }

      id = R.id.add;
      // The assignment casts findViewById's result to ImageView. A view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = rootView.findViewById(id);
      if (bankname == null) {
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

      id = R.id.chargeamount;
      TextView chargeamount = rootView.findViewById(id);
      if (chargeamount == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // RelativeLayout here and for relative below, so the layout's views with these ids must be
      // of that class or a subclass.
      RelativeLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.finalamount;
      TextView finalamount = rootView.findViewById(id);
      if (finalamount == null) {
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

      // The root is cast to LinearLayout. A different root type throws ClassCastException even
      // when all seventeen views were found.
      return new DmtTrancationAdpterBinding((LinearLayout) rootView, accountno, add, addDate,
          bankname, beneficiaryAccountNo, beneficiaryName, chargeamount, expandableLayout,
          finalamount, linearImage, narration, netAmount, print, relative, remove, status,
          transID);
    }
    // Produces the full package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
