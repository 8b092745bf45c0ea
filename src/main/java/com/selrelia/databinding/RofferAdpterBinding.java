/*
 * Gives typed access to one roffer_adpter row: a LinearLayout root that holds three text views for
 * description, price and a submit label. Either inflate overload passes the new tree to bind,
 * which finds the three children once and stores them in final fields, so callers set text and
 * click handlers without searching the tree again.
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

public final class RofferAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  private RofferAdpterBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView price, @NonNull TextView submit) {
    this.rootView = rootView;
    this.desc = desc;
    this.price = price;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RofferAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RofferAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is a separate step below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.roffer_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RofferAdpterBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be reported.
    int id;
    // The views are searched as desc, price, submit, and the search stops at the first gap. With
    // desc present but price missing, id stays at R.id.price and submit is never looked up.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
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

      // The cast requires a LinearLayout root. Another root type raises ClassCastException rather
      // than the missing-view message.
      return new RofferAdpterBinding((LinearLayout) rootView, desc, price, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
