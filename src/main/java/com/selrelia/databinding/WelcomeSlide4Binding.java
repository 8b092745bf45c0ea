/*
 * Wraps the root of the welcome_slide4 layout resource, exposing no child views. Both inflate
 * overloads build the tree and pass the root to bind, which rejects null and casts it to
 * RelativeLayout.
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

public final class WelcomeSlide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WelcomeSlide4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_slide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide4Binding bind(@NonNull View rootView) {
    // Since @NonNull is not checked at run time, null is rejected here with a NullPointerException
    // carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top-level view must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new WelcomeSlide4Binding((RelativeLayout) rootView);
  }
}
