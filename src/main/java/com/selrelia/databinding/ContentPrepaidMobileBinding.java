/*
 * Holds typed references to the views of the content_prepaid_mobile layout, so callers do not have
 * to look them up again. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind finds sixteen child views by id and hands them, with the root, to the
 * private constructor. bind can also be called on a tree inflated elsewhere, but its root must be
 * a LinearLayout and every listed id must be present under it, or bind throws instead of returning
 * a partly filled binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.utilis.CustomEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentPrepaidMobileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this instance so the caller can
   * place it in a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind constructs only after every
   * lookup returned non-null, so the NonNull markers hold for every instance.
   */
  @NonNull
  public final MaterialSpinner circuleName;

  @NonNull
  public final LinearLayout editMobileLinear;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final CustomEditText inputMobileNumber;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final MaterialSpinner operatorName;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final MaterialButton tariffplan;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvchangeoper;

  @NonNull
  public final TextView tvoperatorname;

  @NonNull
  public final MaterialButton txtROffer;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ContentPrepaidMobileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner circuleName, @NonNull LinearLayout editMobileLinear,
      @NonNull ImageView imageIcon, @NonNull LinearLayout imageLinear,
      @NonNull TextInputEditText inputAmount, @NonNull CustomEditText inputMobileNumber,
      @NonNull LinearLayout layoutBackground, @NonNull MaterialSpinner operatorName,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull MaterialButton tariffplan,
      @NonNull TextView tvCircle, @NonNull TextView tvMobile, @NonNull TextView tvType,
      @NonNull TextView tvchangeoper, @NonNull TextView tvoperatorname,
      @NonNull MaterialButton txtROffer) {
    this.rootView = rootView;
    this.circuleName = circuleName;
    this.editMobileLinear = editMobileLinear;
    this.imageIcon = imageIcon;
    this.imageLinear = imageLinear;
    this.inputAmount = inputAmount;
    this.inputMobileNumber = inputMobileNumber;
    this.layoutBackground = layoutBackground;
    this.operatorName = operatorName;
    this.pbMainProgresss = pbMainProgresss;
    this.tariffplan = tariffplan;
    this.tvCircle = tvCircle;
    this.tvMobile = tvMobile;
    this.tvType = tvType;
    this.tvchangeoper = tvchangeoper;
    this.tvoperatorname = tvoperatorname;
    this.txtROffer = txtROffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ContentPrepaidMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes are not turned into
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrepaidMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attaching is left to the step below, so the root's
    // layout params are built for that parent's type without adding it yet.
    View root = inflater.inflate(R.layout.content_prepaid_mobile, parent, false);
    // With attachToParent true, parent must be non-null. The root is appended as the parent's last
    // child before any lookup runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a missing id surfaces from this call as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ContentPrepaidMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if circule_name and tv_circle were both absent only
      // circule_name would be reported.
      id = R.id.circule_name;
      MaterialSpinner circuleName = rootView.findViewById(id);
      if (circuleName == null) {
        break missingId;
      }

      id = R.id.editMobile_linear;
      LinearLayout editMobileLinear = rootView.findViewById(id);
      if (editMobileLinear == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_linear;
      LinearLayout imageLinear = rootView.findViewById(id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      CustomEditText inputMobileNumber = rootView.findViewById(id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.operator_name;
      MaterialSpinner operatorName = rootView.findViewById(id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.tariffplan;
      MaterialButton tariffplan = rootView.findViewById(id);
      if (tariffplan == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvchangeoper;
      TextView tvchangeoper = rootView.findViewById(id);
      if (tvchangeoper == null) {
        break missingId;
      }

      id = R.id.tvoperatorname;
      TextView tvoperatorname = rootView.findViewById(id);
      if (tvoperatorname == null) {
        break missingId;
      }

      id = R.id.txt_r_offer;
      MaterialButton txtROffer = rootView.findViewById(id);
      if (txtROffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, even if
      // every child view was found.
      return new ContentPrepaidMobileBinding((LinearLayout) rootView, circuleName, editMobileLinear,
          imageIcon, imageLinear, inputAmount, inputMobileNumber, layoutBackground, operatorName,
          pbMainProgresss, tariffplan, tvCircle, tvMobile, tvType, tvchangeoper, tvoperatorname,
          txtROffer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the layout id, for example one ending in id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
