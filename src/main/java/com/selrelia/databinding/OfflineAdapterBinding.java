/*
 * Gives typed access to one offline_adapter card: a MaterialCardView root that holds an image and
 * an operator-name text view. Both inflate paths end in bind, which resolves the two children by
 * id once and stores them in final fields, so a binding always refers to the tree it was built
 * from.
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

public final class OfflineAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView tvOperatorName;

  private OfflineAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCategory, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to size the view's layout params. Attaching is left to the flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.offline_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // The image is checked before the operator name. If both are missing, id still holds
    // R.id.image_category, so only the first one is reported.
    missingId: {
      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // Casting to MaterialCardView assumes the layout's root is that card. A different root type
      // fails with ClassCastException.
      return new OfflineAdapterBinding((MaterialCardView) rootView, imageCategory, tvOperatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
