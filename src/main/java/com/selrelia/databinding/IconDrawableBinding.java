/*
 * Gives typed, final references to the five required children of the icon_drawable layout and to
 * its RelativeLayout root. Both inflate methods inflate the layout and pass the result to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks each child up by id in a
 * fixed order and builds the object only when every lookup succeeds.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class IconDrawableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private IconDrawableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCategory, @NonNull RelativeLayout relative,
      @NonNull TextView textViewCategory, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.imageCategory = imageCategory;
    this.relative = relative;
    this.textViewCategory = textViewCategory;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then attaches with
   * addView when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IconDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under the right id but of another class fails the typed assignment with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static IconDrawableBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textView_category;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new IconDrawableBinding((RelativeLayout) rootView, image, imageCategory, relative,
          textViewCategory, view);
    }
    // Example: if image is found but image_category is absent, id still holds R.id.image_category
    // here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
