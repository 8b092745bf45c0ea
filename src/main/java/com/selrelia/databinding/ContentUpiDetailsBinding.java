/*
 * Holds typed references to the views of the content_upi_details layout: a LinearLayout root,
 * seven LinearLayout containers and eight TextViews. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the fifteen children in a fixed order and gives them to
 * the private constructor only if all are found. Otherwise it throws with the name of the first
 * missing id, so a returned binding never holds a null view.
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

public final class ContentUpiDetailsBinding implements ViewBinding {
  /**
   * The root from bind, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null for any instance bind
   * returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout r1Branch;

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
  public final TextView tvAddress;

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
   * Private so that construction goes through bind and its null checks.
   */
  private ContentUpiDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout r1Branch, @NonNull LinearLayout r1Date, @NonNull LinearLayout r1Email,
      @NonNull LinearLayout r1MobileNumber, @NonNull LinearLayout r1Name,
      @NonNull LinearLayout r1Password, @NonNull TextView tittle, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPan, @NonNull TextView tvStatus, @NonNull TextView tvUpiId) {
    this.rootView = rootView;
    this.layout = layout;
    this.r1Branch = r1Branch;
    this.r1Date = r1Date;
    this.r1Email = r1Email;
    this.r1MobileNumber = r1MobileNumber;
    this.r1Name = r1Name;
    this.r1Password = r1Password;
    this.tittle = tittle;
    this.tvAddress = tvAddress;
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
    // Returns the stored root; calling it repeatedly does no further work.
    return rootView;
  }

  @NonNull
  public static ContentUpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // applied as container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build layout params of that parent's type, while
    // attach false leaves the adding to the lines below.
    View root = inflater.inflate(R.layout.content_upi_details, parent, false);
    // parent must be non-null here. The root is appended as the last child before lookups, so it
    // remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpiDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block to the throw, with id naming the view that was
    // not found.
    missingId: {
      // Ids are checked in this order, so if both layout and tv_upi_id were missing, the message
      // would name layout.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.r1_branch;
      LinearLayout r1Branch = rootView.findViewById(id);
      if (r1Branch == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even after all fifteen
      // children were found.
      return new ContentUpiDetailsBinding((LinearLayout) rootView, layout, r1Branch, r1Date,
          r1Email, r1MobileNumber, r1Name, r1Password, tittle, tvAddress, tvCategory, tvDate, tvName,
          tvPan, tvStatus, tvUpiId);
    }
    // getResourceName yields a package:id/entry name, so the message shows which id, such as one
    // ending in id/tv_status, the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
