/*
 * Binds the browser_adapter layout, a LinearLayout root holding five TextViews, so a caller can
 * fill desc, price, validity, lastUpdate and submit without its own lookups. inflate creates the
 * tree, and bind checks the five IDs in order and throws a NullPointerException naming the first
 * one missing. Only when all five are present is the binding built.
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

public final class BrowserAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView validity;

  private BrowserAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView lastUpdate, @NonNull TextView price, @NonNull TextView submit,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.desc = desc;
    this.lastUpdate = lastUpdate;
    this.price = price;
    this.submit = submit;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping the root as the inflate result; the caller's flag then decides addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.browser_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserAdapterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies the check.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = rootView.findViewById(id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root fails with
      // ClassCastException instead of the missing-view message.
      return new BrowserAdapterBinding((LinearLayout) rootView, desc, lastUpdate, price, submit,
          validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
