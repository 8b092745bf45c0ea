/*
 * Gives typed access to the views of the activity_member layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up six required children by id in a fixed order, then either returns a binding holding
 * them or throws naming the first id it could not find. An instance keeps nothing beyond the root
 * and those six views, all set once by the private constructor.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton calemi;

  @NonNull
  public final TextView emailid;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEmiHistory;

  private ActivityMemberBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull MaterialButton calemi, @NonNull TextView emailid, @NonNull TextView memberId,
      @NonNull TextView name, @NonNull TextView tvEmiHistory) {
    this.rootView = rootView;
    this.address = address;
    this.calemi = calemi;
    this.emailid = emailid;
    this.memberId = memberId;
    this.name = name;
    this.tvEmiHistory = tvEmiHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root carries no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.calemi;
      MaterialButton calemi = (MaterialButton) rootView.findViewById(id);
      if (calemi == null) {
        break missingId;
      }

      id = R.id.emailid;
      TextView emailid = (TextView) rootView.findViewById(id);
      if (emailid == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = (TextView) rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_emi_history;
      TextView tvEmiHistory = (TextView) rootView.findViewById(id);
      if (tvEmiHistory == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityMemberBinding((CoordinatorLayout) rootView, address, calemi, emailid,
          memberId, name, tvEmiHistory);
    }
    // Example: with emailid and name both absent, the checks stop at emailid, so only that id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
