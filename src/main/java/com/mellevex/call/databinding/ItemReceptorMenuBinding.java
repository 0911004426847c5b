/*
 * Declares the typed binding for the item_receptor_menu layout, exposing one title TextView and
 * one bindable ReceptionMenuBean. The subclass supplies setViewModel, which stores the bean
 * returned by getViewModel and refreshes the title. The static factories inflate
 * item_receptor_menu or bind an existing view of it, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.ReceptionMenuBean;

public abstract class ItemReceptorMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ReceptionMenuBean mViewModel;

  /**
   * The single view arrives already found by the subclass in the inflated hierarchy.
   */
  protected ItemReceptorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ReceptionMenuBean viewModel);

  @Nullable
  public ReceptionMenuBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReceptorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<ItemReceptorMenuBinding>inflateInternal(inflater, R.layout.item_receptor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceptorMenuBinding>inflateInternal(inflater, R.layout.item_receptor_menu, null, false, component);
  }

  @NonNull
  public static ItemReceptorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from item_receptor_menu.
    return (ItemReceptorMenuBinding)bind(component, view, R.layout.item_receptor_menu);
  }
}
