/*
 * Binds the icon_payment_category2 layout, a LinearLayout root with a required category image and
 * a required category text. Inflated trees and trees built elsewhere both go through bind. bind
 * checks image_category before textView_category and returns an instance only when both exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class IconPaymentCategory2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView textViewCategory;

  /**
   * Reachable only from bind, so both children are non-null in every instance.
   */
  private IconPaymentCategory2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategory, @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPaymentCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; attachToParent true then calls addView on it, so
   * it must be non-null in that case.
   */
  @NonNull
  public static IconPaymentCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_payment_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPaymentCategory2Binding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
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

      // The cast throws ClassCastException if the root of the tree passed in is not a
      // LinearLayout, and it runs only after both children are found.
      return new IconPaymentCategory2Binding((LinearLayout) rootView, imageCategory,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
