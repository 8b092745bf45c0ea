/*
 * Wraps an inflated bene_history_adpter layout: a CardView root with six TextViews and one
 * MaterialButton. The inflate overloads build the tree and delegate to bind, which looks each ID
 * up in order and returns the binding only when all seven views are found. A missing view stops
 * bind at once with a NullPointerException naming that ID.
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

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class BeneHistoryAdpterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView accounttype;

  @NonNull
  public final TextView beneid;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton sentMoney;

  @NonNull
  public final TextView status;

  private BeneHistoryAdpterBinding(@NonNull CardView rootView, @NonNull TextView accountNo,
      @NonNull TextView accounttype, @NonNull TextView beneid, @NonNull TextView ifsc,
      @NonNull TextView name, @NonNull MaterialButton sentMoney, @NonNull TextView status) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.accounttype = accounttype;
    this.beneid = beneid;
    this.ifsc = ifsc;
    this.name = name;
    this.sentMoney = sentMoney;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneHistoryAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card itself is returned; when attachToParent is true, the next step
    // adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.bene_history_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneHistoryAdpterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so breaking out leaves the failing ID
    // available to the code after the block.
    missingId: {
      id = R.id.accountNo;
      TextView accountNo = rootView.findViewById(id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.accounttype;
      TextView accounttype = rootView.findViewById(id);
      if (accounttype == null) {
        break missingId;
      }

      id = R.id.beneid;
      TextView beneid = rootView.findViewById(id);
      if (beneid == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sentMoney;
      MaterialButton sentMoney = rootView.findViewById(id);
      if (sentMoney == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // All seven lookups have returned non-null views at this point; the cast still throws
      // ClassCastException if the root is not a CardView.
      return new BeneHistoryAdpterBinding((CardView) rootView, accountNo, accounttype, beneid, ifsc,
          name, sentMoney, status);
    }
    // Resolves the ID to its full resource name, e.g. the first missing view in the order
    // accountNo through status, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
