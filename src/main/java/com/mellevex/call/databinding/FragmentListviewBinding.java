/*
 * Holds the three views of the fragment_listview layout (a FrameLayout, a RecyclerView and a
 * SwipeRefreshLayout). It builds that holder either by inflating the layout or by binding a view
 * that already exists. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_listview.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;

public abstract class FragmentListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * The local field count is supplied by the concrete subclass; the views arrive already found in
   * the layout.
   */
  protected FragmentListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument form does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached for the caller to
    // place.
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, null, false, component);
  }

  @NonNull
  public static FragmentListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the result is cast to this binding type.
    return (FragmentListviewBinding)bind(component, view, R.layout.fragment_listview);
  }
}
