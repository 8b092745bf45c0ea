/*
 * Binds the content_virtual_details layout to an object holding direct references to its thirteen
 * id-bearing views: six LinearLayouts and seven TextViews. Callers either inflate a fresh tree
 * through one of the inflate overloads, both of which end in bind, or pass an existing tree
 * straight to bind. bind looks up each view once, so later code reads the public fields instead of
 * searching the tree again. An instance exists only when every lookup has succeeded; otherwise
 * bind throws before the constructor runs.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ContentVirtualDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout r1Date;

  @NonNull
  public final LinearLayout r1Email;

  @NonNull
  public final LinearLayout r1MobileNumber;

  @NonNull
  public final LinearLayout r1Name;

  @NonNull
  public final LinearLayout r1Password;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpiId;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ContentVirtualDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout r1Date, @NonNull LinearLayout r1Email,
      @NonNull LinearLayout r1MobileNumber, @NonNull LinearLayout r1Name,
      @NonNull LinearLayout r1Password, @NonNull TextView tittle, @NonNull TextView tvCategory,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPan,
      @NonNull TextView tvStatus, @NonNull TextView tvUpiId) {
    this.rootView = rootView;
    this.layout = layout;
    this.r1Date = r1Date;
    this.r1Email = r1Email;
    this.r1MobileNumber = r1MobileNumber;
    this.r1Name = r1Name;
    this.r1Password = r1Password;
    this.tittle = tittle;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvStatus = tvStatus;
    this.tvUpiId = tvUpiId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVirtualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVirtualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the tree itself. A non-null parent still
    // supplies the root's LayoutParams, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.content_virtual_details, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVirtualDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor and lands on the error
    // path below. For example, if layout and r1_date are found but r1_email is not, id is left at
    // R.id.r1_email and that is the id reported.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.r1_date;
      LinearLayout r1Date = rootView.findViewById(id);
      if (r1Date == null) {
        break missingId;
      }

      id = R.id.r1_email;
      LinearLayout r1Email = rootView.findViewById(id);
      if (r1Email == null) {
        break missingId;
      }

      id = R.id.r1_mobile_number;
      LinearLayout r1MobileNumber = rootView.findViewById(id);
      if (r1MobileNumber == null) {
        break missingId;
      }

      id = R.id.r1_name;
      LinearLayout r1Name = rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.r1_password;
      LinearLayout r1Password = rootView.findViewById(id);
      if (r1Password == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = rootView.findViewById(id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upi_id;
      TextView tvUpiId = rootView.findViewById(id);
      if (tvUpiId == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout. A root of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ContentVirtualDetailsBinding((LinearLayout) rootView, layout, r1Date, r1Email,
          r1MobileNumber, r1Name, r1Password, tittle, tvCategory, tvDate, tvName, tvPan, tvStatus,
          tvUpiId);
    }
    // getResourceName returns the full package:type/entry name, so the exception message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
