/*
 * Declares the participant avatar row that is bound to a ConferencingUser. It holds one
 * QMUIRadiusImageView field, a model and a click listener with getters, and abstract setters that
 * an implementation supplies. Every inflate and bind overload targets the
 * item_meeting_record_join_player layout, using the default binding component unless one is given.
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
import com.mellevex.call.data.ConferencingUser;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMeetingRecordJoinPlayerBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRadiusImageView icon;

    @Bindable
    protected ConferencingUser mViewModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Only the icon view is exposed; the root view is passed on to the superclass.
     */
    protected ItemMeetingRecordJoinPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRadiusImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable ConferencingUser viewModel);
    @Nullable
    public ConferencingUser getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated row is also added to
     * it.
     */
    @NonNull
    public static ItemMeetingRecordJoinPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeetingRecordJoinPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeetingRecordJoinPlayerBinding>inflateInternal(inflater, R.layout.item_meeting_record_join_player, root, attachToRoot, component);
    }
    /**
     * With no parent, LayoutInflater ignores the layout_ attributes of the row's root.
     */
    @NonNull
    public static ItemMeetingRecordJoinPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeetingRecordJoinPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMeetingRecordJoinPlayerBinding>inflateInternal(inflater, R.layout.item_meeting_record_join_player, null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_manager_reception_record's sibling layout
     * item_meeting_record_join_player, using the default component.
     */
    @NonNull
    public static ItemMeetingRecordJoinPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeetingRecordJoinPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMeetingRecordJoinPlayerBinding)bind(component, view, R.layout.item_meeting_record_join_player);
    }
}
