/*
 * Abstract binding for the reception manager layout: it holds the RecyclerView and two bindable
 * variables, a ReceptionManagerViewModel and a ReceptionManagerFragment. Their setters are left
 * abstract for a subclass, while the getters read the protected fields directly. The static
 * inflate and bind overloads all target R.layout.fragment_reception_manager. Those without a
 * component argument pass DataBindingUtil's default component.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.manager.ReceptionManagerFragment;
import com.mellevex.call.page.reception.manager.ReceptionManagerViewModel;

public abstract class FragmentReceptionManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReceptionManagerViewModel mViewModel;

  @Bindable
  protected ReceptionManagerFragment mComponent;

  protected FragmentReceptionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store its argument there for the
   * getter to reflect it.
   */
  public abstract void setViewModel(@Nullable ReceptionManagerViewModel viewModel);

  @Nullable
  public ReceptionManagerViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, here with the mComponent field behind getComponent.
   */
  public abstract void setComponent(@Nullable ReceptionManagerFragment component);

  @Nullable
  public ReceptionManagerFragment getComponent() {
    return mComponent;
  }

  @NonNull
  public static FragmentReceptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReceptionManagerBinding)inflateInternal(inflater, R.layout.fragment_reception_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceptionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceptionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return (FragmentReceptionManagerBinding)inflateInternal(inflater, R.layout.fragment_reception_manager, null, false, component);
  }

  public static FragmentReceptionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceptionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentReceptionManagerBinding)bind(component, view, R.layout.fragment_reception_manager);
  }
}
