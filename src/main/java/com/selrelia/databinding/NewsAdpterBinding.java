/*
 * Binds the news_adpter tree: bind resolves three TextViews under a CardView root by id and keeps
 * them with the root in an immutable object, and inflate builds the tree before calling bind. A
 * missing id ends binding with an exception that names it.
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

public final class NewsAdpterBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtMsgNews;

  @NonNull
  public final TextView txtTlDate;

  @NonNull
  public final TextView txtTlTittle;

  private NewsAdpterBinding(@NonNull CardView rootView, @NonNull TextView txtMsgNews,
      @NonNull TextView txtTlDate, @NonNull TextView txtTlTittle) {
    this.rootView = rootView;
    this.txtMsgNews = txtMsgNews;
    this.txtTlDate = txtTlDate;
    this.txtTlTittle = txtTlTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout parameters; addView attaches, and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAdpterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return requires all three lookups to succeed.
    missingId: {
      id = R.id.txtMsg_news;
      TextView txtMsgNews = rootView.findViewById(id);
      if (txtMsgNews == null) {
        break missingId;
      }

      id = R.id.txtTl_date;
      TextView txtTlDate = rootView.findViewById(id);
      if (txtTlDate == null) {
        break missingId;
      }

      id = R.id.txtTl_tittle;
      TextView txtTlTittle = rootView.findViewById(id);
      if (txtTlTittle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new NewsAdpterBinding((CardView) rootView, txtMsgNews, txtTlDate, txtTlTittle);
    }
    // Example: without txtTl_date, id holds R.id.txtTl_date and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
