/*
 * Gives typed access to three views of the upimenualert layout resource. inflate builds the view
 * tree and hands its root to bind. bind looks each required view up by id and wraps the root and
 * the found views in an immutable binding. A binding is only created after every lookup has
 * succeeded, so callers can use its public fields without null checks, and getRoot returns the
 * same root that bind received.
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

public final class UpimenualertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aepsHWithdraw;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final LinearLayout linearWithdraw;

  private UpimenualertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aepsHWithdraw, @NonNull MaterialButton btnNo,
      @NonNull LinearLayout linearWithdraw) {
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
  public static UpimenualertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpimenualertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater create layout parameters from it;
    // attaching is done separately below, and with attachToParent true the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.upimenualert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpimenualertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // Reached only when all three lookups returned a view; the cast requires the layout's
      // top-level view to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new UpimenualertBinding((LinearLayout) rootView, aepsHWithdraw, btnNo,
          linearWithdraw);
    }
    // id still holds the identifier of the lookup that failed, so the message names the first
    // missing view in lookup order; if the first lookup fails, for example, aeps_h_withdraw is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
