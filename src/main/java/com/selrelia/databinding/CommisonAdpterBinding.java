/*
 * Binds the commison_adpter layout, a CardView root with five TextViews whose IDs are endval,
 * isFlat, packageid, startval and surcharge. Both inflate overloads end in bind, which looks the
 * views up one by one. It builds the binding when all five exist and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class CommisonAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endval;

  @NonNull
  public final TextView isFlat;

  @NonNull
  public final TextView packageid;

  @NonNull
  public final TextView startval;

  @NonNull
  public final TextView surcharge;

  private CommisonAdpterBinding(@NonNull CardView rootView, @NonNull TextView endval,
      @NonNull TextView isFlat, @NonNull TextView packageid, @NonNull TextView startval,
      @NonNull TextView surcharge) {
    this.rootView = rootView;
    this.endval = endval;
    this.isFlat = isFlat;
    this.packageid = packageid;
    this.startval = startval;
    this.surcharge = surcharge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommisonAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommisonAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView afterwards does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.commison_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommisonAdpterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each findViewById lets the shared error path report the failing ID; if
      // only surcharge is missing, the first four checks pass and the message names surcharge.
      id = R.id.endval;
      TextView endval = rootView.findViewById(id);
      if (endval == null) {
        break missingId;
      }

      id = R.id.isFlat;
      TextView isFlat = rootView.findViewById(id);
      if (isFlat == null) {
        break missingId;
      }

      id = R.id.packageid;
      TextView packageid = rootView.findViewById(id);
      if (packageid == null) {
        break missingId;
      }

      id = R.id.startval;
      TextView startval = rootView.findViewById(id);
      if (startval == null) {
        break missingId;
      }

      id = R.id.surcharge;
      TextView surcharge = rootView.findViewById(id);
      if (surcharge == null) {
        break missingId;
      }

      // The root is cast to CardView only here; a different root type throws ClassCastException
      // after all lookups succeed.
      return new CommisonAdpterBinding((CardView) rootView, endval, isFlat, packageid, startval,
          surcharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
