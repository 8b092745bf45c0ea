/*
 * Binds the transaction_history layout to the same view set as the tollfree history row: a
 * CardView root, an image view and a category text view. The root is exposed a second time as
 * linear. inflate builds the layout and passes the root to bind. bind throws a
 * NullPointerException naming the first required id that is absent.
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

public final class TransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final CardView linear;

  @NonNull
  public final TextView textViewCategory;

  private TransactionHistoryBinding(@NonNull CardView rootView, @NonNull ImageView imageCategory,
      @NonNull CardView linear, @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.linear = linear;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.image_category;
      ImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      // No lookup is made for linear: it aliases the root, so it equals getRoot(). A root of
      // another class throws ClassCastException here, before the text view is looked up.
      CardView linear = (CardView) rootView;

      id = R.id.textView_category;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      return new TransactionHistoryBinding((CardView) rootView, imageCategory, linear,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
