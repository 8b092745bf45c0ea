/*
 * Binds the activity_panc layout to typed references so callers reach its views without repeated
 * id lookups. Calls run inflate(inflater) into inflate(inflater, parent, attach) into bind(root),
 * and bind can also be called directly on a view tree built elsewhere. bind finds ten child views
 * by id and calls the private constructor only after every lookup succeeds, so each public field
 * of a returned instance is non-null. A failed lookup throws NullPointerException naming that
 * view's resource instead of returning a partial binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityPancBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts it to LinearLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputEditText inputNoOfToken;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final MaterialSpinner spinType;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtImpInstruction;

  @NonNull
  public final TextView txtlogin;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityPancBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull TextInputEditText inputNoOfToken, @NonNull AVLoadingIndicatorView pbMainProgresss,
      @NonNull MaterialSpinner spinType, @NonNull MaterialButton submit, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtApply, @NonNull TextView txtImpInstruction,
      @NonNull TextView txtlogin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.inputNoOfToken = inputNoOfToken;
    this.pbMainProgresss = pbMainProgresss;
    this.spinType = spinType;
    this.submit = submit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtApply = txtApply;
    this.txtImpInstruction = txtImpInstruction;
    this.txtlogin = txtlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPancBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the top element's layout_ attributes, and the caller
    // must add getRoot() to a container or pass it to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPancBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: a non-null parent only supplies layout params, and attaching
    // happens on the next line; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_panc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPancBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported, btn_cancel before the rest.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_NoOfToken;
      TextInputEditText inputNoOfToken = rootView.findViewById(id);
      if (inputNoOfToken == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.spin_type;
      MaterialSpinner spinType = rootView.findViewById(id);
      if (spinType == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = rootView.findViewById(id);
      if (submit == null) {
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

      id = R.id.txt_apply;
      TextView txtApply = rootView.findViewById(id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_impInstruction;
      TextView txtImpInstruction = rootView.findViewById(id);
      if (txtImpInstruction == null) {
        break missingId;
      }

      id = R.id.txtlogin;
      TextView txtlogin = rootView.findViewById(id);
      if (txtlogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast to LinearLayout happens after the
      // lookups, so a wrong root type passes them and fails here.
      return new ActivityPancBinding((LinearLayout) rootView, btnCancel, inputNoOfToken,
          pbMainProgresss, spinType, submit, toolbar, toolbarTitle, txtApply, txtImpInstruction,
          txtlogin);
    }
    // id still holds the value assigned just before the failing break, so getResourceName returns
    // that view's name in package:type/entry form; a missing txt_apply, for example, is reported
    // by its id/txt_apply entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
