/*
 * Implements the invite-meeting binding. The constructor maps the layout's eight views into an
 * array, hands them to the base class, and creates two click callbacks whose numeric ids are
 * routed through _internalCallbackOnClick. A dirty-flag word records what changed, and
 * executeBindings consumes it; the click listeners are installed only when the full-invalidation
 * bit is set. Clicks read mComponent at the moment they happen, so the InviteActivity can be set
 * or replaced after binding without registering the listeners again.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ActivityInviteMeetingBindingImpl extends ActivityInviteMeetingBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed array slots 3 to 7. Slots 0 to
        // 2 hold the root, cancel and confirm, which carry binding tags instead.
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.invite_content, 6);
        sViewsWithIds.put(R.id.gl_center, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityInviteMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of eight matches indices 0 through 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInviteMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the binding markers that inflation placed on these views, now that they have been
        // mapped.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 and schedules the first rebind, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already forces every binding
                // expression to run.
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
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.meeting.invite.InviteActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.meeting.invite.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.meeting.invite.InviteActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Flag 0x1 marks the component change. executeBindings has no work for it, because the
            // callbacks read mComponent at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.meeting.invite.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Copies and clears the flags under the lock, so any change made during this pass
            // requests a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.mellevex.call.page.reception.meeting.invite.InviteActivity component = mComponent;

        // The listeners depend on no variable, so they are set only on full invalidation. For
        // example, setComponent alone leaves dirtyFlags at 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancel.setOnClickListener(mCallback2);
            this.confirm.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping cancel fires callback id 1, which calls onCancelClick, and tapping
        // confirm fires id 2, which calls onJoinClick. If no component is set, a click does
        // nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // component
        com.mellevex.call.page.reception.meeting.invite.InviteActivity component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;

        componentJavaLangObjectNull = (component) != (null);
        if (componentJavaLangObjectNull) {
            component.onCancelClick();
        }
        break;
        }
        case 2: {
        // component
        com.mellevex.call.page.reception.meeting.invite.InviteActivity component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;

        componentJavaLangObjectNull = (component) != (null);
        if (componentJavaLangObjectNull) {
            component.onJoinClick();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
