/*
 * Holds typed references to the views of the recharge history list-item layout, which has a
 * LinearLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a view inflated elsewhere. bind looks
 * up fifteen child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only when all fifteen are found does it build the object,
 * so the views are afterwards read from final fields instead of being looked up again.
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

public final class FragmentRechargeHistoryAdpterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView complaint;

  @NonNull
  public final TextView dispute;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView servicesName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transID;

  @NonNull
  public final TextView tvAddate;

  @NonNull
  public final TextView tvReference;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private FragmentRechargeHistoryAdpterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull TextView amount, @NonNull TextView complaint,
      @NonNull TextView dispute, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout linearImage, @NonNull TextView mobileNo,
      @NonNull TextView operatorName, @NonNull RelativeLayout relative, @NonNull ImageView remove,
      @NonNull TextView servicesName, @NonNull TextView status, @NonNull TextView transID,
      @NonNull TextView tvAddate, @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.add = add;
    this.amount = amount;
    this.complaint = complaint;
    this.dispute = dispute;
    this.expandableLayout = expandableLayout;
    this.linearImage = linearImage;
    this.mobileNo = mobileNo;
    this.operatorName = operatorName;
    this.relative = relative;
    this.remove = remove;
    this.servicesName = servicesName;
    this.status = status;
    this.transID = transID;
    this.tvAddate = tvAddate;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams and the
    // layout's own root is returned; the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_recharge_history_adpter, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeHistoryAdpterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in this order and the first miss wins: if add is found but amount is not, id
    // holds R.id.amount at the break, so amount is reported even when later views are also
    // missing.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.complaint;
      TextView complaint = rootView.findViewById(id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.dispute;
      TextView dispute = rootView.findViewById(id);
      if (dispute == null) {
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

      id = R.id.mobile_no;
      TextView mobileNo = rootView.findViewById(id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = rootView.findViewById(id);
      if (operatorName == null) {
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

      id = R.id.services_name;
      TextView servicesName = rootView.findViewById(id);
      if (servicesName == null) {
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

      id = R.id.tv_addate;
      TextView tvAddate = rootView.findViewById(id);
      if (tvAddate == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentRechargeHistoryAdpterBinding((LinearLayout) rootView, add, amount,
          complaint, dispute, expandableLayout, linearImage, mobileNo, operatorName, relative,
          remove, servicesName, status, transID, tvAddate, tvReference);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/amount
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
