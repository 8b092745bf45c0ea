/*
 * Inflates the fragment_my_services layout and wraps only its CoordinatorLayout root; the binding
 * exposes no child views.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class FragmentMyServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentMyServicesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServicesBinding bind(@NonNull View rootView) {
    // With no child to look up, the only check is on the root itself. A null root fails here with
    // the message "rootView" instead of passing the cast, which accepts null, and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is some other view type.
    return new FragmentMyServicesBinding((CoordinatorLayout) rootView);
  }
}
