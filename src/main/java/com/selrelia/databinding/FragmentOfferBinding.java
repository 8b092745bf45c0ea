/*
 * Inflates the fragment_offer layout and pairs its FrameLayout root with one required RecyclerView
 * found by the recyclerview ID. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the ID if the list is absent. As a result the recyclerview field is
 * never null in a built binding.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentOfferBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout params. Attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than FrameLayout throws ClassCastException at this cast.
    return new FragmentOfferBinding((FrameLayout) rootView, recyclerview);
  }
}
