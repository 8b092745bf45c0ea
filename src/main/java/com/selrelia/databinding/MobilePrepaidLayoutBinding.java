/*
 * Binds the mobile_prepaid_layout tree to typed fields: inflate creates the tree and bind looks up
 * five descendants of the root by id, storing them with the root in a new immutable object. The
 * tree must contain all five ids and have a RelativeLayout root, or bind throws before any object
 * is built. Views are reached through getRoot and the public final fields.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class MobilePrepaidLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearsubmit;

  @NonNull
  public final MaterialButton mobilerecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private MobilePrepaidLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout linearsubmit,
      @NonNull MaterialButton mobilerecharge, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearsubmit = linearsubmit;
    this.mobilerecharge = mobilerecharge;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePrepaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePrepaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout parameters from parent without adding it;
    // the explicit addView below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.mobile_prepaid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePrepaidLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so later ids are never searched once one is missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linearsubmit;
      LinearLayout linearsubmit = rootView.findViewById(id);
      if (linearsubmit == null) {
        break missingId;
      }

      id = R.id.mobilerecharge;
      MaterialButton mobilerecharge = rootView.findViewById(id);
      if (mobilerecharge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new MobilePrepaidLayoutBinding((RelativeLayout) rootView, appBar, linearsubmit,
          mobilerecharge, toolbar, toolbarTitle);
    }
    // Example: a tree lacking mobilerecharge stops there, and the message names
    // R.id.mobilerecharge by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
