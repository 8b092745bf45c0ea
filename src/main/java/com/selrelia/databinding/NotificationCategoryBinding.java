/*
 * Gives typed access to one notification_category card: a MaterialCardView root that holds an
 * image and two text views. Both inflate overloads end in bind, which finds each child by id once,
 * so callers read fields instead of repeating findViewById. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class NotificationCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCategory1;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewDesc;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument is non-null.
   */
  private NotificationCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCategory1, @NonNull TextView textViewCategory,
      @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.imageCategory1 = imageCategory1;
    this.textViewCategory = textViewCategory;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view. The attach happens below only when asked for, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.notification_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null. For example, a missing textView_desc
    // leaves id at R.id.textView_desc, so the exception names that view rather than an earlier
    // one.
    missingId: {
      id = R.id.image_category1;
      ImageView imageCategory1 = rootView.findViewById(id);
      if (imageCategory1 == null) {
        break missingId;
      }

      id = R.id.textView_category;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      return new NotificationCategoryBinding((MaterialCardView) rootView, imageCategory1,
          textViewCategory, textViewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
