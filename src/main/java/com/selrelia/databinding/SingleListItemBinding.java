/*
 * Data-binding class for single_list_item. Unlike the view bindings, it extends ViewDataBinding
 * and carries a DeveloperModel.DataBean variable alongside an image and a category text view. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one, and those delegate to ViewDataBinding with the single_list_item layout
 * id.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrelia.R;
import com.selrelia.models.DeveloperModel;

public abstract class SingleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView textViewCategory;

  @Bindable
  protected DeveloperModel.DataBean mDeveloperModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two child views are resolved by the
   * caller, not looked up here.
   */
  protected SingleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCategory, TextView textViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCategory = imageCategory;
    this.textViewCategory = textViewCategory;
  }

  /**
   * Abstract, so a concrete subclass must supply how the model is stored and pushed into the
   * views.
   */
  public abstract void setDeveloperModel(@Nullable DeveloperModel.DataBean developerModel);

  @Nullable
  public DeveloperModel.DataBean getDeveloperModel() {
    return mDeveloperModel;
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result already has the right type, because inflateInternal is called with
    // SingleListItemBinding as its type argument.
    return ViewDataBinding.<SingleListItemBinding>inflateInternal(inflater, R.layout.single_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleListItemBinding>inflateInternal(inflater, R.layout.single_list_item, null, false, component);
  }

  public static SingleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to ViewDataBinding.bind along with the view, and the returned
    // ViewDataBinding is cast to this type.
    return (SingleListItemBinding)bind(component, view, R.layout.single_list_item);
  }
}
