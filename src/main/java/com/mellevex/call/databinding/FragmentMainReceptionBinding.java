/*
 * Declares the typed view fields for the fragment_main_reception layout and two bindable
 * variables, a ReceptionMainFragment and a ReceptionMainViewModel, together with static factories
 * that build a binding for it. The constructor receives every view already found in the layout and
 * stores each in a final field. Storing either variable is left to a concrete subclass through the
 * abstract setters, while the getters just return the protected fields. The inflate and bind
 * overloads all route to ViewDataBinding with R.layout.fragment_main_reception, using the default
 * binding component unless one is passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentMainReceptionBinding extends ViewDataBinding {
  /**
   * View fields are public and final: callers reach the views directly, and each reference is
   * fixed at construction for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clReceptionManager;

  @NonNull
  public final ConstraintLayout clReceptionUnManager;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline glManagerCenter;

  @NonNull
  public final Guideline glManagerCenter2;

  @NonNull
  public final Guideline glManagerCenter3;

  @NonNull
  public final Guideline glUnManagerCenter;

  @NonNull
  public final View hold;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivHeader;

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
  public final TextView switchHint;

  @NonNull
  public final QMUIRoundButton tvAdminSign;

  /**
   * Written by the subclass setters and null until a setter is called; the getters below return
   * exactly what is stored here.
   */
  @Bindable
  protected com.mellevex.call.page.reception.ReceptionMainFragment mComponent;

  @Bindable
  protected com.mellevex.call.page.reception.ReceptionMainViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields, and the local field count comes from the
   * concrete subclass.
   */
  protected FragmentMainReceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReceptionManager,
      ConstraintLayout clReceptionUnManager, View divider, Guideline glManagerCenter,
      Guideline glManagerCenter2, Guideline glManagerCenter3, Guideline glUnManagerCenter,
      View hold, QMUIRadiusImageView icon, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView iv4, ImageView iv5, ImageView ivHeader, TextView name, ImageView onlineSwitch,
      ConstraintLayout person, TextView receptionCount, RecyclerView recyclerView,
      TextView switchHint, QMUIRoundButton tvAdminSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReceptionManager = clReceptionManager;
    this.clReceptionUnManager = clReceptionUnManager;
    this.divider = divider;
    this.glManagerCenter = glManagerCenter;
    this.glManagerCenter2 = glManagerCenter2;
    this.glManagerCenter3 = glManagerCenter3;
    this.glUnManagerCenter = glUnManagerCenter;
    this.hold = hold;
    this.icon = icon;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivHeader = ivHeader;
    this.name = name;
    this.onlineSwitch = onlineSwitch;
    this.person = person;
    this.receptionCount = receptionCount;
    this.recyclerView = recyclerView;
    this.switchHint = switchHint;
    this.tvAdminSign = tvAdminSign;
  }

  /**
   * Abstract, so storing the fragment and any rebind that follows are up to the concrete subclass.
   */
  public abstract void setComponent(
      @Nullable com.mellevex.call.page.reception.ReceptionMainFragment Component);

  @Nullable
  public com.mellevex.call.page.reception.ReceptionMainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.mellevex.call.page.reception.ReceptionMainFragment getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(
      @Nullable com.mellevex.call.page.reception.ReceptionMainViewModel ViewModel);

  @NonNull
  public static FragmentMainReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; nothing else differs from the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainReceptionBinding>inflateInternal(inflater, R.layout.fragment_main_reception, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentMainReceptionBinding>inflateInternal(inflater, R.layout.fragment_main_reception, null, false, component);
  }

  @NonNull
  public static FragmentMainReceptionBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentMainReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes the component as a plain Object and casts the result of bind to this binding type.
    return (FragmentMainReceptionBinding)bind(component, view, R.layout.fragment_main_reception);
  }
}
