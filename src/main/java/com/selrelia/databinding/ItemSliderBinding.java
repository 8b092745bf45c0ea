/*
 * Binds the item_slider layout, a LinearLayout root with one required TextView whose id is
 * textview. The root is exposed twice, through getRoot and through the public linearLayout field.
 * bind builds an instance only when textview is found in the tree.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textview;

  private ItemSliderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // The root view is itself the linearLayout child.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // The root cast has already run at this point, so a root that is not a LinearLayout throws
    // ClassCastException before textview is looked up.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // Passes the same LinearLayout twice, filling both rootView and linearLayout.
      return new ItemSliderBinding(linearLayout, linearLayout, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
