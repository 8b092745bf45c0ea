/*
 * Binds the activity_profit layout: a CoordinatorLayout root and the toolbar and title inside it.
 * bind takes the root as the main field as well as the root, then looks up the two children by id.
 * It constructs the object only when both are found. inflate builds the tree from the layout
 * resource and passes it to bind, so both entry points share the same checks.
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

import com.selrelia.R;

public final class ActivityProfitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, so main == getRoot() holds for every instance.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityProfitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout main, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitBinding bind(@NonNull View rootView) {
    // The root view itself is the "main" layout.
    CoordinatorLayout main = (CoordinatorLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The CoordinatorLayout cast above runs before any lookup, so a root of the wrong type fails
    // with ClassCastException even when both ids exist.
    missingId: {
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

      // Casting rootView again yields the same reference already stored in main.
      return new ActivityProfitBinding((CoordinatorLayout) rootView, main, toolbar, toolbarTitle);
    }
    // The message names whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
