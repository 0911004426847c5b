/*
 * Abstract base binding for fragment_login. Its constructor receives twelve id-bearing views,
 * typed as stored in the layout, and keeps them as public non-null fields, so callers can reach
 * them directly. The fragment as component and the login view model are @Bindable fields that the
 * concrete class sets through the abstract setters. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_login; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.login.LoginFragment;
import com.mellevex.call.page.login.LoginViewModel;
import com.mellevex.call.widget.ClearAbleEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding base for fragment_login: the twelve views with ids, the fragment as component and the
 * login view model.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btSend;

  @NonNull
  public final QMUIRoundButton btSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The five input fields share the ClearAbleEditText type, so a layout change to another widget
   * type must be matched here and in the constructor.
   */
  @NonNull
  public final ClearAbleEditText edIdCard;

  @NonNull
  public final ClearAbleEditText edName;

  @NonNull
  public final ClearAbleEditText edPassword;

  @NonNull
  public final ClearAbleEditText edPhone;

  @NonNull
  public final ClearAbleEditText edSmsCode;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so using it as a more specific widget requires a cast.
   */
  @NonNull
  public final View input;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSwitchIdentity;

  @Bindable
  protected LoginFragment mComponent;

  /**
   * Read by getViewModel; only the concrete class writes it through setViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btSend, QMUIRoundButton btSubmit, ConstraintLayout clContent,
      ClearAbleEditText edIdCard, ClearAbleEditText edName, ClearAbleEditText edPassword,
      ClearAbleEditText edPhone, ClearAbleEditText edSmsCode, ImageView icon, View input,
      NestedScrollView scrollView, TextView tvSwitchIdentity) {
    // The local field count is passed to the base class, which sizes its per-field observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.btSubmit = btSubmit;
    this.clContent = clContent;
    this.edIdCard = edIdCard;
    this.edName = edName;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.edSmsCode = edSmsCode;
    this.icon = icon;
    this.input = input;
    this.scrollView = scrollView;
    this.tvSwitchIdentity = tvSwitchIdentity;
  }

  /**
   * Abstract: the concrete binding decides how the new value is stored and whether it triggers a
   * rebind.
   */
  public abstract void setComponent(@Nullable LoginFragment component);

  @Nullable
  public LoginFragment getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, leaving the deprecated
    // explicit-component overload for legacy callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding; with attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, which is why the result can be
    // cast to FragmentLoginBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
