/*
 * Abstract binding for the suggestion layout. It exposes one bindable History value through
 * getViewModel and an abstract setter, and it declares no view fields. Static factories inflate
 * R.layout.fragment_suggest or bind an existing view, using the default component unless one is
 * passed in.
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
import com.mellevex.call.data.History;

public abstract class FragmentSuggestBinding extends ViewDataBinding {
    /**
     * Holds the bound History, which may be null. Only the subclass's setViewModel writes it.
     */
    @Nullable
    @Bindable
    protected History mViewModel;
    protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public History getViewModel() {
        return mViewModel;
    }
    /**
     * The concrete subclass decides whether setting the value triggers a rebind.
     */
    public abstract void setViewModel(@Nullable History viewModel);
    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot with a non-null root adds the inflated layout to that root.
        return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, null, false, component);
    }
    public static FragmentSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSuggestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_suggest.
        return (FragmentSuggestBinding)bind(component, view, R.layout.fragment_suggest);
    }
}
