/*
 * Declares the typed binding for the item_receptor_manager_menu layout. It exposes four child
 * views as final fields and holds two bindable variables, a click listener and a
 * ReceptionManagerMenuBean. Static factories either inflate that layout or attach to a view
 * already inflated from it. Subclasses must implement both setters, which assign the protected
 * fields that the getters return. Every factory ends in a ViewDataBinding call keyed by the same
 * layout resource.
 */
package com.mellevex.call.databinding;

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

import com.mellevex.call.R;
import com.mellevex.call.page.reception.manager.ReceptionManagerMenuBean;

public abstract class ItemReceptorManagerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ReceptionManagerMenuBean mViewModel;

  /**
   * Receives the views after the subclass has found them in the inflated hierarchy.
   * _localFieldCount goes to the base class, which sizes its observable-field tracking by it.
   */
  protected ItemReceptorManagerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvDescribe, TextView tvLook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvDescribe = tvDescribe;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind. The getter below reflects only the
   * value last set, which may not be on screen yet.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ReceptionManagerMenuBean viewModel);

  @Nullable
  public ReceptionManagerMenuBean getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component registered through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemReceptorManagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorManagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceptorManagerMenuBinding>inflateInternal(inflater, R.layout.item_receptor_manager_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorManagerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorManagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are ignored until the caller adds
    // the view to a container.
    return ViewDataBinding.<ItemReceptorManagerMenuBinding>inflateInternal(inflater, R.layout.item_receptor_manager_menu, null, false, component);
  }

  @NonNull
  public static ItemReceptorManagerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorManagerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.item_receptor_manager_menu.
    return (ItemReceptorManagerMenuBinding)bind(component, view, R.layout.item_receptor_manager_menu);
  }
}
