/*
 * Gives typed access to one secuirty_adpter row: a LinearLayout root that holds a headline text
 * view and a pera text view. The inflate overloads differ only in parent and attach handling, and
 * both end in bind, which finds the two children once and keeps them in final fields.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class SecuirtyAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView pera;

  private SecuirtyAdpterBinding(@NonNull LinearLayout rootView, @NonNull TextView headline,
      @NonNull TextView pera) {
    this.rootView = rootView;
    this.headline = headline;
    this.pera = pera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuirtyAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuirtyAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the flag below decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.secuirty_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuirtyAdpterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // The headline is checked first. If it is missing, the block exits with id at R.id.headline
    // and pera is not searched, so at most one missing view is reported per call.
    missingId: {
      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.pera;
      TextView pera = rootView.findViewById(id);
      if (pera == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new SecuirtyAdpterBinding((LinearLayout) rootView, headline, pera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
