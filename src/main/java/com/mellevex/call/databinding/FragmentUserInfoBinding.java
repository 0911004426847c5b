/*
 * Abstract binding for the user-info layout. It exposes eight views: four row containers (phone
 * number, avatar, user name, version code), the avatar image, and three text fields. It also holds
 * two bindable variables, a UserInfoViewModel and the UserInfoFragment that owns the screen, each
 * with a getter and an abstract setter. Static factories inflate R.layout.fragment_user_info or
 * bind an existing view.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.modify.UserInfoFragment;
import com.mellevex.call.page.reception.modify.UserInfoViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPhoneNumber;
    @NonNull
    public final ConstraintLayout clUserHead;
    @NonNull
    public final ConstraintLayout clUserName;
    @NonNull
    public final ConstraintLayout clVersionCode;
    @NonNull
    public final ImageView ivIconHead;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVersionCode;
    /**
     * Both bindable variables may be null until the concrete subclass's setters store them.
     */
    @Nullable
    @Bindable
    protected UserInfoViewModel mViewModel;
    @Nullable
    @Bindable
    protected UserInfoFragment mComponent;
    /**
     * The views must arrive in exactly this parameter order, already looked up. The fields are
     * final, so they stay fixed for the binding's lifetime.
     */
    protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPhoneNumber, ConstraintLayout clUserHead, ConstraintLayout clUserName, ConstraintLayout clVersionCode, ImageView ivIconHead, TextView tvPhoneNumber, TextView tvUserName, TextView tvVersionCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPhoneNumber = clPhoneNumber;
        this.clUserHead = clUserHead;
        this.clUserName = clUserName;
        this.clVersionCode = clVersionCode;
        this.ivIconHead = ivIconHead;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvUserName = tvUserName;
        this.tvVersionCode = tvVersionCode;
    }
    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The concrete subclass decides which views refresh when the view model changes.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
    @Nullable
    public UserInfoFragment getComponent() {
        return mComponent;
    }
    /**
     * The fragment is stored here; whether storing it triggers a rebind is up to the subclass.
     */
    public abstract void setComponent(@Nullable UserInfoFragment component);
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot with a non-null root adds the new layout to that root at once.
        return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root view.
        return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
    }
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast fails if the view came from another
        // layout.
        return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
    }
}
