/*
 * Wraps a content_loan_application view tree whose root is a NestedScrollView and keeps no child
 * references, so binding only checks and casts the root.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ContentLoanApplicationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentLoanApplicationBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoanApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from it before the optional addView.
    View root = inflater.inflate(R.layout.content_loan_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoanApplicationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only validation. A
    // root that is not a NestedScrollView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentLoanApplicationBinding((NestedScrollView) rootView);
  }
}
