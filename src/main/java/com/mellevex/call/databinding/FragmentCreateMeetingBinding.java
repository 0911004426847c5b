/*
 * Binds the fragment_create_meeting layout through data binding and adds two bindable variables, a
 * CreateMeetingViewModel and the CreateMeetingFragment, for the layout's expressions to read. The
 * view fields cover the room-number row with its copy icon, the invite area with an add icon and a
 * RecyclerView, the audio and video start rows, and the enter-meeting text. Variables are set
 * through the abstract setters, which a concrete subclass implements, while the getters here only
 * read the protected fields. Inflation and bind follow the same overload pattern as the other
 * data-binding classes in this package.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment;
import com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel;

public abstract class FragmentCreateMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clRoomNumber;

  @NonNull
  public final ConstraintLayout clStartAudio;

  @NonNull
  public final ConstraintLayout clStartVideo;

  @NonNull
  public final TextView enterMeeting;

  @NonNull
  public final ImageView ivAddPlayer;

  @NonNull
  public final ImageView ivCopyRoomNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvitePlayerTitle;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomNumberTitle;

  @Bindable
  protected CreateMeetingViewModel mViewModel;

  /**
   * Holds the fragment for layout expressions to use; like mViewModel, the constructor here leaves
   * it null.
   */
  @Bindable
  protected CreateMeetingFragment mComponent;

  protected FragmentCreateMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInvite, ConstraintLayout clRoomNumber, ConstraintLayout clStartAudio,
      ConstraintLayout clStartVideo, TextView enterMeeting, ImageView ivAddPlayer,
      ImageView ivCopyRoomNumber, RecyclerView recyclerView, TextView tvInvitePlayerTitle,
      TextView tvRoomNumber, TextView tvRoomNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvite = clInvite;
    this.clRoomNumber = clRoomNumber;
    this.clStartAudio = clStartAudio;
    this.clStartVideo = clStartVideo;
    this.enterMeeting = enterMeeting;
    this.ivAddPlayer = ivAddPlayer;
    this.ivCopyRoomNumber = ivCopyRoomNumber;
    this.recyclerView = recyclerView;
    this.tvInvitePlayerTitle = tvInvitePlayerTitle;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomNumberTitle = tvRoomNumberTitle;
  }

  /**
   * The getter below only returns whatever mViewModel holds, so it reflects a value only after the
   * implementing setter assigns the field.
   */
  public abstract void setViewModel(@Nullable CreateMeetingViewModel viewModel);

  @Nullable
  public CreateMeetingViewModel getViewModel() {
    // Returns null while no view model has been assigned.
    return mViewModel;
  }

  public abstract void setComponent(@Nullable CreateMeetingFragment component);

  @Nullable
  public CreateMeetingFragment getComponent() {
    // Returns null while no fragment has been assigned through setComponent.
    return mComponent;
  }

  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_create_meeting; with attachToRoot true the root is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCreateMeetingBinding>inflateInternal(inflater, R.layout.fragment_create_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and the caller is responsible for placing it
    // in the view hierarchy.
    return ViewDataBinding.<FragmentCreateMeetingBinding>inflateInternal(inflater, R.layout.fragment_create_meeting, null, false, component);
  }

  public static FragmentCreateMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class in the data-binding mapper.
    return (FragmentCreateMeetingBinding)bind(component, view, R.layout.fragment_create_meeting);
  }
}
