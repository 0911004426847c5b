/*
 * Declares the views and bindable variables of the employee manager layout and the static ways to
 * obtain a binding for it, leaving the setters and bind logic to a subclass. Each inflate overload
 * ends in inflateInternal with fragment_employee_manager, and bind attaches to a view already
 * inflated. The non-deprecated overloads pass the default binding component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment;
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel;

public abstract class FragmentEmployeeManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final TextView btnCreateMeeting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  // variables
  @Bindable
  protected EmployeeManagerViewModel mViewModel;
  @Bindable
  protected EmployeeManagerFragment mComponent;

  /**
   * Stores the four views found by the subclass. The local field count goes unchanged to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentEmployeeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, TextView btnCreateMeeting, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.btnCreateMeeting = btnCreateMeeting;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable EmployeeManagerViewModel viewModel);

  @Nullable
  public EmployeeManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setComponent(@Nullable EmployeeManagerFragment component);

  @Nullable
  public EmployeeManagerFragment getComponent() {
    return mComponent;
  }

  /**
   * Inflates with the given parent and attach flag, using the default component.
   */
  @NonNull
  public static FragmentEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeManagerBinding>inflateInternal(inflater, R.layout.fragment_employee_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeManagerBinding>inflateInternal(inflater, R.layout.fragment_employee_manager, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_employee_manager; the cast assumes the view
   * came from that layout.
   */
  public static FragmentEmployeeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeManagerBinding)bind(component, view, R.layout.fragment_employee_manager);
  }
}
