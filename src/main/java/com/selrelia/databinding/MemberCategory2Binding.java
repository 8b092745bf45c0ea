/*
 * Binds the member_category2 layout: inflate builds the tree, and bind finds the image and text
 * children by ID inside a MaterialCardView root. Both children are required, so a missing one
 * throws with its resource name.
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

public final class MemberCategory2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView textViewCategory;

  private MemberCategory2Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCategory, @NonNull TextView textViewCategory) {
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
  public static MemberCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the branch below attaches the root. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.member_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCategory2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing child in the thrown
    // message.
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

      // A root that is not a MaterialCardView throws a ClassCastException here, after both lookups
      // pass.
      return new MemberCategory2Binding((MaterialCardView) rootView, imageCategory,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
