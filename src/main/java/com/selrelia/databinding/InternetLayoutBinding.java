/*
 * Binds the internet_layout screen, a CoordinatorLayout root containing an AppBarLayout, a
 * Toolbar, its title TextView and a MaterialButton under the id electricityrecharge. Its fields,
 * ids and lookup order match InsuranceLayoutBinding; only the inflated layout differs. bind checks
 * appBar, electricityrecharge, toolbar and toolbar_title in turn and either returns a fully
 * populated instance or throws naming the first missing id.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class InternetLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held under the id electricityrecharge as the layout names it; bind requires the view there to
   * be a MaterialButton.
   */
  @NonNull
  public final MaterialButton electricityrecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private InternetLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton electricityrecharge, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.electricityrecharge = electricityrecharge;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and calling addView afterwards lets the parent's layout
   * params apply while leaving attachment to the caller's flag; passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.electricityrecharge;
      MaterialButton electricityrecharge = rootView.findViewById(id);
      if (electricityrecharge == null) {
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

      return new InternetLayoutBinding((CoordinatorLayout) rootView, appBar, electricityrecharge,
          toolbar, toolbarTitle);
    }
    // Example: with appBar and electricityrecharge present but toolbar absent, id stays at
    // R.id.toolbar, so the message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
