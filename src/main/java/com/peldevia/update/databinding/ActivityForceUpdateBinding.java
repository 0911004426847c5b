/*
 * Exposes the views of the activity_force_update layout as final fields and holds two bindable
 * variables, a component and a view model, whose abstract setters a subclass implements. Every
 * inflate and bind overload ends in a ViewDataBinding call that names that one layout resource.
 * The overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use those.
 */
package com.peldevia.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevia.update.R;
import com.peldevia.update.model.update.ForceUpdateViewModel;
import com.peldevia.update.model.update.XForceUpdateActivity;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout statesRoot;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersion;

  /**
   * Read back by getComponent; only the subclass setter writes it, so a subclass must assign it
   * before asking for a rebind.
   */
  @Bindable
  protected XForceUpdateActivity mComponent;

  /**
   * Same contract as mComponent: written by the subclass setViewModel and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected ForceUpdateViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated tree, and _localFieldCount tells the
   * base class how many observable sources it may register.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit, ProgressBar progress, FrameLayout statesRoot, TextView tvMemo,
      TextView tvProgress, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.progress = progress;
    this.statesRoot = statesRoot;
    this.tvMemo = tvMemo;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }

  /**
   * Declared abstract so the implementation can mark its own dirty state and request a rebind
   * along with storing the value.
   */
  public abstract void setComponent(@Nullable XForceUpdateActivity Component);

  @Nullable
  public XForceUpdateActivity getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable ForceUpdateViewModel ViewModel);

  @Nullable
  public ForceUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaching to root only happens when attachToRoot is true; with false, root supplies layout
   * parameters only.
   */
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which XML this binding type wraps; inflating another layout through
    // this type is not possible.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view tree that the caller
    // must add or set as content.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for the given layout id on this view.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
