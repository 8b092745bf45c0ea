/*
 * Binds the support_adpter layout, with a MaterialCardView root, to its two text views, tollfreeno
 * and tvHeader. inflate builds the layout and passes the root to bind. bind checks both ids and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrelia.R;

public final class SupportAdpterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tollfreeno;

  @NonNull
  public final TextView tvHeader;

  private SupportAdpterBinding(@NonNull MaterialCardView rootView, @NonNull TextView tollfreeno,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tollfreeno = tollfreeno;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added to parent only when attachToParent is true,
    // and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.support_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportAdpterBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // tollfreeno is checked first, so when both views are missing the message names tollfreeno
      // alone.
      id = R.id.tollfreeno;
      TextView tollfreeno = rootView.findViewById(id);
      if (tollfreeno == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both lookups
      // have succeeded.
      return new SupportAdpterBinding((MaterialCardView) rootView, tollfreeno, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
