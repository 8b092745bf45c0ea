/*
 * Wraps an inflated aepsalert layout, exposing its LinearLayout root, two LinearLayout children
 * and a MaterialButton. The inflate overloads build the tree and delegate to bind, which looks up
 * the three IDs in order and throws on the first one absent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class AepsalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aepsHWithdraw;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final LinearLayout linearWithdraw;

  private AepsalertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aepsHWithdraw,
      @NonNull MaterialButton btnNo, @NonNull LinearLayout linearWithdraw) {
    this.rootView = rootView;
    this.aepsHWithdraw = aepsHWithdraw;
    this.btnNo = btnNo;
    this.linearWithdraw = linearWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the new
    // root and not the parent.
    View root = inflater.inflate(R.layout.aepsalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsalertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break leaves it naming the missing view, which the code after
    // the block turns into the exception message.
    missingId: {
      id = R.id.aeps_h_withdraw;
      LinearLayout aepsHWithdraw = rootView.findViewById(id);
      if (aepsHWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.linear_withdraw;
      LinearLayout linearWithdraw = rootView.findViewById(id);
      if (linearWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new AepsalertBinding((LinearLayout) rootView, aepsHWithdraw, btnNo, linearWithdraw);
    }
    // For example, if btn_no is absent, the lookups stop there and the message carries its
    // resource name, so linear_withdraw is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
