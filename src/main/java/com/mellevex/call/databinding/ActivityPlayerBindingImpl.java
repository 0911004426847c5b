/*
 * Binds the player screen layout to ActivityPlayerBinding, which has no variables or expressions.
 * The constructor finds the root and four views with ids in one pass, hands them to the base class
 * and queues one rebind. That rebind's executeBindings only clears the dirty flags. setVariable
 * stores nothing, and a field change never triggers a rebind.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * No binding expressions: PlayerActivity wires the back and download clicks and the player itself.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its layout tag); the id-only views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevex.call.R.id.exo_view, 1);
        sViewsWithIds.put(com.mellevex.call.R.id.progress_bar, 2);
        sViewsWithIds.put(com.mellevex.call.R.id.iv_back, 3);
        sViewsWithIds.put(com.mellevex.call.R.id.lay_download, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: index 0 holds the root, and indices 1 to 4 come
        // from sViewsWithIds. The private constructor then casts these entries by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order (player 1, back 3, download 4,
        // progress 2), not in slot order, so each index must match both the map above and that
        // parameter order. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find it;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; it replaces the all-ones start value,
                // so hasPendingBindings stays true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock as invalidateAll, so an invalidation
        // either lands in this pass or stays pending for the next one; with no expressions,
        // nothing is bound from the value.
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
