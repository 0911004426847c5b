/*
 * Declares the typed binding for the item_receptor_meeting_record layout. It exposes eleven child
 * views as final fields, including two QMUIRadiusImageView player images and a plain View divider.
 * It also holds two bindable variables, a MeetingInfo and a click listener. The setters are
 * abstract and assign the protected fields that the getters read, so a getter returns the latest
 * value even before the views refresh. Every inflate and bind method resolves to a ViewDataBinding
 * call for this one layout, and the shorter forms supply DataBindingUtil's default component.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.data.MeetingInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemReceptorMeetingRecordBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so the layout element the subclass casts into this field must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnJoinMeeting;

  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final QMUIRadiusImageView ivPlayerOne;

  @NonNull
  public final QMUIRadiusImageView ivPlayerTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeetingStatus;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any widget in the layout satisfies the cast.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  protected MeetingInfo mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameters come in alphabetical order by field, not in layout order. The subclass fills
   * each one from its own slot in the bindings array.
   */
  protected ItemReceptorMeetingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnJoinMeeting, ImageView ivIconTitle,
      QMUIRadiusImageView ivPlayerOne, QMUIRadiusImageView ivPlayerTwo, TextView title,
      TextView tvMeetingStatus, TextView tvPlayerCount, TextView tvPlayerTitle,
      TextView tvRoomNumber, TextView tvTime, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinMeeting = btnJoinMeeting;
    this.ivIconTitle = ivIconTitle;
    this.ivPlayerOne = ivPlayerOne;
    this.ivPlayerTwo = ivPlayerTwo;
    this.title = title;
    this.tvMeetingStatus = tvMeetingStatus;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  /**
   * Implementations must also schedule a rebind, because assigning mViewModel alone does not touch
   * the views.
   */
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
  public static ItemReceptorMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceptorMeetingRecordBinding>inflateInternal(inflater, R.layout.item_receptor_meeting_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceptorMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemReceptorMeetingRecordBinding>inflateInternal(inflater, R.layout.item_receptor_meeting_record, null, false, component);
  }

  @NonNull
  public static ItemReceptorMeetingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceptorMeetingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base bind with the layout id, then narrows the result to this type.
    return (ItemReceptorMeetingRecordBinding)bind(component, view, R.layout.item_receptor_meeting_record);
  }
}
