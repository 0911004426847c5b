/*
 * Concrete binding for item_receptor_employee_manager that tracks changed variables in a bit mask
 * and, on rebind, pushes EmployeeInfo fields and the edit-button listener into the views. The
 * view-model and listener setters set their bit under the object lock, notify observers and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it, reads the row only
 * when its bit or the full-invalidate bit 0x8 is set, and applies the listener separately. The
 * base view model is stored but no rebind path reads it.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class ItemReceptorEmployeeManagerBindingImpl extends ItemReceptorEmployeeManagerBinding  {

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

    public ItemReceptorEmployeeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots by tag are 0 root, 1 icon, 2 name, 3 isAdmin, 4 blockState and 5 btnEdit;
        // the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceptorEmployeeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.blockState.setTag(null);
        this.btnEdit.setTag(null);
        this.icon.setTag(null);
        this.isAdmin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills every view using defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough on its own because both tested masks, 0xc and 0xa, contain it.
                mDirtyFlags = 0x8L;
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
        // Any unknown BR id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.data.EmployeeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel BaseViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind. executeBindings
        // never reads it, so flag 0x1 is never set anywhere.
        this.mBaseViewModel = BaseViewModel;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The rebind is deferred, so setting the listener and the row together results in a single
        // pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellevex.call.data.EmployeeInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under the lock so that changes racing with this pass set
            // fresh bits and are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelIdentityName = null;
        boolean viewModelIsAdmin = false;
        java.lang.String viewModelAvatar = null;
        boolean viewModelIsPublicJavaLangBooleanFalse = false;
        com.mellevex.call.data.EmployeeInfo viewModel = mViewModel;
        boolean viewModelForbidden = false;
        boolean viewModelIsPublic = false;

        // 0xc is the view-model bit 0x4 or the full bit 0x8; the listener bit 0x2 alone skips all
        // row reads.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.forbidden
                    viewModelForbidden = viewModel.isForbidden();
                    // read viewModel.identityName
                    viewModelIdentityName = viewModel.getIdentityName();
                    // read viewModel.isAdmin
                    viewModelIsAdmin = viewModel.isAdmin();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.isPublic
                    viewModelIsPublic = viewModel.isPublic();
                }


                // read !viewModel.isPublic
                viewModelIsPublicJavaLangBooleanFalse = !viewModelIsPublic;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.blockState, viewModelIsPublicJavaLangBooleanFalse);
            // Unlike item_receptor, which passes false, this passes the row's forbidden flag as
            // the avatar adapter's last argument.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelAvatar, (android.graphics.drawable.Drawable) null, viewModelForbidden);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.isAdmin, viewModelIsAdmin);
            // A null identity name is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelIdentityName);
        }
        // 0xa is the listener bit 0x2 or the full bit 0x8. Example: after only setViewModel,
        // dirtyFlags is 0x4, 0x4 & 0xa is zero, and the edit button keeps its existing listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnEdit.setOnClickListener(clickListener);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor, so the all-ones value never reaches
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
