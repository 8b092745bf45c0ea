/*
 * Binds the holiday list-item layout, a CardView root holding an ImageView and two TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves three ids in order and
 * throws, naming the first one that is missing.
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

public final class HolidayAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only path that creates a binding, and all four references are non-null
   * whenever one exists.
   */
  private HolidayAdpterBinding(@NonNull CardView rootView, @NonNull ImageView imageCategory,
      @NonNull TextView tvDate, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater turn the root's layout_
    // attributes into LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.holiday_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayAdpterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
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

      // rootView must itself be the CardView; passing a child view fails this cast, even one that
      // contains all three ids.
      return new HolidayAdpterBinding((CardView) rootView, imageCategory, tvDate, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
