/*
 * Fills a reception record row from a History: creation time, duration, memo text and the user's
 * mobile number. setViewModel stores the model, ORs bit 0x2 into mDirtyFlags and requests a
 * rebind. executeBindings then reads the model once, clears the flags and sets all four views
 * together. The constructor fills 8 slots through mapBindings and calls invalidateAll so that the
 * first pass binds everything.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ItemManagerReceptionRecordBindingImpl extends ItemManagerReceptionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id: icon, img_avatar and durationDes go to slots 5, 6 and 7. Slots
        // 0 to 4 are the root and the four views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.durationDes, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemManagerReceptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemManagerReceptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: createTime, duration, durationDes, icon,
        // imgAvatar and name. Passing them in another order would assign views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.createTime.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no public field. It is kept here because it is the view that shows the memo.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with the full-rebind bit so that the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.mellevex.call.data.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.mellevex.call.data.History ViewModel) {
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
        // The flags are copied and cleared under the lock, so a setter called during binding
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemo = null;
        java.util.Date viewModelCreateAt = null;
        // This holds the UserInfo, not the number. The number is read into viewModelUserMobile.
        com.mellevex.call.data.UserInfo viewModelUser = null;
        java.lang.String viewModelUserMobile = null;
        // Stays 0 when the model is null, so bindDuration still receives a number.
        long viewModelDuration = 0L;
        com.mellevex.call.data.History viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memo
                    viewModelMemo = viewModel.getMemo();
                    // read viewModel.createAt
                    viewModelCreateAt = viewModel.getCreateAt();
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }

                // A null model or user leaves the name text null.
                if (viewModelUser != null) {
                    // read viewModel.user.mobile
                    viewModelUserMobile = viewModelUser.getMobile();
                }
        }
        // All four views are set whenever the model changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindPetitionCreateTime(this.createTime, viewModelCreateAt);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindDuration(this.duration, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserMobile);
        }
    }
    // 0x1: clickListener, 0x2: viewModel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
