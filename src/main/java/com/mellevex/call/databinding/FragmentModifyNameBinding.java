/*
 * Declares the modify-name binding's two bindable variables, a ModifyNameViewModel and a
 * ModifyNameFragment, with abstract setters that a subclass implements and plain getters. The
 * layout exposes no view fields here; the views are kept privately by the subclass. inflate
 * overloads all end in inflateInternal with fragment_modify_name, and the bind overloads wrap an
 * existing view of that layout. The overloads without a component pass DataBindingUtil's default.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment;
import com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel;

public abstract class FragmentModifyNameBinding extends ViewDataBinding {
  @Bindable
  protected ModifyNameViewModel mViewModel;

  @Bindable
  protected ModifyNameFragment mComponent;

  /**
   * No views are passed up, only the count of observed fields that the subclass tracks.
   */
  protected FragmentModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation records the value and flags the text binding for the next pass.
   */
  public abstract void setViewModel(@Nullable ModifyNameViewModel viewModel);

  @Nullable
  public ModifyNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation records the fragment and flags the confirm click listener for rebuilding.
   */
  public abstract void setComponent(@Nullable ModifyNameFragment component);

  @Nullable
  public ModifyNameFragment getComponent() {
    return mComponent;
  }

  @NonNull
  public static FragmentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentModifyNameBinding>inflateInternal(inflater, R.layout.fragment_modify_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root.
    return ViewDataBinding.<FragmentModifyNameBinding>inflateInternal(inflater, R.layout.fragment_modify_name, null, false, component);
  }

  @NonNull
  public static FragmentModifyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for a view inflated from fragment_modify_name.
    return (FragmentModifyNameBinding)bind(component, view, R.layout.fragment_modify_name);
  }
}
