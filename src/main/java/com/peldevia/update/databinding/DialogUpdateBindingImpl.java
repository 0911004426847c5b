/*
 * Binds the dialog_update layout by slot. The public constructor walks the view tree once with
 * mapBindings into a 10-entry array. The private constructor then casts slots 1 to 9 into the
 * typed view fields of DialogUpdateBinding and clears the tag of the root in slot 0. The
 * dirty-flag cycle runs with nothing to bind: invalidateAll sets one flag, and executeBindings
 * reads it and clears it.
 */
package com.peldevia.update.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_update has no variables and no expressions: every view carries an id and is found through
 * sViewsWithIds; UpdateDialog fills them itself.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings collects only the id-mapped views.
        sIncludes = null;
        // Slot 0 is the root (its layout tag); slots 1 to 9 are the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldevia.update.R.id.bt_submit, 1);
        sViewsWithIds.put(com.peldevia.update.R.id.iv_close, 2);
        sViewsWithIds.put(com.peldevia.update.R.id.iv_launch, 3);
        sViewsWithIds.put(com.peldevia.update.R.id.iv_logo, 4);
        sViewsWithIds.put(com.peldevia.update.R.id.lay_backgroud, 5);
        sViewsWithIds.put(com.peldevia.update.R.id.lay_bottom_merge, 6);
        sViewsWithIds.put(com.peldevia.update.R.id.scroll_view, 7);
        sViewsWithIds.put(com.peldevia.update.R.id.tv_content, 8);
        sViewsWithIds.put(com.peldevia.update.R.id.tv_tips, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot, 9, or mapBindings would have no array index
        // for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The casts follow the slot
        // numbers in sViewsWithIds; for example, bindings[1] is bt_submit as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag has already served mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can find it
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping at the bottom, and it marks that a binding
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, as the 0 passed to super shows, so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock as invalidateAll, so an invalidate that
        // runs at the same time is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
