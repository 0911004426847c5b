/*
 * Gives typed access to the views of the item_receptor layout: a call button, an avatar image and
 * two text views, driven by two bindable variables, a UserInfo and a click listener. All the
 * static inflate and bind overloads end in the ViewDataBinding helpers with
 * R.layout.item_receptor, so callers get a working instance without naming the concrete class.
 * Overloads without a component argument pass DataBindingUtil's default component. The setters are
 * abstract so the concrete class can mark what changed and schedule a rebind.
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
import com.mellevex.call.data.UserInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemReceptorBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton call;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView receptionCount;

  /**
   * Read by the concrete class on each rebind; the getter returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected UserInfo mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already found in the inflated hierarchy, so the fields can be final and stay
   * non-null for the binding's lifetime.
   */
  protected ItemReceptorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton call, QMUIRadiusImageView icon, TextView name, TextView receptionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.icon = icon;
    this.name = name;
    this.receptionCount = receptionCount;
  }

  public abstract void setViewModel(@Nullable UserInfo viewModel);

  @Nullable
  public UserInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemReceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rules and only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceptorBinding>inflateInternal(inflater, R.layout.item_receptor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemReceptorBinding>inflateInternal(inflater, R.layout.item_receptor, null, false, component);
  }

  public static ItemReceptorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceptorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_receptor; the layout id tells the library
    // which binding class to create.
    return (ItemReceptorBinding)bind(component, view, R.layout.item_receptor);
  }
}
