/*
 * Wraps an inflated app_bar_main layout: a LinearLayout root with an AppBarLayout, an AppCompat
 * Toolbar, several ImageViews and LinearLayouts and a title TextView. Either inflate overload
 * creates the tree, and both end in bind, the only place the private constructor is called. bind
 * resolves twelve IDs one after another and stops at the first that is absent, throwing with that
 * ID's resource name. Once built, the object holds only final, non-null references, so reading a
 * field never performs a lookup.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selrelia.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Stored privately and returned unchanged by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageAddmoney;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAddmoney;

  @NonNull
  public final LinearLayout linearNoti;

  @NonNull
  public final ImageView noti;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView referesh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageAddmoney, @NonNull ImageView imageLogout,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAddmoney,
      @NonNull LinearLayout linearNoti, @NonNull ImageView noti, @NonNull ImageView qrCodeImage,
      @NonNull ImageView referesh, @NonNull Toolbar toolbar, @NonNull ImageView toolbarImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageAddmoney = imageAddmoney;
    this.imageLogout = imageLogout;
    this.linear = linear;
    this.linearAddmoney = linearAddmoney;
    this.linearNoti = linearNoti;
    this.noti = noti;
    this.qrCodeImage = qrCodeImage;
    this.referesh = referesh;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are generated for the root, so the caller placing the view
   * decides its size.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if it did, it would return the parent and bind would
    // search from the wrong root.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which view failed.
    int id;
    missingId: {
      // Lookups run in this order; if appBar and toolbar were both missing, only appBar would be
      // reported.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image_addmoney;
      ImageView imageAddmoney = rootView.findViewById(id);
      if (imageAddmoney == null) {
        break missingId;
      }

      id = R.id.image_logout;
      ImageView imageLogout = rootView.findViewById(id);
      if (imageLogout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_addmoney;
      LinearLayout linearAddmoney = rootView.findViewById(id);
      if (linearAddmoney == null) {
        break missingId;
      }

      id = R.id.linear_noti;
      LinearLayout linearNoti = rootView.findViewById(id);
      if (linearNoti == null) {
        break missingId;
      }

      id = R.id.noti;
      ImageView noti = rootView.findViewById(id);
      if (noti == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.referesh;
      ImageView referesh = rootView.findViewById(id);
      if (referesh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx.appcompat Toolbar, so the layout must declare that class or a
      // subclass under this ID for the field's type to match.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = rootView.findViewById(id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even with all
      // twelve children found.
      return new AppBarMainBinding((LinearLayout) rootView, appBar, imageAddmoney, imageLogout,
          linear, linearAddmoney, linearNoti, noti, qrCodeImage, referesh, toolbar, toolbarImage,
          toolbarTitle);
    }
    // Resolves the failing ID to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
