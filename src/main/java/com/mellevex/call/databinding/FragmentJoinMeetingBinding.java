/*
 * Declares the binding type for the join-meeting fragment layout. It holds final references to the
 * layout's guidelines, containers, button, input field and text views, plus the bindable fragment
 * and view model. Every inflate and bind factory goes to the base class with
 * R.layout.fragment_join_meeting, and the non-deprecated overloads supply the default binding
 * component. The setters are abstract, so a subclass decides how setting the fragment or view
 * model marks bindings dirty, while the getters return the protected fields.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.meeting.join.JoinMeetingFragment;
import com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel;

public abstract class FragmentJoinMeetingBinding extends ViewDataBinding {
    @NonNull
    public final Guideline center1;
    @NonNull
    public final Guideline center2;
    @NonNull
    public final ConstraintLayout clMeetingNumber;
    @NonNull
    public final ConstraintLayout clParticipatorName;
    @NonNull
    public final ConstraintLayout clStartAudio;
    @NonNull
    public final ConstraintLayout clStartVideo;
    @NonNull
    public final Button joinMeeting;
    @NonNull
    public final TextView joinOptions;
    @NonNull
    public final EditText meetingNumber;
    @NonNull
    public final TextView meetingNumberTitle;
    @NonNull
    public final TextView participatorName;
    @NonNull
    public final TextView participatorNameTitle;
    @Bindable
    protected JoinMeetingFragment mComponent;
    @Bindable
    protected JoinMeetingViewModel mViewModel;

    protected FragmentJoinMeetingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline center1, Guideline center2,
        ConstraintLayout clMeetingNumber, ConstraintLayout clParticipatorName,
        ConstraintLayout clStartAudio, ConstraintLayout clStartVideo, Button joinMeeting,
        TextView joinOptions, EditText meetingNumber, TextView meetingNumberTitle,
        TextView participatorName, TextView participatorNameTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register, as the friend-list binding passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.center1 = center1;
        this.center2 = center2;
        this.clMeetingNumber = clMeetingNumber;
        this.clParticipatorName = clParticipatorName;
        this.clStartAudio = clStartAudio;
        this.clStartVideo = clStartVideo;
        this.joinMeeting = joinMeeting;
        this.joinOptions = joinOptions;
        this.meetingNumber = meetingNumber;
        this.meetingNumberTitle = meetingNumberTitle;
        this.participatorName = participatorName;
        this.participatorNameTitle = participatorNameTitle;
    }

    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind, as
     * FragmentFriendListBindingImpl does for its view model.
     */
    public abstract void setViewModel(@Nullable JoinMeetingViewModel viewModel);

    @Nullable
    public JoinMeetingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setComponent(@Nullable JoinMeetingFragment component);

    @Nullable
    public JoinMeetingFragment getComponent() {
        return mComponent;
    }

    @NonNull
    public static FragmentJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters and,
        // when attachToRoot is true, becomes the parent.
        return ViewDataBinding.<FragmentJoinMeetingBinding>inflateInternal(inflater, R.layout.fragment_join_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the inflated root view is returned detached, with no parent
        // layout parameters applied.
        return ViewDataBinding.<FragmentJoinMeetingBinding>inflateInternal(inflater, R.layout.fragment_join_meeting, null, false, component);
    }

    @NonNull
    public static FragmentJoinMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJoinMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class bind with this layout id to attach a binding to a view that was
        // inflated elsewhere.
        return (FragmentJoinMeetingBinding)bind(component, view, R.layout.fragment_join_meeting);
    }
}
