/*
 * Declares the binding for the visitor main layout: it holds five views and a bindable
 * VisitorMainFragment and VisitorMainViewModel, whose setters are left to a subclass. Every static
 * inflate and bind helper goes to inflateInternal or bind with the layout fragment_main_visitor.
 * The overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.mellevex.call.page.visitor.VisitorMainFragment;
import com.mellevex.call.page.visitor.VisitorMainViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentMainVisitorBinding extends ViewDataBinding {
  @Bindable
  protected VisitorMainFragment mComponent;

  @Bindable
  protected VisitorMainViewModel mViewModel;

  public final QMUIRoundButton btnSubmit;

  public final View hold;

  public final ImageView ivHeader;

  public final TextView ivStatus;

  public final RecyclerView recyclerView;

  protected FragmentMainVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSubmit, View hold, ImageView ivHeader, TextView ivStatus,
      RecyclerView recyclerView) {
    // The local field count is passed straight to ViewDataBinding, and the view arguments are
    // stored in the final fields in the order they are given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.hold = hold;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the fragment in mComponent and schedule a rebind.
   */
  public abstract void setComponent(@Nullable VisitorMainFragment component);

  @Nullable
  public VisitorMainFragment getComponent() {
    return mComponent;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VisitorMainViewModel viewModel);

  @Nullable
  public VisitorMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one that the one-argument bind uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters, and the view is not
    // added to root.
    return ViewDataBinding.<FragmentMainVisitorBinding>inflateInternal(inflater, R.layout.fragment_main_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMainVisitorBinding>inflateInternal(inflater, R.layout.fragment_main_visitor, null, false, component);
  }

  public static FragmentMainVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_main_visitor view; the cast fails if the view holds a
    // binding of another type.
    return (FragmentMainVisitorBinding)bind(component, view, R.layout.fragment_main_visitor);
  }
}
