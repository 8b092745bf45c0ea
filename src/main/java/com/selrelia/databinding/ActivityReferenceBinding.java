/*
 * Gives typed access to the activity_reference layout, whose root is a RelativeLayout, exposing
 * two MaterialButtons, an AppBarLayout, a LinearLayout, a Toolbar and a TextView. inflate produces
 * the view tree and bind resolves all six views by ID, throwing on the first one missing so that
 * callers never see a partly bound object.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class ActivityReferenceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings; bind casts to
   * this class, so the layout's root must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton aBack;

  @NonNull
  public final MaterialButton aNext;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearsubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityReferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton aBack, @NonNull MaterialButton aNext,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout linearsubmit, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aBack = aBack;
    this.aNext = aNext;
    this.appBar = appBar;
    this.linearsubmit = linearsubmit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, and a parent given here only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_reference, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up so that a break out of the labelled block leaves it naming
    // the absent view, for example R.id.appBar if both buttons were found but the app bar was not.
    int id;
    missingId: {
      id = R.id.a_back;
      MaterialButton aBack = rootView.findViewById(id);
      if (aBack == null) {
        break missingId;
      }

      id = R.id.a_next;
      MaterialButton aNext = rootView.findViewById(id);
      if (aNext == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linearsubmit;
      LinearLayout linearsubmit = rootView.findViewById(id);
      if (linearsubmit == null) {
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

      // Only reached when all six lookups returned non-null.
      return new ActivityReferenceBinding((RelativeLayout) rootView, aBack, aNext, appBar,
          linearsubmit, toolbar, toolbarTitle);
    }
    // The resource name of the missing ID is resolved and reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
