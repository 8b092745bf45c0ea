/*
 * Binds the content_main layout, whose RelativeLayout root must contain a ViewPager and a
 * BottomNavigationView found by ID. Either inflate method builds the tree and hands its root to
 * bind. bind returns a holder only when both lookups succeed, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrelia.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager fragmentContainer;

  @NonNull
  public final BottomNavigationView navigation;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager fragmentContainer,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // If fragment_container is absent, the block breaks before navigation is looked up, so id
    // still holds R.id.fragment_container and only that name is reported.
    missingId: {
      id = R.id.fragment_container;
      ViewPager fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContentMainBinding((RelativeLayout) rootView, fragmentContainer, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
