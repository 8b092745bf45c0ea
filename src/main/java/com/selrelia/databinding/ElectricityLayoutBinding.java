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

/**
 * Binds the electricity_layout layout, rooted at a CoordinatorLayout, to an object holding its
 * AppBarLayout, MaterialButton, Toolbar and title TextView. The inflate overloads create the tree
 * and pass it to bind. bind resolves the four views in order and throws, naming the first absent
 * id, if any is missing. Code that uses the binding reads the fields and obtains the root from
 * getRoot.
 */
public final class ElectricityLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CoordinatorLayout, narrowing the View declared by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton electricityrecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private. bind calls it only after all four views have been found.
   */
  private ElectricityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton electricityrecharge,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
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
  public static ElectricityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. A non-null parent still supplies the root's
    // LayoutParams, and attachToParent decides whether addView runs, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.electricity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks appBar, electricityrecharge, toolbar and toolbar_title in that order. For example, if
    // toolbar is absent, id stays at R.id.toolbar and toolbar_title is never looked up.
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
      // This is the androidx.appcompat Toolbar. A view with this id of another Toolbar class fails
      // the assignment's cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A tree with any other root type throws
      // ClassCastException here.
      return new ElectricityLayoutBinding((CoordinatorLayout) rootView, appBar, electricityrecharge,
          toolbar, toolbarTitle);
    }
    // Converts the failing id into its package:type/entry resource name, which the thrown message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
