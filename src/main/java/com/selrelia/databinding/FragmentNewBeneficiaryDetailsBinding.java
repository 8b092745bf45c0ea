/*
 * Inflates the fragment_new_beneficiary_details layout and binds a RecyclerView and a
 * SwipeRefreshLayout under its FrameLayout root. bind searches for the two IDs in order inside a
 * labeled block. On the first miss it throws a NullPointerException carrying the full resource
 * name of that ID; otherwise it builds a binding holding all three views.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class FragmentNewBeneficiaryDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentNewBeneficiaryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens once, through the addView below, and only
    // when asked. A null parent there would throw.
    View root = inflater.inflate(R.layout.fragment_new_beneficiary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBeneficiaryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is missing, the break leaves id at R.id.recycler_view and swiperefresh is
    // never looked up. If only swiperefresh is missing, id is R.id.swiperefresh.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentNewBeneficiaryDetailsBinding((FrameLayout) rootView, recyclerView,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
