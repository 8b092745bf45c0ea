/*
 * Binds the ll_image_view layout by inflating its view tree and having bind look up the two
 * required text views by ID. The root and both views are then held in a holder whose fields never
 * change. The root must be a RelativeLayout, and if a child is absent bind throws rather than
 * return a partial holder.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class LlImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtImageUpload;

  @NonNull
  public final TextView txtTitle;

  private LlImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtImageUpload, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtImageUpload = txtImageUpload;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; it is never
    // attached here. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ll_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlImageViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the child that was not
    // found and the exception message reports it.
    int id;
    missingId: {
      id = R.id.txtImageUpload;
      TextView txtImageUpload = rootView.findViewById(id);
      if (txtImageUpload == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout, even after
      // both lookups succeed.
      return new LlImageViewBinding((RelativeLayout) rootView, txtImageUpload, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
