/*
 * Holds the toolbar and toolbar title of the activity_aeps_report layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes it to bind. bind looks up toolbar, then
 * toolbar_title, and either builds the holder or throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityAepsReportBinding implements ViewBinding {
 private final @NonNull CoordinatorLayout rootView;

 public final @NonNull Toolbar toolbar;

 public final @NonNull TextView toolbarTitle;

 private ActivityAepsReportBinding(@NonNull CoordinatorLayout rootView,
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

 public static ActivityAepsReportBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static ActivityAepsReportBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so that the returned view is the layout root. The parent, when given,
  // only supplies layout params and receives the view through addView below.
  View root = inflater.inflate(R.layout.activity_aeps_report, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityAepsReportBinding bind(@NonNull View rootView) {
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

   // Casting the root means bind accepts only a tree whose root is a CoordinatorLayout, or it
   // throws ClassCastException.
   return new ActivityAepsReportBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
