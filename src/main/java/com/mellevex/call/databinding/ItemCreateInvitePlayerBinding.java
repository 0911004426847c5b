/*
 * Declares the binding for the item_create_invite_player layout. It exposes the icon view and
 * keeps a UserInfo view model and a click listener as @Bindable fields, whose setters a concrete
 * subclass supplies. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.mellevex.call.data.UserInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

@SuppressWarnings("unchecked")
public abstract class ItemCreateInvitePlayerBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRadiusImageView icon;

    @Bindable
    protected UserInfo mViewModel;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * icon view arrives already located.
     */
    protected ItemCreateInvitePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable UserInfo viewModel);

    public UserInfo getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCreateInvitePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateInvitePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateInvitePlayerBinding>inflateInternal(inflater, R.layout.item_create_invite_player, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateInvitePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateInvitePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ItemCreateInvitePlayerBinding>inflateInternal(inflater, R.layout.item_create_invite_player, null, false, component);
    }

    @NonNull
    public static ItemCreateInvitePlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateInvitePlayerBinding bind(View view, Object component) {
        // The cast assumes view was inflated from item_create_invite_player, since the lookup uses
        // that layout id.
        return (ItemCreateInvitePlayerBinding) bind(component, view, R.layout.item_create_invite_player);
    }
}
