/*
 * Gives typed access to the views of the activity_receipt layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up twenty-two child views by ID and passes them
 * to the private constructor, so an instance exists only once every view has been found. Callers
 * take the root from getRoot and read or update the public fields. A layout lacking any listed ID
 * makes bind throw rather than return a partly filled binding.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, which only bind
   * calls after all lookups returned non-null, so none of these references is null.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankremarks;

  @NonNull
  public final TextView cardno;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView clientrefid;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoicenumber;

  @NonNull
  public final LinearLayout liPrint;

  @NonNull
  public final LinearLayout linearTxn;

  @NonNull
  public final TextView mid;

  @NonNull
  public final ImageView print;

  @NonNull
  public final TextView refstan;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView requesttxn;

  @NonNull
  public final TextView respcode;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView tid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMembername;

  @NonNull
  public final TextView txnamount;

  @NonNull
  public final TextView vendorid;

  private ActivityReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bankremarks, @NonNull TextView cardno, @NonNull ImageView check,
      @NonNull TextView clientrefid, @NonNull TextView date, @NonNull TextView invoicenumber,
      @NonNull LinearLayout liPrint, @NonNull LinearLayout linearTxn, @NonNull TextView mid,
      @NonNull ImageView print, @NonNull TextView refstan, @NonNull ImageView remove,
      @NonNull TextView requesttxn, @NonNull TextView respcode, @NonNull TextView rrn,
      @NonNull TextView tid, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvMembername, @NonNull TextView txnamount, @NonNull TextView vendorid) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankremarks = bankremarks;
    this.cardno = cardno;
    this.check = check;
    this.clientrefid = clientrefid;
    this.date = date;
    this.invoicenumber = invoicenumber;
    this.liPrint = liPrint;
    this.linearTxn = linearTxn;
    this.mid = mid;
    this.print = print;
    this.refstan = refstan;
    this.remove = remove;
    this.requesttxn = requesttxn;
    this.respcode = respcode;
    this.rrn = rrn;
    this.tid = tid;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMembername = tvMembername;
    this.txnamount = txnamount;
    this.vendorid = vendorid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root attached to nothing, with no parent
    // from which to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and the
    // returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure happens with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // id holds the resource ID of the lookup in progress; on a null result the code breaks out of
    // the labelled block with id still naming that view, and the lines after the block build the
    // error from it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if amount is found but
      // bankremarks is not, id is R.id.bankremarks at the break and the remaining twenty views are
      // never searched.
      id = R.id.amount;
      // findViewById searches rootView and its descendants, and a view of another class under this
      // ID would fail the assignment with ClassCastException instead of yielding null.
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

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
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

      id = R.id.li_print;
      LinearLayout liPrint = rootView.findViewById(id);
      if (liPrint == null) {
        break missingId;
      }

      id = R.id.linear_txn;
      LinearLayout linearTxn = rootView.findViewById(id);
      if (linearTxn == null) {
        break missingId;
      }

      id = R.id.mid;
      TextView mid = rootView.findViewById(id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.refstan;
      TextView refstan = rootView.findViewById(id);
      if (refstan == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_membername;
      TextView tvMembername = rootView.findViewById(id);
      if (tvMembername == null) {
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

      // Reached only when all twenty-two lookups succeeded; casting a non-LinearLayout root here
      // throws ClassCastException.
      return new ActivityReceiptBinding((LinearLayout) rootView, amount, bankremarks, cardno, check,
          clientrefid, date, invoicenumber, liPrint, linearTxn, mid, print, refstan, remove,
          requesttxn, respcode, rrn, tid, toolbar, toolbarTitle, tvMembername, txnamount, vendorid);
    }
    // getResourceName turns the numeric ID into a full name of the form package:type/entry, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
