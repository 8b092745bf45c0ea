/*
 * Binds the newsalert tree: inflate builds it and bind finds an ImageView, a
 * VerticalMarqueeTextView and a TextView under a LinearLayout root by id, keeping them in one
 * immutable object. Binding fails with an exception naming the first missing id.
 */
package com.selrelia.databinding;

import android.lib.widget.verticalmarqueetextview.VerticalMarqueeTextView;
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

public final class NewsalertBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view with id tv_dec must be a VerticalMarqueeTextView, since the lookup result is assigned
   * to that type without a check.
   */
  @NonNull
  public final VerticalMarqueeTextView tvDec;

  @NonNull
  public final TextView tvTittle;

  private NewsalertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull VerticalMarqueeTextView tvDec, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDec = tvDec;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newsalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsalertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      VerticalMarqueeTextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new NewsalertBinding((LinearLayout) rootView, ivClose, tvDec, tvTittle);
    }
    // Example: if iv_close is missing, the first lookup breaks and the message names
    // R.id.iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
