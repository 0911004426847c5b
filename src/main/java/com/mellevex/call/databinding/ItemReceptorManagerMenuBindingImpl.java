/*
 * Binds a ReceptionManagerMenuBean and a click listener to the views of one menu item. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the object's lock and refreshes only the views whose inputs changed.
 * The constructor collects six views, clears their binding tags and calls invalidateAll, so the
 * first pass writes every view.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class ItemReceptorManagerMenuBindingImpl extends ItemReceptorManagerMenuBinding {

    /**
     * Both statics are null because the layout has no included bindings and no views found by id
     * alone. Every slot in the bindings array therefore comes from a tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemReceptorManagerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array by tag index. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceptorManagerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers once the views have been
        // collected.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvLook.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first full pass. Without it the views would keep their layout defaults until
        // a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale, and both masks in executeBindings (0x6 and
                // 0x5) include it, so every view block runs. The field starts with all bits set,
                // and this call narrows it to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. It returns false for ids this layout does not declare,
        // so the caller can tell whether the variable was applied.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.manager.ReceptionManagerMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and zeroes the same
            // field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.manager.ReceptionManagerMenuBean ViewModel) {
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
        synchronized(this) {
            // Reading and zeroing happen together. A setter that runs while the views are being
            // written therefore marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        int viewModelColor = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.mellevex.call.page.reception.manager.ReceptionManagerMenuBean viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescribe = null;

        // 0x6 covers the view-model bit and the full-refresh bit. Example: setViewModel followed
        // by setClickListener before the frame leaves 0x3. Then 0x3 & 0x6 = 0x2 runs this block,
        // and 0x3 & 0x5 = 0x1 runs the listener block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults remain: icon 0, color 0, and null title and
                // description. These are still written below, which clears the item.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.describe
                    viewModelDescribe = viewModel.getDescribe();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.imgAvatar, viewModelIcon, (android.graphics.drawable.Drawable)null, false);
            // The same color value fills the inner layout's background and tints the tvLook text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, viewModelDescribe);
            this.tvLook.setTextColor(viewModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only tvLook gets the listener. A null listener replaces any previous one.
            this.tvLook.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
