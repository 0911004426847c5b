/*
 * Declares the views and variables of the reception record row, and the ways to create it. The six
 * view fields are final and are set once by the constructor from views that a subclass locates.
 * mViewModel and mClickListener are read through getters and written only through the abstract
 * setters, whose implementation decides what each change rebinds. Every inflate and bind overload
 * resolves to the item_manager_reception_record layout, using the default binding component unless
 * one is passed.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.data.History;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemManagerReceptionRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView durationDes;

    @NonNull
    public final FrameLayout icon;

    @NonNull
    public final QMUIRadiusImageView imgAvatar;

    @NonNull
    public final TextView name;

    @Bindable
    protected History mViewModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must arrive in exactly this order.
     */
    protected ItemManagerReceptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createTime
        , TextView duration
        , TextView durationDes
        , FrameLayout icon
        , QMUIRadiusImageView imgAvatar
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.duration = duration;
        this.durationDes = durationDes;
        this.icon = icon;
        this.imgAvatar = imgAvatar;
        this.name = name;
    }

    /**
     * The implementation stores the model and decides whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable History viewModel);
    @Nullable
    public History getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * root supplies layout parameters for the inflated row; with attachToRoot true, the row is
     * also added to root.
     */
    @NonNull
    public static ItemManagerReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManagerReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemManagerReceptionRecordBinding>inflateInternal(inflater, R.layout.item_manager_reception_record, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so LayoutInflater does not apply the layout_
     * attributes of the row's root.
     */
    @NonNull
    public static ItemManagerReceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManagerReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemManagerReceptionRecordBinding>inflateInternal(inflater, R.layout.item_manager_reception_record, null, false, component);
    }
    /**
     * Binds an already inflated view; it should be the root of a view built from
     * item_manager_reception_record, since the result is cast to this type.
     */
    @NonNull
    public static ItemManagerReceptionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManagerReceptionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemManagerReceptionRecordBinding)bind(component, view, R.layout.item_manager_reception_record);
    }
}
