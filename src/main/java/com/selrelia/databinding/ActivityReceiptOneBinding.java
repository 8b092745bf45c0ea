/*
 * Gives typed access to the fourteen TextViews of the activity_receipt_one layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * finds each view by ID and builds the binding only when all are present. Otherwise bind throws
 * and no binding is returned.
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

public final class ActivityReceiptOneBinding implements ViewBinding {
  /**
   * The view handed to bind and returned unchanged by getRoot; bind casts it to LinearLayout, so
   * the layout root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are set only after bind has found every view, so each is non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankremarks;

  @NonNull
  public final TextView cardno;

  @NonNull
  public final TextView clientrefid;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoicenumber;

  @NonNull
  public final TextView mid;

  @NonNull
  public final TextView requesttxn;

  @NonNull
  public final TextView respcode;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextView tvMerchantid;

  @NonNull
  public final TextView txnamount;

  @NonNull
  public final TextView vendorid;

  private ActivityReceiptOneBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bankremarks, @NonNull TextView cardno, @NonNull TextView clientrefid,
      @NonNull TextView date, @NonNull TextView invoicenumber, @NonNull TextView mid,
      @NonNull TextView requesttxn, @NonNull TextView respcode, @NonNull TextView rrn,
      @NonNull TextView tid, @NonNull TextView tvMerchantid, @NonNull TextView txnamount,
      @NonNull TextView vendorid) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankremarks = bankremarks;
    this.cardno = cardno;
    this.clientrefid = clientrefid;
    this.date = date;
    this.invoicenumber = invoicenumber;
    this.mid = mid;
    this.requesttxn = requesttxn;
    this.respcode = respcode;
    this.rrn = rrn;
    this.tid = tid;
    this.tvMerchantid = tvMerchantid;
    this.txnamount = txnamount;
    this.vendorid = vendorid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout's root; attaching, when
    // requested, is done by the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptOneBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump straight to the error code with id set to the
    // ID that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null: if only vendorid is missing, thirteen lookups succeed, id
      // ends as R.id.vendorid, and the exception names that view.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bankremarks;
      TextView bankremarks = rootView.findViewById(id);
      if (bankremarks == null) {
        break missingId;
      }

      id = R.id.cardno;
      TextView cardno = rootView.findViewById(id);
      if (cardno == null) {
        break missingId;
      }

      id = R.id.clientrefid;
      TextView clientrefid = rootView.findViewById(id);
      if (clientrefid == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.invoicenumber;
      TextView invoicenumber = rootView.findViewById(id);
      if (invoicenumber == null) {
        break missingId;
      }

      id = R.id.mid;
      TextView mid = rootView.findViewById(id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.requesttxn;
      TextView requesttxn = rootView.findViewById(id);
      if (requesttxn == null) {
        break missingId;
      }

      id = R.id.respcode;
      TextView respcode = rootView.findViewById(id);
      if (respcode == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = rootView.findViewById(id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.tid;
      TextView tid = rootView.findViewById(id);
      if (tid == null) {
        break missingId;
      }

      id = R.id.tv_merchantid;
      TextView tvMerchantid = rootView.findViewById(id);
      if (tvMerchantid == null) {
        break missingId;
      }

      id = R.id.txnamount;
      TextView txnamount = rootView.findViewById(id);
      if (txnamount == null) {
        break missingId;
      }

      id = R.id.vendorid;
      TextView vendorid = rootView.findViewById(id);
      if (vendorid == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityReceiptOneBinding((LinearLayout) rootView, amount, bankremarks, cardno,
          clientrefid, date, invoicenumber, mid, requesttxn, respcode, rrn, tid, tvMerchantid,
          txnamount, vendorid);
    }
    // The error reports the missing view by full resource name of the form package:type/entry and
    // is thrown as a NullPointerException from bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
