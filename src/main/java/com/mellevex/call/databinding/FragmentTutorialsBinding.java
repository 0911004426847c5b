/*
 * Abstract binding for the tutorials layout. It exposes a web view and the progress view shown
 * with it, and it declares no bindable variables. Static factories inflate
 * R.layout.fragment_tutorials or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed in.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;

import me.jingbin.progress.WebProgress;

public abstract class FragmentTutorialsBinding extends ViewDataBinding {
    @NonNull
    public final WebProgress webProgress;
    @NonNull
    public final WebView webView;
    /**
     * The subclass passes the two views already looked up. Both fields are final and never null.
     */
    protected FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebProgress webProgress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webProgress = webProgress;
        this.webView = webView;
    }
    @NonNull
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root at
        // once.
        return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, null, false, component);
    }
    public static FragmentTutorialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view comes from a different layout.
        return (FragmentTutorialsBinding)bind(component, view, R.layout.fragment_tutorials);
    }
}
