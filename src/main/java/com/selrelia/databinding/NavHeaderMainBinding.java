/*
 * Binds the nav_header_main tree: bind finds three descendants of a LinearLayout root by id and
 * keeps them as public final fields, and inflate builds the tree first and then calls bind. Any
 * missing id ends binding with an exception naming it.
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

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawEmailId;

  @NonNull
  public final ImageView drawImageView;

  @NonNull
  public final TextView drawUserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView drawEmailId,
      @NonNull ImageView drawImageView, @NonNull TextView drawUserName) {
    this.rootView = rootView;
    this.drawEmailId = drawEmailId;
    this.drawImageView = drawImageView;
    this.drawUserName = drawUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order the fields are declared; passing all three reaches the return.
    missingId: {
      id = R.id.draw_emailId;
      TextView drawEmailId = rootView.findViewById(id);
      if (drawEmailId == null) {
        break missingId;
      }

      id = R.id.draw_imageView;
      ImageView drawImageView = rootView.findViewById(id);
      if (drawImageView == null) {
        break missingId;
      }

      id = R.id.draw_userName;
      TextView drawUserName = rootView.findViewById(id);
      if (drawUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, drawEmailId, drawImageView,
          drawUserName);
    }
    // Example: if draw_imageView is absent, id holds R.id.draw_imageView and the message gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
