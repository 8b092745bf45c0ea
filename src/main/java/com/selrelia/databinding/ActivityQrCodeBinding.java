/*
 * Binds the activity_qr_code layout: a LinearLayout root holding an image view, a nested
 * LinearLayout and eleven text views. inflate delegates to bind, which finds thirteen children by
 * id in a fixed order and builds the immutable binding only when all are present. The first absent
 * id stops the lookups and becomes a NullPointerException message. The binding holds references
 * only, so views changed through its fields are the live views in the tree.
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

import com.selrelia.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * A LinearLayout inside the root found by its own id; it is a separate view from rootView unless
   * the layout gives the root the qr_layout id, since findViewById also matches the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tvAcname;

  @NonNull
  public final TextView tvAcnumber;

  @NonNull
  public final TextView tvActtype;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvMicrcode;

  @NonNull
  public final TextView tvUpiEmail;

  @NonNull
  public final TextView tvUpiName;

  /**
   * Private; only bind creates instances, after checking each of the thirteen child views for
   * null.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView name, @NonNull TextView number, @NonNull LinearLayout qrLayout,
      @NonNull TextView refresh, @NonNull TextView tvAcname, @NonNull TextView tvAcnumber,
      @NonNull TextView tvActtype, @NonNull TextView tvBankname, @NonNull TextView tvIfsc,
      @NonNull TextView tvMicrcode, @NonNull TextView tvUpiEmail, @NonNull TextView tvUpiName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.name = name;
    this.number = number;
    this.qrLayout = qrLayout;
    this.refresh = refresh;
    this.tvAcname = tvAcname;
    this.tvAcnumber = tvAcnumber;
    this.tvActtype = tvActtype;
    this.tvBankname = tvBankname;
    this.tvIfsc = tvIfsc;
    this.tvMicrcode = tvMicrcode;
    this.tvUpiEmail = tvUpiEmail;
    this.tvUpiName = tvUpiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with parent null and no attachment, so the top element's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own LinearLayout root, which
    // bind requires; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks sets which id is reported: with both imageView and tv_ifsc
      // missing, imageView is reported because it is checked first.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The generic ids name, number and refresh are resolved within this tree only, so views with
      // the same ids elsewhere in the activity are not matched unless they sit under rootView.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      LinearLayout qrLayout = rootView.findViewById(id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_acname;
      TextView tvAcname = rootView.findViewById(id);
      if (tvAcname == null) {
        break missingId;
      }

      id = R.id.tv_acnumber;
      TextView tvAcnumber = rootView.findViewById(id);
      if (tvAcnumber == null) {
        break missingId;
      }

      id = R.id.tv_acttype;
      TextView tvActtype = rootView.findViewById(id);
      if (tvActtype == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = rootView.findViewById(id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = rootView.findViewById(id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_micrcode;
      TextView tvMicrcode = rootView.findViewById(id);
      if (tvMicrcode == null) {
        break missingId;
      }

      id = R.id.tv_upi_email;
      TextView tvUpiEmail = rootView.findViewById(id);
      if (tvUpiEmail == null) {
        break missingId;
      }

      // This id uses a capital N, which differs from the tvUpiName field; the lookup needs the
      // exact R.id.tv_upi_Name constant.
      id = R.id.tv_upi_Name;
      TextView tvUpiName = rootView.findViewById(id);
      if (tvUpiName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; most of them are TextView, so swapping two
      // would compile but bind the wrong fields.
      return new ActivityQrCodeBinding((LinearLayout) rootView, imageView, name, number, qrLayout,
          refresh, tvAcname, tvAcnumber, tvActtype, tvBankname, tvIfsc, tvMicrcode, tvUpiEmail,
          tvUpiName);
    }
    // id holds the constant from the last assignment before the break, for example tv_micrcode,
    // and getResourceName turns it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
