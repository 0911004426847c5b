/*
 * Keeps the reception-petition screen in step with a ReceptionPetitionViewModel. It observes three
 * LiveData values on the model (online status, user info and avatar) and copies their current
 * values into the avatar image, name, reception count, online switch image and switch hint text.
 * Setters and LiveData callbacks record what changed as bits in mDirtyFlags and then request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views they
 * cover. A tap on the online switch comes back through _internalCallbackOnClick, which forwards it
 * to the view model.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * Implements the click-callback listener so that mCallback1 can route the switch's clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentReceptionPetitionBindingImpl extends FragmentReceptionPetitionBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 are filled by id. Slots 0 to 5 are found through their binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.person, 6);
        sViewsWithIds.put(R.id.tv_petition_title, 7);
        sViewsWithIds.put(R.id.appContent, 8);
        sViewsWithIds.put(R.id.refreshLayoutView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each bit marks one thing to refresh: 0x1 online-status LiveData, 0x2 user-info LiveData, 0x4
     * avatar LiveData, 0x10 view model replaced, 0x20 full invalidation. Every read and write
     * happens inside synchronized(this), because setters and callbacks add bits while
     * executeBindings reads and clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentReceptionPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 11 slots. The count must be greater than
        // the highest slot index, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReceptionPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, local ids 0 to 2, which match
        // updateLiveDataRegistration and onFieldChange. The array slots must line up with the
        // parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the views that were found through them, so the tags are not
        // read again.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.onlineSwitch.setTag(null);
        this.receptionCount.setTag(null);
        this.switchHint.setTag(null);
        // Tags the root view so that a later bind or lookup on this root view finds this binding
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20. That bit is inside every mask checked in executeBindings, so the
        // first pass binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any earlier bits. Nothing is lost,
                // because 0x20 already selects every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.petition.ReceptionPetitionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit is set and no rebind is requested.
     */
    public void setComponent(@Nullable com.mellevex.call.page.reception.petition.ReceptionPetitionFragment Component) {
        this.mComponent = Component;
    }
    /**
     * Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new model therefore re-reads all three
     * LiveData values and moves the observers onto the new model's instances.
     */
    public void setViewModel(@Nullable com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case 0 is
        // online status, 1 is user info and 2 is avatar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserOnlineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserOnlineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMUserOnlineStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks the status bit. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo> ViewModelUserInfo, int fieldId) {
        // Same pattern for the user-info LiveData, on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        // Same pattern for the avatar LiveData, on bit 0x4.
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
        // The mask is copied and reset in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.Integer viewModelMUserOnlineStatusGetValue = null;
        int viewModelUserInfoGetReceptionCount = 0;
        android.graphics.drawable.Drawable viewModelMUserOnlineStatusOneDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMUserOnlineStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo> viewModelUserInfo = null;
        com.mellevex.call.data.UserInfo viewModelUserInfoGetValue = null;
        com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel viewModel = mViewModel;
        boolean viewModelMUserOnlineStatusOne = false;

        // Example: an avatar update sets only 0x4, so this test passes and only the 0x34 block
        // below runs. Status and user-info locals keep their defaults, and their view updates are
        // skipped by their own masks.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means full invalidation, a new view model, or a change in online status.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mUserOnlineStatus
                        viewModelMUserOnlineStatus = viewModel.getMUserOnlineStatus();
                    }
                    // Registers before reading the value so that later posts come back as field 0.
                    // A null LiveData removes the observer on the previous instance.
                    updateLiveDataRegistration(0, viewModelMUserOnlineStatus);


                    if (viewModelMUserOnlineStatus != null) {
                        // read ViewModel.mUserOnlineStatus.getValue()
                        viewModelMUserOnlineStatusGetValue = viewModelMUserOnlineStatus.getValue();
                    }


                    // a missing status counts as 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUserOnlineStatusGetValue);
                    // read ViewModel.mUserOnlineStatus.getValue() == 1
                    viewModelMUserOnlineStatusOne = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue) == (1));
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelMUserOnlineStatusOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // switch image for the online state
                    viewModelMUserOnlineStatusOneDrawable = ((viewModelMUserOnlineStatusOne) ? (getDrawableFromResource(onlineSwitch, R.drawable.ic_swtichon)) : (getDrawableFromResource(onlineSwitch, R.drawable.ic_swtichoff)));
            }

            // 0x32 means full invalidation, a new view model, or a change in user info.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Registers on slot 1, the slot that onFieldChange maps to the user-info
                    // handler.
                    updateLiveDataRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read ViewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    // With no user info, the reception count stays 0 and bindUserName receives
                    // null.
                    if (viewModelUserInfoGetValue != null) {
                        // read ViewModel.userInfo.getValue().getReceptionCount()
                        viewModelUserInfoGetReceptionCount = viewModelUserInfoGetValue.getReceptionCount();
                    }
            }
            // 0x34 means full invalidation, a new view model, or a change in avatar.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateLiveDataRegistration(2, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read ViewModel.avatar.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
        }
        // View writes happen only after all reads. Each write is gated by the same mask as its
        // read, so a view is never set from a default it did not compute.
        if ((dirtyFlags & 0x34L) != 0) {

            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelAvatarGetValue, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserName(this.name, viewModelUserInfoGetValue, null);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindReceptionCount(this.receptionCount, viewModelUserInfoGetReceptionCount);
        }
        // The listener is set only on full invalidation, which happens at construction and on any
        // later invalidateAll call, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.onlineSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Image and hint come from the same boolean. With status 1 the switch-on drawable and
            // R.string.online are shown. Status 0, 2 or null (unboxed to 0) gives the switch-off
            // drawable and R.string.go_online.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineSwitch, viewModelMUserOnlineStatusOneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchHint, (viewModelMUserOnlineStatusOne) ? (this.switchHint.getResources().getString(R.string.online)) : (this.switchHint.getResources().getString(R.string.go_online)));
        }
    }
    /**
     * sourceId is not checked, because mCallback1, created with id 1, is the only callback this
     * class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel viewModel = mViewModel;
        // If no view model is set, the tap is dropped without error.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickOnlineSwitch();
        }
    }

}
