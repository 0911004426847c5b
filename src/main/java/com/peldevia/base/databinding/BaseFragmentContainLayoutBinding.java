/*
 * Wraps the base_fragment_contain_layout layout in a data binding that exposes its RelativeLayout
 * appRoot. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those either inflate the layout by resource id or bind a
 * view that is already inflated, and a concrete subclass supplies the binding itself.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.R;

public abstract class BaseFragmentContainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appRoot;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks; appRoot is final and set only here.
   */
  protected BaseFragmentContainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRoot = appRoot;
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentContainLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_contain_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is not attached to any parent.
    return ViewDataBinding.<BaseFragmentContainLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_contain_layout, null, false, component);
  }

  public static BaseFragmentContainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentContainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from base_fragment_contain_layout, whose layout id is
    // passed along to pick the binding that is created.
    return (BaseFragmentContainLayoutBinding)bind(component, view, R.layout.base_fragment_contain_layout);
  }
}
