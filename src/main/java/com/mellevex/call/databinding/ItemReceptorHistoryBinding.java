/*
 * Gives typed access to the item_receptor_history layout: create-time, duration, duration-label
 * and name text views, plus an icon FrameLayout. A History record and a click listener are the
 * bindable variables. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.item_receptor_history. The overloads without a component argument use DataBindingUtil's
 * default component. The setters are abstract and are implemented by the concrete class.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.data.History;

public abstract class ItemReceptorHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationDes;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final TextView name;

  /**
   * Source for all the row's text, read on each rebind; it may be null.
   */
  @Bindable
  protected History mViewModel;

  /**
   * The concrete setter only stores this value, and the rebind never reads it, so setting it
   * changes no view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive resolved from the hierarchy, including icon and durationDes, which are
   * located by id rather than by tag.
   */
  protected ItemReceptorHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView duration, TextView durationDes, FrameLayout icon,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.duration = duration;
    this.durationDes = durationDes;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable History viewModel);

  @Nullable
  public History getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemReceptorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceptorHistoryBinding>inflateInternal(inflater, R.layout.item_receptor_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemReceptorHistoryBinding>inflateInternal(inflater, R.layout.item_receptor_history, null, false, component);
  }

  public static ItemReceptorHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceptorHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_receptor_history; the layout id selects the
    // binding class.
    return (ItemReceptorHistoryBinding)bind(component, view, R.layout.item_receptor_history);
  }
}
