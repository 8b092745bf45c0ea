/*
 * Declares the data-binding base for the activity_all_form layout, exposing an AppBarLayout, a
 * MaterialButton, two LinearLayouts, a toolbar and a title TextView. It extends ViewDataBinding,
 * so creation goes through ViewDataBinding.inflateInternal or its bind lookup, and a concrete
 * subclass supplies the found views and the rebinding logic. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public abstract class ActivityAllFormBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable fields that the subclass tracks, handed on to ViewDataBinding.
   */
  protected ActivityAllFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnSubmit, LinearLayout editTextContainer,
      LinearLayout linearSubmit, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.editTextContainer = editTextContainer;
    this.linearSubmit = linearSubmit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityAllFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_all_form under the given parent and returns the binding
    // for the result, typed here through the generic argument.
    return ViewDataBinding.<ActivityAllFormBinding>inflateInternal(inflater, R.layout.activity_all_form, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAllFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFormBinding>inflateInternal(inflater, R.layout.activity_all_form, null, false, component);
  }

  public static ActivityAllFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for an existing view against this layout
    // id, and the result is cast to this abstract type.
    return (ActivityAllFormBinding)bind(component, view, R.layout.activity_all_form);
  }
}
