/*
 * Binds one History record to a list row. setViewModel stores the record, sets dirty bit 0x2 and
 * schedules a rebind. executeBindings later writes the record's creation time, duration,
 * receptionist avatar and name, and memo into five views. Setters and invalidateAll write
 * mDirtyFlags, and executeBindings reads and clears it, always under a lock on this object.
 * Construction maps seven view slots, clears their tags and calls invalidateAll, so the first pass
 * updates every bound view.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is reserved for durationDes, a view with an id but no binding expression, so
        // mapBindings still finds it and hands it to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.durationDes, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, with the root layout at 0 and durationDes at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were used by mapBindings to locate each view; once located they are cleared,
        // and setRootTag ties the root view to this binding.
        this.createTime.setTag(null);
        this.duration.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it replaces the all-ones starting value, and
                // because executeBindings tests 0x6, this one bit refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setViewModel, counts as pending work.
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
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.data.History) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.data.History ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the record as changed; together with 0x4 it forms the 0x6 mask tested
            // in executeBindings.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // new work instead of having its bit wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemo = null;
        java.util.Date viewModelCreateAt = null;
        com.mellevex.call.data.UserInfo viewModelReceptionUser = null;
        com.mellevex.call.data.History viewModel = mViewModel;
        long viewModelDuration = 0;
        java.lang.String viewModelReceptionUserAvatar = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every local keeps its default, so the views are still bound,
                // with null text, a null date, a null avatar and a duration of 0.
                if (viewModel != null) {
                    // read viewModel.memo
                    viewModelMemo = viewModel.getMemo();
                    // read viewModel.createAt
                    viewModelCreateAt = viewModel.getCreateAt();
                    // read viewModel.receptionUser
                    viewModelReceptionUser = viewModel.getReceptionUser();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }


                if (viewModelReceptionUser != null) {
                    // read viewModel.receptionUser.avatar
                    viewModelReceptionUserAvatar = viewModelReceptionUser.getAvatar();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so all five
        // views update.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindPetitionCreateTime(this.createTime, viewModelCreateAt);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindDuration(this.duration, viewModelDuration);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelReceptionUserAvatar, (android.graphics.drawable.Drawable) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMemo);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserName(this.name, viewModelReceptionUser, "接待人");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
