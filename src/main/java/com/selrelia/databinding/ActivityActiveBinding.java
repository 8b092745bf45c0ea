/*
 * Caches the toolbar, a LinearLayout and three TextViews of the activity_active layout, whose root
 * is a LinearLayout. inflate produces the view tree and hands it to bind. bind looks up each child
 * id in turn and either builds the holder or throws a NullPointerException carrying the resource
 * name of the first id it could not find. The fields are final, so one instance stays tied to one
 * inflated tree.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ActivityActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletbal;

  private ActivityActiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView submit, @NonNull Toolbar toolbar,
      @NonNull TextView tvWallet, @NonNull TextView tvWalletbal) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvWallet = tvWallet;
    this.tvWalletbal = tvWalletbal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation so
    // that the returned binding still wraps the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_walletbal;
      TextView tvWalletbal = rootView.findViewById(id);
      if (tvWalletbal == null) {
        break missingId;
      }

      return new ActivityActiveBinding((LinearLayout) rootView, linearLayout, submit, toolbar,
          tvWallet, tvWalletbal);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
