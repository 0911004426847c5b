/*
 * Holds typed references to the views of the reception petition layout and to two bound variables,
 * a petition fragment and its view model. It also provides static factories that inflate or bind
 * that layout. Concrete subclasses implement the abstract setters and store into the protected
 * fields that the getters return. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.fragment_reception_petition, so each view field must exist in that layout.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.petition.ReceptionPetitionFragment;
import com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentReceptionPetitionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineSwitch;

  @NonNull
  public final ConstraintLayout person;

  @NonNull
  public final TextView receptionCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final TextView switchHint;

  @NonNull
  public final TextView tvPetitionTitle;

  /**
   * Bindable field for the fragment; the getter returns it as set, so it is null until
   * setComponent is called.
   */
  @Bindable
  protected ReceptionPetitionFragment mComponent;

  /**
   * Bindable field for the view model; also null until setViewModel is called.
   */
  @Bindable
  protected ReceptionPetitionViewModel mViewModel;

  protected FragmentReceptionPetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appContent, QMUIRadiusImageView icon, TextView name,
      ImageView onlineSwitch, ConstraintLayout person, TextView receptionCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView, TextView switchHint,
      TextView tvPetitionTitle) {
    // _localFieldCount is how many observable slots the concrete binding tracks, handed straight
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here and never reassigned, so the references stay valid for
    // the binding's lifetime.
    this.appContent = appContent;
    this.icon = icon;
    this.name = name;
    this.onlineSwitch = onlineSwitch;
    this.person = person;
    this.receptionCount = receptionCount;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.switchHint = switchHint;
    this.tvPetitionTitle = tvPetitionTitle;
  }

  /**
   * Implementations are expected to store the value and request a rebind rather than update views
   * directly.
   */
  public abstract void setComponent(@Nullable ReceptionPetitionFragment component);

  @Nullable
  public ReceptionPetitionFragment getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable ReceptionPetitionViewModel viewModel);

  @Nullable
  public ReceptionPetitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceptionPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReceptionPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params for it.
    return ViewDataBinding.<FragmentReceptionPetitionBinding>inflateInternal(inflater, R.layout.fragment_reception_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceptionPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReceptionPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view is left detached and gets no parent layout params.
    return ViewDataBinding.<FragmentReceptionPetitionBinding>inflateInternal(inflater, R.layout.fragment_reception_petition, null, false, component);
  }

  public static FragmentReceptionPetitionBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_reception_petition.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReceptionPetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this layout's binding type.
    return (FragmentReceptionPetitionBinding)bind(component, view, R.layout.fragment_reception_petition);
  }
}
