/*
 * Binds the content_reference layout, whose root is a NestedScrollView containing one
 * TextInputEditText found by id. inflate creates the view tree and forwards its root to bind,
 * which either returns a binding with both views set or throws. A missing input makes the
 * exception message name input_mobile_no.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentReferenceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText inputMobileNo;

  /**
   * Reached only from bind, after the input view was found.
   */
  private ContentReferenceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText inputMobileNo) {
    this.rootView = rootView;
    this.inputMobileNo = inputMobileNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_reference, parent, false);
    // A null parent with attachToParent true fails here. Otherwise the root is appended before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // break exits to the throw with id still set to input_mobile_no, the only id this binding
    // checks.
    missingId: {
      id = R.id.input_mobile_no;
      TextInputEditText inputMobileNo = rootView.findViewById(id);
      if (inputMobileNo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the tree is not a NestedScrollView.
      return new ContentReferenceBinding((NestedScrollView) rootView, inputMobileNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
