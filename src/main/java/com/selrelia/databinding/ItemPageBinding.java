/*
 * Binds the item_page layout, a LinearLayout root holding a single required ImageView with id
 * image_slider. inflate produces the tree and hands it to bind, which can also be used on a tree
 * inflated elsewhere.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ItemPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSlider;

  private ItemPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView only when attachToParent is true, so a null parent is accepted
   * only with false.
   */
  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one child the labeled block has a single exit: a missing image_slider throws with its
   * resource name, and a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public static ItemPageBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_slider;
      ImageView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      return new ItemPageBinding((LinearLayout) rootView, imageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
