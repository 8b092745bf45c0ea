/*
 * Binds the activity_upi_menu layout, whose root is a LinearLayout rather than a
 * CoordinatorLayout. inflate turns the resource into a view tree and hands its root to bind. bind
 * looks up all eighteen required child views by ID in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first missing ID. Callers then read the
 * public fields directly and get the root through getRoot.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every public field is final and non-null, because the private constructor is reached only from
 * bind after each lookup has succeeded.
 */
public final class ActivityUpiMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addupiid;

  @NonNull
  public final MaterialButton btnSendMoney;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputRemark;

  /**
   * findViewById's result is cast to whatever type it is assigned to, so the view with ID
   * input_upi_id must be an AppCompatAutoCompleteTextView or a subclass of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView inputUpiId;

  @NonNull
  public final LinearLayout linearBarcode;

  @NonNull
  public final LinearLayout linearSendMoney;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final AVLoadingIndicatorView pdType;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvUpiEmail;

  @NonNull
  public final TextView tvUpiName;

  @NonNull
  public final TextView verfiyname;

  /**
   * Eight parameters are TextView and three are LinearLayout, so the argument order in bind must
   * match this list exactly; a swap would compile and silently mix up the fields.
   */
  private ActivityUpiMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView addupiid,
      @NonNull MaterialButton btnSendMoney, @NonNull ImageView imageView, @NonNull ImageView imgQr,
      @NonNull TextInputEditText inputAmount, @NonNull TextInputEditText inputRemark,
      @NonNull AppCompatAutoCompleteTextView inputUpiId, @NonNull LinearLayout linearBarcode,
      @NonNull LinearLayout linearSendMoney, @NonNull TextView name, @NonNull TextView number,
      @NonNull AVLoadingIndicatorView pdType, @NonNull LinearLayout qrLayout,
      @NonNull TextView refresh, @NonNull TextView tvRequest, @NonNull TextView tvUpiEmail,
      @NonNull TextView tvUpiName, @NonNull TextView verfiyname) {
    this.rootView = rootView;
    this.addupiid = addupiid;
    this.btnSendMoney = btnSendMoney;
    this.imageView = imageView;
    this.imgQr = imgQr;
    this.inputAmount = inputAmount;
    this.inputRemark = inputRemark;
    this.inputUpiId = inputUpiId;
    this.linearBarcode = linearBarcode;
    this.linearSendMoney = linearSendMoney;
    this.name = name;
    this.number = number;
    this.pdType = pdType;
    this.qrLayout = qrLayout;
    this.refresh = refresh;
    this.tvRequest = tvRequest;
    this.tvUpiEmail = tvUpiEmail;
    this.tvUpiName = tvUpiName;
    this.verfiyname = verfiyname;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUpiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with true, LayoutInflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_upi_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any existing root, not just one from inflate, as long as that root is itself a
   * LinearLayout.
   */
  @NonNull
  public static ActivityUpiMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID to report it.
    int id;
    // For example, if addupiid and btn_send_money are found but imageView is missing, the break
    // leaves id equal to R.id.imageView, and none of the later views is searched.
    missingId: {
      id = R.id.addupiid;
      TextView addupiid = rootView.findViewById(id);
      if (addupiid == null) {
        break missingId;
      }

      id = R.id.btn_send_money;
      MaterialButton btnSendMoney = rootView.findViewById(id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_remark;
      TextInputEditText inputRemark = rootView.findViewById(id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.input_upi_id;
      AppCompatAutoCompleteTextView inputUpiId = rootView.findViewById(id);
      if (inputUpiId == null) {
        break missingId;
      }

      id = R.id.linear_barcode;
      LinearLayout linearBarcode = rootView.findViewById(id);
      if (linearBarcode == null) {
        break missingId;
      }

      id = R.id.linear_sendMoney;
      LinearLayout linearSendMoney = rootView.findViewById(id);
      if (linearSendMoney == null) {
        break missingId;
      }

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

      // The pdType ID name is also used in the sign-up layout; the search covers only this
      // rootView and its descendants, so the two don't clash.
      id = R.id.pdType;
      AVLoadingIndicatorView pdType = rootView.findViewById(id);
      if (pdType == null) {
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

      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_upi_email;
      TextView tvUpiEmail = rootView.findViewById(id);
      if (tvUpiEmail == null) {
        break missingId;
      }

      id = R.id.tv_upi_Name;
      TextView tvUpiName = rootView.findViewById(id);
      if (tvUpiName == null) {
        break missingId;
      }

      id = R.id.verfiyname;
      TextView verfiyname = rootView.findViewById(id);
      if (verfiyname == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root isn't a LinearLayout.
      return new ActivityUpiMenuBinding((LinearLayout) rootView, addupiid, btnSendMoney, imageView,
          imgQr, inputAmount, inputRemark, inputUpiId, linearBarcode, linearSendMoney, name, number,
          pdType, qrLayout, refresh, tvRequest, tvUpiEmail, tvUpiName, verfiyname);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
