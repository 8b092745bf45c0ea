/*
 * Binds the content_new_loan layout, which has a NestedScrollView root and sixteen descendant
 * views. These are nine TextInputEditText fields, three TextViews, one MaterialButton, one
 * ImageView and two LinearLayouts. Either inflate method creates the tree and passes its root to
 * bind, which resolves every view by ID in a fixed order. The holder is built only if all sixteen
 * views are present, so a returned holder never carries a null reference. Any absent view stops
 * binding with a NullPointerException naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentNewLoanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name keeps the capitalised form of its ID, R.id.MarqueeText. The other fields are
   * camel-cased from IDs such as et_alt_mobile.
   */
  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final MaterialButton btGallerySingleImage;

  @NonNull
  public final TextInputEditText etAltMobile;

  @NonNull
  public final TextInputEditText etDailysale;

  @NonNull
  public final TextInputEditText etFirmName;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etGstNo;

  @NonNull
  public final TextInputEditText etIncome;

  @NonNull
  public final TextInputEditText etMaxamount;

  @NonNull
  public final TextInputEditText etMinamount;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout linearback;

  @NonNull
  public final LinearLayout linearimage1;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ContentNewLoanBinding(@NonNull NestedScrollView rootView, @NonNull TextView MarqueeText,
      @NonNull MaterialButton btGallerySingleImage, @NonNull TextInputEditText etAltMobile,
      @NonNull TextInputEditText etDailysale, @NonNull TextInputEditText etFirmName,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etGstNo,
      @NonNull TextInputEditText etIncome, @NonNull TextInputEditText etMaxamount,
      @NonNull TextInputEditText etMinamount, @NonNull TextInputEditText etMobile,
      @NonNull ImageView image1, @NonNull LinearLayout linearback,
      @NonNull LinearLayout linearimage1, @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.btGallerySingleImage = btGallerySingleImage;
    this.etAltMobile = etAltMobile;
    this.etDailysale = etDailysale;
    this.etFirmName = etFirmName;
    this.etFullName = etFullName;
    this.etGstNo = etGstNo;
    this.etIncome = etIncome;
    this.etMaxamount = etMaxamount;
    this.etMinamount = etMinamount;
    this.etMobile = etMobile;
    this.image1 = image1;
    this.linearback = linearback;
    this.linearimage1 = linearimage1;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets it derive the root's layout
    // params from that container, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_new_loan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the same lookups happen whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * rootView only needs to contain the sixteen IDs somewhere in its tree, but it must itself be a
   * NestedScrollView for the final cast to succeed.
   */
  @NonNull
  public static ContentNewLoanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in order from MarqueeText down to tv_min. If both et_income and tv_max were
    // missing, the break at et_income would leave id equal to R.id.et_income, so that ID is
    // reported and tv_max is never looked up.
    missingId: {
      id = R.id.MarqueeText;
      // findViewById checks rootView and every descendant, and returns null when no view has the
      // ID; each null leads straight to the break.
      TextView MarqueeText = rootView.findViewById(id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.btGallerySingleImage;
      MaterialButton btGallerySingleImage = rootView.findViewById(id);
      if (btGallerySingleImage == null) {
        break missingId;
      }

      id = R.id.et_alt_mobile;
      TextInputEditText etAltMobile = rootView.findViewById(id);
      if (etAltMobile == null) {
        break missingId;
      }

      id = R.id.et_dailysale;
      TextInputEditText etDailysale = rootView.findViewById(id);
      if (etDailysale == null) {
        break missingId;
      }

      id = R.id.et_firm_name;
      TextInputEditText etFirmName = rootView.findViewById(id);
      if (etFirmName == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      TextInputEditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_gstNo;
      TextInputEditText etGstNo = rootView.findViewById(id);
      if (etGstNo == null) {
        break missingId;
      }

      id = R.id.et_income;
      TextInputEditText etIncome = rootView.findViewById(id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.et_maxamount;
      TextInputEditText etMaxamount = rootView.findViewById(id);
      if (etMaxamount == null) {
        break missingId;
      }

      id = R.id.et_minamount;
      TextInputEditText etMinamount = rootView.findViewById(id);
      if (etMinamount == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.linearback;
      LinearLayout linearback = rootView.findViewById(id);
      if (linearback == null) {
        break missingId;
      }

      id = R.id.linearimage1;
      LinearLayout linearimage1 = rootView.findViewById(id);
      if (linearimage1 == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ContentNewLoanBinding((NestedScrollView) rootView, MarqueeText, btGallerySingleImage,
          etAltMobile, etDailysale, etFirmName, etFullName, etGstNo, etIncome, etMaxamount,
          etMinamount, etMobile, image1, linearback, linearimage1, tvMax, tvMin);
    }
    // The numeric ID is turned into its full resource name, so the exception says which view is
    // absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
