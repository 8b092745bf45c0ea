/*
 * Wraps the toolbar and its title TextView from the activity_aeps_withdraw layout, whose root is a
 * CoordinatorLayout. Each inflate overload ends in bind, which finds both children in order and
 * returns the holder, or stops at the first missing one and throws a NullPointerException with its
 * resource name.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ActivityAepsWithdrawBinding implements ViewBinding {
 private final @NonNull CoordinatorLayout rootView;

 public final @NonNull Toolbar toolbar;

 public final @NonNull TextView toolbarTitle;

 private ActivityAepsWithdrawBinding(@NonNull CoordinatorLayout rootView,
   @NonNull Toolbar toolbar,
   @NonNull TextView toolbarTitle) {
  this.rootView = rootView;
  this.toolbar = toolbar;
  this.toolbarTitle = toolbarTitle;
 }

 @Override
 public @NonNull CoordinatorLayout getRoot() {
  return rootView;
 }

 public static ActivityAepsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static ActivityAepsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_aeps_withdraw, parent, false);
  // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
  // false, so it never reaches this call.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityAepsWithdrawBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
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

   return new ActivityAepsWithdrawBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle);
  }
  // id still holds the value set just before the break, so the message names toolbar if that
  // lookup failed and toolbar_title otherwise.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
