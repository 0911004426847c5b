/*
 * Holds the views of the meeting record layout: a frame layout, a RecyclerView and a
 * SwipeRefreshLayout. It declares no bindable variables, so the binding only gives typed access to
 * these views. All inflate overloads funnel into inflateInternal with fragment_meeting_record, and
 * bind attaches to an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class FragmentMeetingRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * A subclass supplies the three views it located, and the final fields keep them for the
   * binding's lifetime.
   */
  protected FragmentMeetingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentMeetingRecordBinding>inflateInternal(inflater, R.layout.fragment_meeting_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentMeetingRecordBinding>inflateInternal(inflater, R.layout.fragment_meeting_record, null, false, component);
  }

  @NonNull
  public static FragmentMeetingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_meeting_record for the cast to hold.
    return (FragmentMeetingRecordBinding)bind(component, view, R.layout.fragment_meeting_record);
  }
}
