/*
 * Holds typed references to the views of the reception meeting layout and to two bound variables:
 * a fragment that receives clicks and a view model. It also offers static factories that inflate
 * or bind that layout. FragmentReceptionMeetingBindingImpl implements the abstract setters,
 * storing into the protected fields that the getters return. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.fragment_reception_meeting, so each view field
 * must exist in that layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment;
import com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel;

public abstract class FragmentReceptionMeetingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clJoin;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final ImageView tvCreateMeeting;

  @NonNull
  public final ImageView tvJoinMeeting;

  @NonNull
  public final TextView tvMeetingTitle;

  /**
   * Read by the subclass at click time when clCreate or clJoin is tapped; while it is null, taps
   * do nothing.
   */
  @Bindable
  protected ReceptionMeetingFragment mComponent;

  /**
   * Supplies the isAdmin LiveData that chooses the image on tvCreateMeeting; a null view model
   * makes the subclass take the false branch of that choice.
   */
  @Bindable
  protected ReceptionMeetingViewModel mViewModel;

  protected FragmentReceptionMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, ConstraintLayout clCreate, ConstraintLayout clJoin, Guideline glCenter,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView, ImageView tvCreateMeeting,
      ImageView tvJoinMeeting, TextView tvMeetingTitle) {
    // _localFieldCount is the number of observable slots the concrete binding tracks; the subclass
    // passes 1, for the isAdmin LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here and never reassigned, so the references stay valid for
    // the binding's lifetime.
    this.appContent = appContent;
    this.clCreate = clCreate;
    this.clJoin = clJoin;
    this.glCenter = glCenter;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.tvCreateMeeting = tvCreateMeeting;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvMeetingTitle = tvMeetingTitle;
  }

  /**
   * The implementation stores the value and requests a rebind instead of touching views directly.
   */
  public abstract void setComponent(@Nullable ReceptionMeetingFragment component);

  @Nullable
  public ReceptionMeetingFragment getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable ReceptionMeetingViewModel viewModel);

  @Nullable
  public ReceptionMeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceptionMeetingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentReceptionMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params for it.
    return ViewDataBinding.<FragmentReceptionMeetingBinding>inflateInternal(inflater, R.layout.fragment_reception_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceptionMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReceptionMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view is left detached and gets no parent layout params.
    return ViewDataBinding.<FragmentReceptionMeetingBinding>inflateInternal(inflater, R.layout.fragment_reception_meeting, null, false, component);
  }

  public static FragmentReceptionMeetingBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_reception_meeting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReceptionMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceptionMeetingBinding)bind(component, view, R.layout.fragment_reception_meeting);
  }
}
