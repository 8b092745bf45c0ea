/*
 * Binds the icon_category2 layout, a MaterialCardView root holding an ImageView and a TextView.
 * inflate builds the tree and hands it to bind. bind looks up image_category and then
 * textView_category, and throws naming whichever one is missing first.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrelia.R;

public final class IconCategory2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView textViewCategory;

  private IconCategory2Binding(@NonNull MaterialCardView rootView, @NonNull ImageView imageCategory,
      @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method receives the layout's own root, which bind needs for
    // its MaterialCardView cast.
    View root = inflater.inflate(R.layout.icon_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCategory2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      // This runs only if the image was found; a missing text view leaves id at
      // R.id.textView_category for the message below.
      id = R.id.textView_category;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      return new IconCategory2Binding((MaterialCardView) rootView, imageCategory, textViewCategory);
    }
    // The name is resolved from the root view's Resources at the moment of failure, so the message
    // shows the entry name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
