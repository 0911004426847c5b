/*
 * Abstract binding for the reception-record layout. It holds the three views that the layout
 * exposes to code: a content frame, a list and the swipe-refresh wrapper around it. Static
 * factories either inflate R.layout.fragment_reception_record or attach to a view that is already
 * inflated. A subclass supplies the views through the constructor.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;

public abstract class FragmentReceptionRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout appContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutView;
    /**
     * _localFieldCount is the number of observed fields the subclass declares. The three views are
     * passed in already looked up, and they never change afterwards.
     */
    protected FragmentReceptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appContent, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appContent = appContent;
        this.recyclerView = recyclerView;
        this.refreshLayoutView = refreshLayoutView;
    }
    @NonNull
    public static FragmentReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through to the inflater, so with true the new layout is added to
        // root immediately.
        return ViewDataBinding.<FragmentReceptionRecordBinding>inflateInternal(inflater, R.layout.fragment_reception_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.<FragmentReceptionRecordBinding>inflateInternal(inflater, R.layout.fragment_reception_record, null, false, component);
    }
    public static FragmentReceptionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReceptionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout. The cast fails if the view comes
        // from a different layout.
        return (FragmentReceptionRecordBinding)bind(component, view, R.layout.fragment_reception_record);
    }
}
