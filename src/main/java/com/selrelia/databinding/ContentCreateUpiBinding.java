/*
 * Binds the create-UPI layout, whose root is a LinearLayout. It holds fourteen child views: a
 * MaterialButton, a MaterialSpinner, a RelativeLayout, an AVLoadingIndicatorView, six LinearLayout
 * containers and four TextInputEditText fields. inflate creates the tree and passes it to bind.
 * bind walks the ids in a fixed order and returns a fully populated binding only if all fourteen
 * are present with the expected types. Any missing view stops the walk with a NullPointerException
 * that names that view's resource.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentCreateUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpi;

  @NonNull
  public final MaterialSpinner categorySp;

  @NonNull
  public final RelativeLayout layout;

  /**
   * The AVLoadingIndicatorView comes from a third-party library. The binding only keeps the
   * reference that bind finds.
   */
  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  /**
   * r1Address through r1UpiId, and rCheckbox, are all held as LinearLayout. A different container
   * type in the layout would make bind fail its cast.
   */
  @NonNull
  public final LinearLayout r1Address;

  @NonNull
  public final LinearLayout r1Category;

  @NonNull
  public final LinearLayout r1Name;

  @NonNull
  public final LinearLayout r1Pan;

  @NonNull
  public final LinearLayout r1UpiId;

  @NonNull
  public final LinearLayout rCheckbox;

  @NonNull
  public final TextInputEditText tvAddress;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextInputEditText tvPan;

  @NonNull
  public final TextInputEditText tvUpi;

  /**
   * Fourteen child views plus the root are passed in the same order that bind looks them up.
   */
  private ContentCreateUpiBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUpi,
      @NonNull MaterialSpinner categorySp, @NonNull RelativeLayout layout,
      @NonNull AVLoadingIndicatorView pbMainProgresss, @NonNull LinearLayout r1Address,
      @NonNull LinearLayout r1Category, @NonNull LinearLayout r1Name, @NonNull LinearLayout r1Pan,
      @NonNull LinearLayout r1UpiId, @NonNull LinearLayout rCheckbox,
      @NonNull TextInputEditText tvAddress, @NonNull TextInputEditText tvName,
      @NonNull TextInputEditText tvPan, @NonNull TextInputEditText tvUpi) {
    this.rootView = rootView;
    this.btnUpi = btnUpi;
    this.categorySp = categorySp;
    this.layout = layout;
    this.pbMainProgresss = pbMainProgresss;
    this.r1Address = r1Address;
    this.r1Category = r1Category;
    this.r1Name = r1Name;
    this.r1Pan = r1Pan;
    this.r1UpiId = r1UpiId;
    this.rCheckbox = rCheckbox;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvUpi = tvUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The result is a standalone root that has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when present, still supplies
    // layout params for the new root.
    View root = inflater.inflate(R.layout.content_create_upi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateUpiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_upi;
      // Each lookup covers rootView and its descendants. A found view of the wrong class throws
      // ClassCastException at the cast, before the null check.
      MaterialButton btnUpi = (MaterialButton) rootView.findViewById(id);
      if (btnUpi == null) {
        break missingId;
      }

      id = R.id.category_sp;
      MaterialSpinner categorySp = (MaterialSpinner) rootView.findViewById(id);
      if (categorySp == null) {
        break missingId;
      }

      // This RelativeLayout must be a different view from rootView. rootView is cast to
      // LinearLayout, so a root carrying this id would already fail at this cast.
      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      // The class named in this cast must match the one declared in the layout, or
      // ClassCastException is thrown instead of the missing-view error.
      AVLoadingIndicatorView pbMainProgresss = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.r1_address;
      LinearLayout r1Address = (LinearLayout) rootView.findViewById(id);
      if (r1Address == null) {
        break missingId;
      }

      id = R.id.r1_category;
      LinearLayout r1Category = (LinearLayout) rootView.findViewById(id);
      if (r1Category == null) {
        break missingId;
      }

      id = R.id.r1_name;
      LinearLayout r1Name = (LinearLayout) rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.r1_pan;
      LinearLayout r1Pan = (LinearLayout) rootView.findViewById(id);
      if (r1Pan == null) {
        break missingId;
      }

      id = R.id.r1_upi_id;
      LinearLayout r1UpiId = (LinearLayout) rootView.findViewById(id);
      if (r1UpiId == null) {
        break missingId;
      }

      id = R.id.r_checkbox;
      LinearLayout rCheckbox = (LinearLayout) rootView.findViewById(id);
      if (rCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputEditText tvAddress = (TextInputEditText) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The order decides which absence is reported. If tv_name and tv_pan are both missing, the
      // break happens here and only tv_name is named.
      id = R.id.tv_name;
      TextInputEditText tvName = (TextInputEditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextInputEditText tvPan = (TextInputEditText) rootView.findViewById(id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_upi;
      TextInputEditText tvUpi = (TextInputEditText) rootView.findViewById(id);
      if (tvUpi == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have passed. The root cast still needs the
      // layout's root to be a LinearLayout.
      return new ContentCreateUpiBinding((LinearLayout) rootView, btnUpi, categorySp, layout,
          pbMainProgresss, r1Address, r1Category, r1Name, r1Pan, r1UpiId, rCheckbox, tvAddress,
          tvName, tvPan, tvUpi);
    }
    // id still holds the last constant assigned, which is the one whose lookup returned null.
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
