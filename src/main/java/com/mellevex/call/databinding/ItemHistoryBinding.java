/*
 * Declares the binding for the item_history layout, exposing its five views as final fields. It
 * keeps a History view model and a click listener as @Bindable fields, and a concrete subclass
 * implements their setters and decides which views each setter refreshes. The static inflate
 * overloads hand R.layout.item_history to ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.data.History;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

@SuppressWarnings("unchecked")
public abstract class ItemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView durationDes;
    @NonNull
    public final QMUIRadiusImageView icon;
    @NonNull
    public final TextView name;

    @Bindable
    protected History mViewModel;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount lets the base class size its observable registrations. Each view argument
     * must be the matching view found in item_history by the subclass.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, TextView duration, TextView durationDes, QMUIRadiusImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.duration = duration;
        this.durationDes = durationDes;
        this.icon = icon;
        this.name = name;
    }

    /**
     * Abstract so the concrete subclass can set its own dirty bits and request a rebind when the
     * History changes.
     */
    public abstract void setViewModel(@Nullable History viewModel);

    public History getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    @NonNull
    public static ItemHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(View view, Object component) {
        // The cast assumes view came from item_history, since the lookup is keyed by that layout
        // id.
        return (ItemHistoryBinding) bind(component, view, R.layout.item_history);
    }
}
