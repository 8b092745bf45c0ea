/*
 * Gives typed access to one offer_adpter row: a LinearLayout root that holds a single ImageView.
 * The two inflate overloads differ only in the parent they pass, and both hand the new tree to
 * bind, which looks the image up once and keeps it.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class OfferAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOffer;

  private OfferAdpterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOffer) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferAdpterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_offer;
      ImageView ivOffer = rootView.findViewById(id);
      if (ivOffer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new OfferAdpterBinding((LinearLayout) rootView, ivOffer);
    }
    // Reached only when iv_offer is absent. getResourceName turns the int id back into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
