/*
 * Binds the support-login layout, a LinearLayout root holding a LinearLayout section and a
 * RecyclerView. inflate passes the root to bind, which requires both ids and throws on the first
 * one that is absent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

/**
 * Instances come only from bind through the private constructor, so both public fields are
 * non-null whenever a binding exists.
 */
public final class FragmentSupportloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSupportloginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSupport, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearSupport = linearSupport;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_supportlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportloginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // linearSupport is checked before recycler_view, so when both are absent the error names
      // linearSupport.
      id = R.id.linearSupport;
      LinearLayout linearSupport = rootView.findViewById(id);
      if (linearSupport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSupportloginBinding((LinearLayout) rootView, linearSupport, recyclerView);
    }
    // The message gives the resource entry rather than the numeric id, ending in id/recycler_view
    // when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
