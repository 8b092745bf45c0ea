/*
 * Binds the kyc_history layout, a CardView root whose ten public fields reference the root itself
 * and nine required descendants: five text views (cardnumber, date, name, resion, status), two
 * image views, a RelativeLayout named relativetop and a LinearLayout named linearbottom. inflate
 * and direct callers both go through bind. bind resolves children in alphabetical id order and
 * builds the binding only when all nine are found; otherwise it throws naming the first missing
 * id.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class KycHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardnumber;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearbottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativetop;

  @NonNull
  public final TextView resion;

  @NonNull
  public final TextView status;

  /**
   * Private; the only caller is bind, after all nine lookups have succeeded.
   */
  private KycHistoryBinding(@NonNull CardView rootView, @NonNull TextView cardnumber,
      @NonNull CardView cardview, @NonNull TextView date, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout linearbottom, @NonNull TextView name,
      @NonNull RelativeLayout relativetop, @NonNull TextView resion, @NonNull TextView status) {
    this.rootView = rootView;
    this.cardnumber = cardnumber;
    this.cardview = cardview;
    this.date = date;
    this.image1 = image1;
    this.image2 = image2;
    this.linearbottom = linearbottom;
    this.name = name;
    this.relativetop = relativetop;
    this.resion = resion;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; with attachToParent true the root is
   * then added to it, so the parent must not be null in that case.
   */
  @NonNull
  public static KycHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardnumber;
      TextView cardnumber = rootView.findViewById(id);
      if (cardnumber == null) {
        break missingId;
      }

      // No lookup here: the card is the root, so this step cannot raise a missing-id error. It
      // does throw ClassCastException if the root is not a CardView, and only once cardnumber has
      // been found.
      CardView cardview = (CardView) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = rootView.findViewById(id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relativetop;
      RelativeLayout relativetop = rootView.findViewById(id);
      if (relativetop == null) {
        break missingId;
      }

      id = R.id.resion;
      TextView resion = rootView.findViewById(id);
      if (resion == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new KycHistoryBinding((CardView) rootView, cardnumber, cardview, date, image1, image2,
          linearbottom, name, relativetop, resion, status);
    }
    // Example: if every child through name exists but relativetop does not, id holds
    // R.id.relativetop and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
