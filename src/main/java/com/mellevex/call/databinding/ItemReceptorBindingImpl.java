/*
 * Concrete binding for item_receptor that records changed variables in a bit mask and applies
 * UserInfo values and the click listener to the views when the pending rebind runs. Each setter
 * stores its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the mask, clears it, and updates only the views whose inputs
 * changed. Bit 0x1 is the listener, 0x2 the view model and 0x4 a full invalidation, as the flag
 * map at the end shows.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class ItemReceptorBindingImpl extends ItemReceptorBinding  {

    /**
     * Both are null because every view this binding uses is found through a binding tag, not
     * through an id or an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceptorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by tag: 0 is the root ConstraintLayout, 1 icon, 2
        // name, 3 receptionCount and 4 call; the private constructor below relies on that order
        // for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReceptorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each mapped view's binding tag once it is resolved; the root instead gets this
        // binding recorded through setRootTag.
        this.call.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.receptionCount.setTag(null);
        setRootTag(root);
        // Makes the first rebind fill every view even if no variable has been set, using null and
        // zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone is enough: both masks tested in
                // executeBindings, 0x5 and 0x6, contain that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here and runs later, so several setter calls in a row are
        // merged into one executeBindings pass.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellevex.call.data.UserInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during this
        // pass sets a new bit and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelAvatar = null;
        int viewModelReceptionCount = 0;
        com.mellevex.call.data.UserInfo viewModel = mViewModel;

        // With a null view model the defaults stay in place: avatar null and count 0. Example:
        // after only setViewModel, dirtyFlags is 0x2, so 0x2 & 0x6 is non-zero and the fields are
        // read, while 0x2 & 0x5 is zero and the listener is left unchanged.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel.receptionCount
            viewModelReceptionCount = viewModel.getReceptionCount();
            // read viewModel.avatar
            viewModelAvatar = viewModel.getAvatar();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.call.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The call-button and name adapters receive the whole UserInfo, possibly null, rather
            // than a single field.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindStartCallBtnEnable(this.call, viewModel);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelAvatar, (android.graphics.drawable.Drawable) null, false);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserName(this.name, viewModel, null);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindReceptionCount(this.receptionCount, viewModelReceptionCount);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any rebind
     * can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
