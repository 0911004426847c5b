/*
 * Gives typed access to the item_receptor_employee_manager layout: three QMUI round buttons, an
 * avatar image and a name text view. Three bindable variables drive these views: an EmployeeInfo
 * row, a click listener and an EmployeeManagerViewModel. Every inflate and bind overload resolves
 * to the ViewDataBinding helpers with this layout id, and the overloads without a component
 * argument use DataBindingUtil's default. The setters are abstract, so the concrete class decides
 * which changes mark views for a rebind.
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
import com.mellevex.call.data.EmployeeInfo;
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemReceptorEmployeeManagerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton blockState;

  @NonNull
  public final QMUIRoundButton btnEdit;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final QMUIRoundButton isAdmin;

  @NonNull
  public final TextView name;

  /**
   * The row's data, read by the concrete class to fill the avatar, name and the two indicator
   * buttons; it may be null.
   */
  @Bindable
  protected EmployeeInfo mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The concrete setter only stores this value and does not mark anything dirty, so changing it
   * alone causes no rebind.
   */
  @Bindable
  protected EmployeeManagerViewModel mBaseViewModel;

  /**
   * Each view is passed in already resolved from the hierarchy, so every field stays final and
   * non-null.
   */
  protected ItemReceptorEmployeeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton blockState, QMUIRoundButton btnEdit,
      QMUIRadiusImageView icon, QMUIRoundButton isAdmin, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockState = blockState;
    this.btnEdit = btnEdit;
    this.icon = icon;
    this.isAdmin = isAdmin;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable EmployeeInfo viewModel);

  @Nullable
  public EmployeeInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The concrete class stores the value without notifying observers or requesting a rebind.
   */
  public abstract void setBaseViewModel(@Nullable EmployeeManagerViewModel baseViewModel);

  @Nullable
  public EmployeeManagerViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ItemReceptorEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null, following LayoutInflater's rules.
    return ViewDataBinding.<ItemReceptorEmployeeManagerBinding>inflateInternal(inflater, R.layout.item_receptor_employee_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<ItemReceptorEmployeeManagerBinding>inflateInternal(inflater, R.layout.item_receptor_employee_manager, null, false, component);
  }

  public static ItemReceptorEmployeeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceptorEmployeeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from item_receptor_employee_manager; the layout id
    // selects the binding class the library creates.
    return (ItemReceptorEmployeeManagerBinding)bind(component, view, R.layout.item_receptor_employee_manager);
  }
}
