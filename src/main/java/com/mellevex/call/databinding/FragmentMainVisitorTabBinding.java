/*
 * Base binding for the visitor tab layout: it exposes the view pager and the tab segment and holds
 * a SplashViewModel variable whose setter a subclass provides. Every inflate overload ends in
 * inflateInternal with the fragment_main_visitor_tab layout, and the bind overloads attach to a
 * view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.mellevex.call.page.SplashViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class FragmentMainVisitorTabBinding extends ViewDataBinding {
  @NonNull
  public final QMUIViewPager pager;

  @NonNull
  public final QMUITabSegment tabs;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout together with its count of observed
   * fields; the two view references are kept as final fields.
   */
  protected FragmentMainVisitorTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIViewPager pager, QMUITabSegment tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * The subclass implementation stores mViewModel and schedules a rebind; getViewModel only
   * returns the stored value.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainVisitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVisitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentMainVisitorTabBinding>inflateInternal(inflater, R.layout.fragment_main_visitor_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVisitorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVisitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMainVisitorTabBinding>inflateInternal(inflater, R.layout.fragment_main_visitor_tab, null, false, component);
  }

  @NonNull
  public static FragmentMainVisitorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVisitorTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_main_visitor_tab layout, which is the
    // layout id passed here.
    return (FragmentMainVisitorTabBinding)bind(component, view, R.layout.fragment_main_visitor_tab);
  }
}
