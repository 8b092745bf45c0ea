/*
 * Gives typed access to the five child views of the ticket_adpter layout, which has a CardView
 * root: an image, a status text, a date, a message and a service name. inflate builds the layout
 * and passes the root to bind. bind finds each view by id and stops at the first one that is
 * absent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class TicketAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView staus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServicename;

  private TicketAdpterBinding(@NonNull CardView rootView, @NonNull ImageView imageCategory,
      @NonNull TextView staus, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvServicename) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.staus = staus;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvServicename = tvServicename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true. A
    // null parent with that flag set throws at addView.
    View root = inflater.inflate(R.layout.ticket_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAdpterBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // Lookups run image_category, staus, tv_date, tv_message, tv_servicename, and the error
      // reports only the first that fails.
      id = R.id.image_category;
      // The result is cast to ImageView on assignment, so a different widget carrying this id
      // throws ClassCastException here.
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.staus;
      TextView staus = rootView.findViewById(id);
      if (staus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_servicename;
      TextView tvServicename = rootView.findViewById(id);
      if (tvServicename == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException once every child has been found.
      return new TicketAdpterBinding((CardView) rootView, imageCategory, staus, tvDate, tvMessage,
          tvServicename);
    }
    // The exception text is the full resource name, e.g. "com.selrelia:id/staus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
