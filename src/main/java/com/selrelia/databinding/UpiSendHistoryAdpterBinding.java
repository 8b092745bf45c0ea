/*
 * Gives typed access to the fourteen views of the upi_send_history_adpter layout below a
 * LinearLayout root. They include text fields for beneficiary, amount, status, date and ids, two
 * image views, and two RelativeLayout containers. inflate builds the layout and passes the root to
 * bind. bind resolves every view by id in a fixed order. It builds an instance only when all
 * fourteen are found; otherwise it throws a NullPointerException naming the first absent id. An
 * instance holds only these references and no other state.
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

public final class UpiSendHistoryAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView emailid;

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

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private UpiSendHistoryAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addDate, @NonNull TextView beneficiaryAccountNo,
      @NonNull TextView beneficiaryName, @NonNull TextView emailid,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout linearImage,
      @NonNull TextView narration, @NonNull TextView netAmount, @NonNull TextView print,
      @NonNull RelativeLayout relative, @NonNull ImageView remove, @NonNull TextView status,
      @NonNull TextView transID) {
    this.rootView = rootView;
    this.add = add;
    this.addDate = addDate;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryName = beneficiaryName;
    this.emailid = emailid;
    this.expandableLayout = expandableLayout;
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
  public static UpiSendHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiSendHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The explicit addView below
    // runs only when attachToParent is true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.upi_send_history_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiSendHistoryAdpterBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Lookups follow the declaration order from add to transID. If several views are missing, only
    // the earliest in that order is reported, and later ids are never checked.
    missingId: {
      id = R.id.add;
      // findViewById searches the root and all its descendants and casts the match to the declared
      // type. A view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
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

      id = R.id.emailid;
      TextView emailid = rootView.findViewById(id);
      if (emailid == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // Both expandableLayout and relative must be RelativeLayout instances; any other container
      // class with these ids fails at the cast.
      RelativeLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_image;
      // linear_image is a separate LinearLayout found below the root, not the root itself.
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

      // The root cast to LinearLayout runs last, after all fourteen lookups, and throws
      // ClassCastException for any other root class.
      return new UpiSendHistoryAdpterBinding((LinearLayout) rootView, add, addDate,
          beneficiaryAccountNo, beneficiaryName, emailid, expandableLayout, linearImage, narration,
          netAmount, print, relative, remove, status, transID);
    }
    // id holds the id of the failed lookup, so the message names that view, e.g.
    // "com.selrelia:id/netAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
