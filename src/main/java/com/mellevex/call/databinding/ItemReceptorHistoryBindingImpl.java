/*
 * Concrete binding for item_receptor_history that shows a History row's create time, duration,
 * memo and the user's mobile number. Only setViewModel marks a dirty bit (0x2) and requests a
 * rebind; the listener setter only stores its value. executeBindings takes a snapshot of the mask
 * and clears it under the lock, walks History to its UserInfo with null checks, and pushes the
 * four values through the adapters. Views with no bound expression are found by id through
 * sViewsWithIds rather than by tag.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ItemReceptorHistoryBindingImpl extends ItemReceptorHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and durationDes carry no bound expression, so they are mapped by id into slots 5
        // and 6 instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.durationDes, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The memo text view in slot 4; it has no public field, so it is reachable only through this
     * binding.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemReceptorHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 name, 2 createTime, 3 duration, 4 memo, 5 icon and 6 durationDes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReceptorHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-mapped views have their tags cleared; icon and durationDes were found by id
        // and are left untouched.
        this.createTime.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers the single tested mask 0x6, so the first pass fills every bound view.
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
        // Returns false for any BR id outside clickListener and viewModel.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.data.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the value only: no dirty bit, no notification and no rebind, and flag 0x1 is
        // never set.
        this.mClickListener = ClickListener;
    }
    public void setViewModel(@Nullable com.mellevex.call.data.History ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so repeated setViewModel calls before it runs collapse into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock so a concurrent setViewModel schedules
            // a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        long viewModelDuration = 0;
        java.lang.String viewModelMemo = null;
        java.lang.String viewModelUserMobile = null;
        java.util.Date viewModelCreateAt = null;
        com.mellevex.call.data.History viewModel = mViewModel;
        com.mellevex.call.data.UserInfo viewModelUser = null;

        // Passes when the view-model bit 0x2 or the full bit 0x4 is set. Example: after
        // setViewModel, 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memo
                    viewModelMemo = viewModel.getMemo();
                    // read viewModel.createAt
                    viewModelCreateAt = viewModel.getCreateAt();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }


                // Checked separately because a non-null History can still have a null user; either
                // null leaves the mobile number null.
                if (viewModelUser != null) {
                    // read viewModel.user.mobile
                    viewModelUserMobile = viewModelUser.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null row, the adapters receive a null date, a duration of 0 and null strings.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindPetitionCreateTime(this.createTime, viewModelCreateAt);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindDuration(this.duration, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMemo);
            // The name view is filled with the user's mobile number, not with a name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserMobile);
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, so the all-ones value is never seen by
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
