/*
 * Wraps the member_layout view tree: inflate builds the tree and passes its root to bind, which
 * finds six child views by id and stores them with the root in one immutable object. Callers reach
 * the root through getRoot and the children through the public final fields. A tree missing any of
 * the six ids, or whose root is not a RelativeLayout, produces no binding.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public final class MemberLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearsubmit;

  @NonNull
  public final MaterialButton mBack;

  @NonNull
  public final MaterialButton mNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private MemberLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout linearsubmit, @NonNull MaterialButton mBack,
      @NonNull MaterialButton mNext, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearsubmit = linearsubmit;
    this.mBack = mBack;
    this.mNext = mNext;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the parent only sizes the root's layout parameters; addView
    // below does the attaching. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linearsubmit;
      LinearLayout linearsubmit = rootView.findViewById(id);
      if (linearsubmit == null) {
        break missingId;
      }

      id = R.id.m_back;
      MaterialButton mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.m_next;
      MaterialButton mNext = rootView.findViewById(id);
      if (mNext == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MemberLayoutBinding((RelativeLayout) rootView, appBar, linearsubmit, mBack, mNext,
          toolbar, toolbarTitle);
    }
    // Example: if appBar is found but linearsubmit is not, id still holds R.id.linearsubmit, so
    // the message carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
