/*
 * Holds the views of the filter_status_alert card: a status spinner from the materialspinner
 * library, from and to date inputs, and done and cancel buttons, all under a CardView root.
 * inflate builds the card, and bind resolves the five children by id in order, returning a holder
 * only when all are present and otherwise throwing with the first missing id. Reading the chosen
 * dates and status is left to callers through the public fields.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;

public final class FilterStatusAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextInputEditText fromDate;

  @NonNull
  public final MaterialSpinner spStatus;

  @NonNull
  public final TextInputEditText toDate;

  private FilterStatusAlertBinding(@NonNull CardView rootView, @NonNull MaterialButton cancel,
      @NonNull MaterialButton done, @NonNull TextInputEditText fromDate,
      @NonNull MaterialSpinner spStatus, @NonNull TextInputEditText toDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.fromDate = fromDate;
    this.spStatus = spStatus;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterStatusAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the CardView's root layout attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_status_alert, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterStatusAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextInputEditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.sp_status;
      MaterialSpinner spStatus = rootView.findViewById(id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextInputEditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new FilterStatusAlertBinding((CardView) rootView, cancel, done, fromDate, spStatus,
          toDate);
    }
    // If from_date is missing, for example, id still holds R.id.from_date and the message gives
    // its resource name; the sp_status and to_date lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
