/*
 * Binds the child_item layout, a MaterialCardView root with an ImageView and a TextView, so a
 * caller can set them without its own lookups. bind checks image_category and then
 * textView_category, and throws a NullPointerException with the name of the first missing ID.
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

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView textViewCategory;

  private ChildItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageCategory,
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
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card is returned unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the result even when a parent is given;
    // attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.textView_category;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      // Both views were found, so the only remaining failure is a root that is not a
      // MaterialCardView, which throws ClassCastException.
      return new ChildItemBinding((MaterialCardView) rootView, imageCategory, textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
