/*
 * Binds the layout_choose_img layout, a CardView root with two required TextViews, txtCamera and
 * txtGallry. inflate builds the tree and passes it to bind. bind looks up txtCamera and then
 * txtGallry and returns an instance only if both exist.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class LayoutChooseImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallry;

  private LayoutChooseImgBinding(@NonNull CardView rootView, @NonNull TextView txtCamera,
      @NonNull TextView txtGallry) {
    this.rootView = rootView;
    this.txtCamera = txtCamera;
    this.txtGallry = txtGallry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the inflated card to parent with addView, so parent may be null only
   * when the flag is false.
   */
  @NonNull
  public static LayoutChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseImgBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtCamera;
      TextView txtCamera = rootView.findViewById(id);
      if (txtCamera == null) {
        break missingId;
      }

      // Reached only when txtCamera exists; a layout missing both views reports txtCamera, since
      // that id is checked first.
      id = R.id.txtGallry;
      TextView txtGallry = rootView.findViewById(id);
      if (txtGallry == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong class throws ClassCastException only after
      // both children are found.
      return new LayoutChooseImgBinding((CardView) rootView, txtCamera, txtGallry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
