/*
 * Wraps the root of the welcome_slide1 layout resource, which has no child views bound by id. Both
 * inflate overloads build the tree and delegate to bind, which only checks for null and casts the
 * root.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class WelcomeSlide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WelcomeSlide1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check throws with the
    // parameter name on null input; it is the only validation, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top-level view to be a RelativeLayout.
    return new WelcomeSlide1Binding((RelativeLayout) rootView);
  }
}
