/*
 * Inflates the fragment_loan layout and wraps its CoordinatorLayout root together with one
 * required FloatingActionButton found by the fab ID. Both inflate overloads finish in bind, so a
 * missing button fails with a NullPointerException naming the ID rather than yielding a binding
 * with a null field.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrelia.R;

public final class FragmentLoanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  private FragmentLoanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View rootView) {
    FloatingActionButton fab = rootView.findViewById(R.id.fab);
    if (fab == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a CoordinatorLayout throws ClassCastException here.
    return new FragmentLoanBinding((CoordinatorLayout) rootView, fab);
  }
}
