/*
 * Declares the views and variables of the item_manager_meeting_record row. It holds a MeetingInfo
 * as its data, a View.OnClickListener, and twelve view references that include a RecyclerView and
 * a Guideline. The constructor only stores the views it is given, and the abstract setters leave
 * change tracking to a subclass. Static inflate and bind methods create or attach the binding, and
 * each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * counterpart.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.mellevex.call.data.MeetingInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemManagerMeetingRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout guideline is an invisible positioning anchor rather than content; it is
   * exposed like any other view in the layout.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final QMUIRadiusImageView imgAdminAvatar;

  /**
   * A nested list inside the row; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvCreateUserTitle;

  @NonNull
  public final TextView tvJoinUserTitle;

  @NonNull
  public final TextView tvLookVideo;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View vDiv;

  @NonNull
  public final View vDivider;

  @Bindable
  protected MeetingInfo mViewModel;

  /**
   * Held as a plain field; any view it is attached to is decided by a subclass's binding pass, not
   * here.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The twelve views arrive as positional arguments, and each final field is assigned exactly once
   * here, so the argument order must match the field each one is stored into.
   */
  protected ItemManagerMeetingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glCenter, QMUIRadiusImageView imgAdminAvatar,
      RecyclerView recyclerView1, TextView tvCreateUserTitle, TextView tvJoinUserTitle,
      TextView tvLookVideo, TextView tvMeetingTitle, TextView tvPlayerCount, TextView tvTime,
      TextView tvTimeTitle, View vDiv, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.imgAdminAvatar = imgAdminAvatar;
    this.recyclerView1 = recyclerView1;
    this.tvCreateUserTitle = tvCreateUserTitle;
    this.tvJoinUserTitle = tvJoinUserTitle;
    this.tvLookVideo = tvLookVideo;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvPlayerCount = tvPlayerCount;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.vDiv = vDiv;
    this.vDivider = vDivider;
  }

  public abstract void setViewModel(@Nullable MeetingInfo viewModel);

  @Nullable
  public MeetingInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemManagerMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through: when true the row is added to root, and when false
    // root only supplies layout params, if it is non-null.
    return ViewDataBinding.<ItemManagerMeetingRecordBinding>inflateInternal(inflater, R.layout.item_manager_meeting_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot produce a detached row whose root has no parent layout
    // params.
    return ViewDataBinding.<ItemManagerMeetingRecordBinding>inflateInternal(inflater, R.layout.item_manager_meeting_record, null, false, component);
  }

  /**
   * The view must be the root of an item_manager_meeting_record layout; the returned binding is
   * cast to this type.
   */
  public static ItemManagerMeetingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerMeetingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManagerMeetingRecordBinding)bind(component, view, R.layout.item_manager_meeting_record);
  }
}
