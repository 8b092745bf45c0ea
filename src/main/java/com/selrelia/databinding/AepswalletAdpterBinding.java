/*
 * Wraps an inflated aepswallet_adpter layout whose root is a MaterialCardView holding six
 * TextViews. inflate creates the tree and passes it to bind; bind can also wrap a tree inflated
 * elsewhere. bind looks the views up in field order and either returns a fully populated object or
 * throws naming the first ID it could not find.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrelia.R;

public final class AepswalletAdpterBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind's cast fails with ClassCastException if the layout's root
   * is any other view type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView narration;

  @NonNull
  public final TextView txnid;

  private AepswalletAdpterBinding(@NonNull MaterialCardView rootView, @NonNull TextView addDate,
      @NonNull TextView amount, @NonNull TextView balance, @NonNull TextView memberId,
      @NonNull TextView narration, @NonNull TextView txnid) {
    this.rootView = rootView;
    this.addDate = addDate;
    this.amount = amount;
    this.balance = balance;
    this.memberId = memberId;
    this.narration = narration;
    this.txnid = txnid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AepswalletAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepswalletAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself; when attachToParent is
    // true the card is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.aepswallet_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepswalletAdpterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception; id is assigned
    // before each findViewById, so it identifies the view that was missing.
    missingId: {
      id = R.id.addDate;
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = rootView.findViewById(id);
      if (narration == null) {
        break missingId;
      }

      id = R.id.txnid;
      TextView txnid = rootView.findViewById(id);
      if (txnid == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the new
      // object is set.
      return new AepswalletAdpterBinding((MaterialCardView) rootView, addDate, amount, balance,
          memberId, narration, txnid);
    }
    // getResourceName gives the ID's full resource name, which makes the message readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
