/*
 * Wraps the progressbar layout, whose root LinearLayout is also the only exposed view. Both
 * inflate overloads reach bind, which does no findViewById at all: it null-checks the root and
 * casts it, so getRoot and liProgressbar return the same LinearLayout.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liProgressbar;

  private ProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liProgressbar) {
    this.rootView = rootView;
    this.liProgressbar = liProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    // This replaces the missing-id path the other bindings use, since there is no child to look
    // up. A null root gives an exception naming only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a LinearLayout. The
    // result is reused as both fields below.
    LinearLayout liProgressbar = (LinearLayout) rootView;

    return new ProgressbarBinding((LinearLayout) rootView, liProgressbar);
  }
}
