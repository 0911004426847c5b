/*
 * Declares the modify-phone binding: typed access to the code input and the get-code text view,
 * plus two bindable variables, a ModifyPhoneViewModel and a ModifyPhoneFragment. The setters are
 * abstract for a subclass to implement, and the getters return the stored fields. Every inflate
 * overload ends in inflateInternal with fragment_modify_phone, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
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
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment;
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

public abstract class FragmentModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText edCode;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected ModifyPhoneViewModel mViewModel;

  @Bindable
  protected ModifyPhoneFragment mComponent;

  /**
   * The subclass passes the two views it located in the layout along with its observed field
   * count; both are kept as final fields.
   */
  protected FragmentModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearAbleEditText edCode, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The implementation stores mViewModel and marks the bindings that depend on it.
   */
  public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

  @Nullable
  public ModifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores mComponent and marks the bindings that depend on it.
   */
  public abstract void setComponent(@Nullable ModifyPhoneFragment component);

  @Nullable
  public ModifyPhoneFragment getComponent() {
    return mComponent;
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides the layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<FragmentModifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentModifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_modify_phone, null, false, component);
  }

  @NonNull
  public static FragmentModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_modify_phone layout for this cast to hold.
    return (FragmentModifyPhoneBinding)bind(component, view, R.layout.fragment_modify_phone);
  }
}
