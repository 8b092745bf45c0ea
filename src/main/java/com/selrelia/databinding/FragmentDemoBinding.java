/*
 * Binds fragment_demo, a LinearLayout root with one nested LinearLayout, linearSupport, which bind
 * requires before it constructs the holder.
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

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSupport;

  private FragmentDemoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSupport) {
    this.rootView = rootView;
    this.linearSupport = linearSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root stays detached and receives no container-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout, the view bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearSupport;
      LinearLayout linearSupport = rootView.findViewById(id);
      if (linearSupport == null) {
        break missingId;
      }

      // The root and linearSupport are both LinearLayouts but distinct views; the cast fails with
      // ClassCastException if the root element changes type.
      return new FragmentDemoBinding((LinearLayout) rootView, linearSupport);
    }
    // Reachable only when linearSupport was not found, so id is R.id.linearSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
