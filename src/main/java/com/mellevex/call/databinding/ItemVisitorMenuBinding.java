/*
 * Data-binding holder for the item_visitor_menu layout: it keeps the icon and title views and a
 * bindable VisitorMenuBean that a concrete subclass pushes into them. The static inflate and bind
 * methods all go through ViewDataBinding, passing the layout ID so the framework can build and
 * return the matching binding. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import com.mellevex.call.page.visitor.VisitorMenuBean;

public abstract class ItemVisitorMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected VisitorMenuBean mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ItemVisitorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the icon and title
   * pick it up.
   */
  public abstract void setViewModel(@Nullable VisitorMenuBean viewModel);

  @Nullable
  public VisitorMenuBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVisitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_visitor_menu and returns the binding created for that
    // layout ID.
    return ViewDataBinding.<ItemVisitorMenuBinding>inflateInternal(inflater, R.layout.item_visitor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemVisitorMenuBinding>inflateInternal(inflater, R.layout.item_visitor_menu, null, false, component);
  }

  public static ItemVisitorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_visitor_menu.
    return (ItemVisitorMenuBinding)bind(component, view, R.layout.item_visitor_menu);
  }
}
