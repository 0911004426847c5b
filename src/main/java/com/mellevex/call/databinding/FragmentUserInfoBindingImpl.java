/*
 * Connects the views of a user-info screen to a fragment, which supplies the click handlers, and
 * to a view model, which supplies three String LiveData values: phone, avatar and name. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and rewrites only the views whose bits are set. The bits are 0x1
 * phone, 0x2 avatar, 0x4 name, 0x8 fragment, 0x10 view model and 0x20 full refresh, and the
 * constructor's invalidateAll call makes the first pass set every view.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * Implementing the callback Listener lets mCallback1 route clicks back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cl_version_code is placed by id, at index 9 of the bindings array, which the
        // constructor passes to the base class as its fourth layout.
        sViewsWithIds.put(R.id.cl_version_code, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 8 of the bindings array, the button that gets the logout listener.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These listener objects are created on the first bind that has a fragment, then kept and
     * reused.
     */
    private OnClickListenerImpl mComponentOnClickModifyNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mComponentOnClickModifyPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mComponentOnClickLogoutAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which the private constructor below
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching ids 0, 1 and 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.clPhoneNumber.setTag(null);
        this.clUserHead.setTag(null);
        this.clUserName.setTag(null);
        this.ivIconHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVersionCode.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first binding pass can touch all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and 0x20 alone is enough because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set while a bind is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.modify.UserInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.modify.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.mellevex.call.page.reception.modify.UserInfoFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x8 only matches the listener mask 0x28, so a new fragment rebinds the click
            // listeners without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellevex.call.page.reception.modify.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids here must match the slot numbers passed to updateLiveDataRegistration in
        // executeBindings, or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLPhone, int fieldId) {
        // Only a whole-value change counts; a true result tells the base binding that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLPhoneGetValue = null;
        com.mellevex.call.page.reception.modify.UserInfoFragment component = mComponent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLPhone = null;
        android.view.View.OnClickListener componentOnClickModifyNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickModifyPhoneAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLName = null;
        android.view.View.OnClickListener componentOnClickLogoutAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLNameGetValue = null;
        com.mellevex.call.page.reception.modify.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelLAvatarGetValue = null;

        // Example: after setComponent the flags are 0x8, and 0x8 & 0x28 is nonzero, so this block
        // runs, while 0x8 & 0x37 is 0, so the LiveData block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null fragment the three locals stay null, and the views later get null
                // listeners, which clears their clicks.
                if (component != null) {
                    // read component::onClickModifyName
                    // Each listener object is created once and reused. Later binds only swap the
                    // fragment it calls.
                    componentOnClickModifyNameAndroidViewViewOnClickListener = (((mComponentOnClickModifyNameAndroidViewViewOnClickListener == null) ? (mComponentOnClickModifyNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickModifyNameAndroidViewViewOnClickListener).setValue(component));
                    // read component::onClickModifyPhone
                    componentOnClickModifyPhoneAndroidViewViewOnClickListener = (((mComponentOnClickModifyPhoneAndroidViewViewOnClickListener == null) ? (mComponentOnClickModifyPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComponentOnClickModifyPhoneAndroidViewViewOnClickListener).setValue(component));
                    // read component::onClickLogout
                    componentOnClickLogoutAndroidViewViewOnClickListener = (((mComponentOnClickLogoutAndroidViewViewOnClickListener == null) ? (mComponentOnClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mComponentOnClickLogoutAndroidViewViewOnClickListener).setValue(component));
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.LPhone
                            viewModelLPhone = viewModel.getLPhone();
                        }
                        // Runs even when viewModel is null, so slot 0 always follows the current
                        // view model, passing null when there is none.
                        updateLiveDataRegistration(0, viewModelLPhone);

                        // A null LiveData or a null value leaves the text null.
                        if (viewModelLPhone != null) {
                            // read viewModel.LPhone.getValue()
                            viewModelLPhoneGetValue = viewModelLPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.LAvatar
                            viewModelLAvatar = viewModel.getLAvatar();
                        }
                        updateLiveDataRegistration(1, viewModelLAvatar);

                        if (viewModelLAvatar != null) {
                            // read viewModel.LAvatar.getValue()
                            viewModelLAvatarGetValue = viewModelLAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.LName
                            viewModelLName = viewModel.getLName();
                        }
                        updateLiveDataRegistration(2, viewModelLName);

                        if (viewModelLName != null) {
                            // read viewModel.LName.getValue()
                            viewModelLNameGetValue = viewModelLName.getValue();
                        }
                }
        }
        // Views are written only after all reads, and the same masks that guarded each read guard
        // its write.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clPhoneNumber.setOnClickListener(componentOnClickModifyPhoneAndroidViewViewOnClickListener);
            this.clUserName.setOnClickListener(componentOnClickModifyNameAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(componentOnClickLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar string is passed with a null Drawable and false as the remaining
            // arguments.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.ivIconHead, viewModelLAvatarGetValue, (android.graphics.drawable.Drawable) null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelLPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelLNameGetValue);
        }
        // Runs only on a full refresh, since mCallback1 reads mComponent at click time and needs
        // no rebind when the fragment changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clUserHead.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionCode, "v1.0.1000");
        }
    }
    /**
     * setValue returns null for a null fragment, though in the code shown it is called only with a
     * non-null fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.UserInfoFragment value;
        public OnClickListenerImpl1 setValue(com.mellevex.call.page.reception.modify.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener reaches a view only through setValue
            // with a non-null fragment.
            this.value.onClickModifyPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.UserInfoFragment value;
        public OnClickListenerImpl2 setValue(com.mellevex.call.page.reception.modify.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogout(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.UserInfoFragment value;
        public OnClickListenerImpl setValue(com.mellevex.call.page.reception.modify.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickModifyName(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellevex.call.page.reception.modify.UserInfoFragment component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. mComponent is read at
        // click time, so a null fragment makes the click do nothing.
        componentJavaLangObjectNull = (component) != (null);
        if (componentJavaLangObjectNull) {

            component.onClickImageSelect();
        }
    }
}
