/*
 * Gives typed access to one services_adpter card: a MaterialCardView root that holds an image,
 * title, description and price text views, and two MaterialButtons named active and purchase. The
 * two inflate overloads feed bind, which resolves the six children in field order, throwing on the
 * first one it cannot find. Because active and purchase share a type, as do the three text views,
 * their positions in the constructor call must match the fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrelia.R;

public final class ServicesAdpterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton active;

  @NonNull
  public final TextView decs;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton purchase;

  @NonNull
  public final TextView tittle;

  /**
   * Private, so bind is the only caller, and it passes each view only after a non-null lookup.
   * Swapping same-typed arguments here would compile but bind the wrong views.
   */
  private ServicesAdpterBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton active,
      @NonNull TextView decs, @NonNull ImageView image, @NonNull TextView price,
      @NonNull MaterialButton purchase, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.active = active;
    this.decs = decs;
    this.image = image;
    this.price = price;
    this.purchase = purchase;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching waits for the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.services_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesAdpterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // Lookups stop at the first missing child. For example, if active, decs and image are found
    // but price is not, id remains R.id.price and purchase and tittle are never searched.
    missingId: {
      id = R.id.active;
      MaterialButton active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

      id = R.id.decs;
      TextView decs = rootView.findViewById(id);
      if (decs == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase;
      MaterialButton purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; any other root type throws ClassCastException.
      return new ServicesAdpterBinding((MaterialCardView) rootView, active, decs, image, price,
          purchase, tittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
