/*
 * Declares the binding for the reception tab layout: it holds the pager and tabs views and a
 * bindable ReceptionTabViewModel, and leaves setViewModel to a subclass. Every static inflate and
 * bind helper goes to inflateInternal or bind with the layout fragment_main_reception_tab. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.mellevex.call.page.reception.tab.ReceptionTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class FragmentMainReceptionTabBinding extends ViewDataBinding {
  @Bindable
  protected ReceptionTabViewModel mViewModel;

  public final QMUIViewPager pager;

  public final QMUITabSegment tabs;

  protected FragmentMainReceptionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIViewPager pager, QMUITabSegment tabs) {
    // The local field count is handed on to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ReceptionTabViewModel viewModel);

  @Nullable
  public ReceptionTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainReceptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReceptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters, and the view is not
    // added to root.
    return ViewDataBinding.<FragmentMainReceptionTabBinding>inflateInternal(inflater, R.layout.fragment_main_reception_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainReceptionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReceptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMainReceptionTabBinding>inflateInternal(inflater, R.layout.fragment_main_reception_tab, null, false, component);
  }

  public static FragmentMainReceptionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainReceptionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from fragment_main_reception_tab; the cast fails if the view
    // holds a binding of another type.
    return (FragmentMainReceptionTabBinding)bind(component, view, R.layout.fragment_main_reception_tab);
  }
}
