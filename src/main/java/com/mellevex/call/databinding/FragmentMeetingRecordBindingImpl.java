/*
 * Binds the meeting-record list layout to FragmentMeetingRecordBinding, without variables or
 * expressions. The FrameLayout root doubles as the base field appContent, alongside the refresh
 * layout and recycler view, all found in one three-slot mapping pass. The only state is a dirty
 * flag that invalidateAll sets and executeBindings clears; setVariable and onFieldChange change
 * nothing.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * No binding expressions: MeetingRecordFragment (BaseListFragment) drives the list and the refresh
 * layout.
 */
public class FragmentMeetingRecordBindingImpl extends FragmentMeetingRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its layout tag); the id-only views take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevex.call.R.id.refreshLayoutView, 1);
        sViewsWithIds.put(com.mellevex.call.R.id.recyclerView, 2);
    }

    public FragmentMeetingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, refresh layout 1, recycler view 2, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root first as appContent, then recycler (2) and refresh layout (1); the order follows
        // the base parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // appContent is the root, so this clears the layout marker before setRootTag records this
        // binding on the view.
        this.appContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole binding, since the mapping below lists no variables.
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
        // The flags are copied and zeroed in one locked block, so no concurrent invalidation is
        // lost.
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
