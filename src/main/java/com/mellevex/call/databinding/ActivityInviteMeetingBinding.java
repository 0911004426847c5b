/*
 * Declares the abstract binding for the invite-meeting layout. It holds final references to the
 * layout's three guidelines, title, content text, cancel text and confirm button, plus two
 * bindable variables: an InviteViewModel and an InviteActivity. Every static inflate and bind
 * method routes to R.layout.activity_invite_meeting through ViewDataBinding. The concrete subclass
 * supplies the setters, which decide whether a variable change triggers a rebind.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.meeting.invite.InviteActivity;
import com.mellevex.call.page.reception.meeting.invite.InviteViewModel;

public abstract class ActivityInviteMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView inviteContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topLine;

  /**
   * Only the subclass setters write these fields. The getters below just read them and return null
   * until a setter has run.
   */
  @Bindable
  protected InviteViewModel mViewModel;

  @Bindable
  protected InviteActivity mComponent;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  protected ActivityInviteMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomLine, TextView cancel, Button confirm, Guideline glCenter,
      TextView inviteContent, TextView title, Guideline topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.confirm = confirm;
    this.glCenter = glCenter;
    this.inviteContent = inviteContent;
    this.title = title;
    this.topLine = topLine;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setComponent(@Nullable InviteActivity component);

  @Nullable
  public InviteActivity getComponent() {
    return mComponent;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityInviteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMeetingBinding>inflateInternal(inflater, R.layout.activity_invite_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the layout is inflated detached, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMeetingBinding>inflateInternal(inflater, R.layout.activity_invite_meeting, null, false, component);
  }

  public static ActivityInviteMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns to this type, so the view is expected to be the
   * root inflated from activity_invite_meeting.
   */
  @Deprecated
  public static ActivityInviteMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteMeetingBinding)bind(component, view, R.layout.activity_invite_meeting);
  }
}
