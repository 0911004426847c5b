/*
 * Declares the typed binding for the verify-phone layout: the code-entry field and the get-code
 * text view as public final fields, plus a view model and a fragment as bindable variables. Each
 * inflate and bind overload resolves to R.layout.fragment_verify_phone, and overloads without a
 * component argument use the default binding component.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneFragment;
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

/**
 * Concrete subclasses must implement both setters and store the values into mViewModel and
 * mComponent.
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ClearAbleEditText edCode;
    @NonNull
    public final TextView tvGetCode;
    /**
     * These fields are protected so subclass setters can store them; the getters just return them.
     */
    @Bindable
    protected VerifyPhoneViewModel mViewModel;
    @Bindable
    protected VerifyPhoneFragment mComponent;

    protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearAbleEditText edCode, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCode = edCode;
        this.tvGetCode = tvGetCode;
    }
    public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);
    @Nullable
    public VerifyPhoneViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setComponent(@Nullable VerifyPhoneFragment component);
    @Nullable
    public VerifyPhoneFragment getComponent() {
        return mComponent;
    }
    /**
     * Forwards to the deprecated overload with the default component, so both paths inflate the
     * same layout.
     */
    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual inflater rule of adding the view to root when true.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from fragment_verify_phone, using the default
     * component.
     */
    public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class pick the binding for that layout before the
        // cast.
        return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
    }
}
