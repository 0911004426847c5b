/*
 * Implements the meeting binding by recording changes as bits in mDirtyFlags and applying only the
 * affected view updates when executeBindings runs. Setters and the isAdmin LiveData callback set
 * bits and request a rebind. executeBindings snapshots and clears the bits, reads
 * viewModel.isAdmin, registers that LiveData as observed local field 0, and swaps the
 * tvCreateMeeting image. On a full pass, clCreate and clJoin get click listeners that route back
 * through _internalCallbackOnClick to the current fragment. The flag mapping at the end lists what
 * each bit means.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class FragmentReceptionMeetingBindingImpl extends FragmentReceptionMeetingBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array; slots 0 to 3 are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutView, 4);
        sViewsWithIds.put(R.id.gl_center, 5);
        sViewsWithIds.put(R.id.tv_join_meeting, 6);
        sViewsWithIds.put(R.id.tv_meeting_title, 7);
        sViewsWithIds.put(R.id.appContent, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentReceptionMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array: slot 0 is the root frame, slots 1
        // to 3 are clCreate, tvCreateMeeting and clJoin, and slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReceptionMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, one slot for viewModel.isAdmin; the array entries are
        // cast in the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clCreate.setTag(null);
        this.clJoin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateMeeting.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        // Queues the first pass so listeners and the image are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3; that bit lies inside mask 0xd, so
                // a full pass also recomputes the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // known id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 1. Since 0x2 & 0xd and 0x2 & 0x8 are both 0, executeBindings changes no view;
     * the click handlers see the new fragment because they read mComponent when tapped.
     */
    public void setComponent(@Nullable com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    /**
     * Flag 2 lies inside mask 0xd, so replacing the view model re-reads isAdmin and rebinds the
     * image.
     */
    public void setViewModel(@Nullable com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isAdmin LiveData registered in executeBindings; any other
                // id is not tracked and returns false.
                return onChangeViewModelIsAdmin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAdmin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdmin, int fieldId) {
        // A LiveData value change arrives with BR._all; setting flag 0 and returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = false;
        java.lang.Boolean viewModelIsAdminGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdmin = null;
        com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment component = mComponent;
        com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsAdminTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiUnseleced = null;

        // Mask 0xd combines flags 0, 2 and 3: a new isAdmin value, a new view model, or a full
        // pass. For example, setViewModel alone leaves 0x4, and 0x4 & 0xd = 0x4, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAdmin
                    viewModelIsAdmin = viewModel.isAdmin();
                }
                // Runs even when viewModelIsAdmin is null, so switching away from a view model
                // also replaces what slot 0 observes.
                updateLiveDataRegistration(0, viewModelIsAdmin);


                if (viewModelIsAdmin != null) {
                    // read viewModel.isAdmin.getValue()
                    viewModelIsAdminGetValue = viewModelIsAdmin.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdmin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdminGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing view model, missing
                // LiveData or unset value all select the second drawable; the local bits record
                // which branch was taken, 0x20 for true and 0x10 for false.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isAdmin.getValue() ? @drawable/ic_huiyi_chuangjianhuiyi : @drawable/ic_huiyi_chuangjianhuiyi_unseleced
                viewModelIsAdminTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiUnseleced = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue) ? (getDrawableFromResource(tvCreateMeeting, R.drawable.ic_huiyi_chuangjianhuiyi)) : (getDrawableFromResource(tvCreateMeeting, R.drawable.ic_huiyi_chuangjianhuiyi_unseleced)));
        }
        // Listeners are attached only on a full pass; because they read mComponent at click time,
        // a later setComponent needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clCreate.setOnClickListener(mCallback25);
            this.clJoin.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the computation above, so the drawable is applied only
            // when it was just recomputed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvCreateMeeting, viewModelIsAdminTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiTvCreateMeetingAndroidDrawableIcHuiyiChuangjianhuiyiUnseleced);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when mCallback25 or mCallback26 was built.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // component
                com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;



                componentJavaLangObjectNull = (component) != (null);
                // With no fragment set, a tap on clCreate is silently ignored.
                if (componentJavaLangObjectNull) {
                        component.onBeginMeeting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // component
                com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;



                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                        // Same pattern as case 1, for taps on clJoin.
                        component.onJoinMeeting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAdmin
        flag 1 (0x2L): component
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isAdmin.getValue() ? @drawable/ic_huiyi_chuangjianhuiyi : @drawable/ic_huiyi_chuangjianhuiyi_unseleced
        flag 5 (0x20L): viewModel.isAdmin.getValue() ? @drawable/ic_huiyi_chuangjianhuiyi : @drawable/ic_huiyi_chuangjianhuiyi_unseleced
    flag mapping end*/
}
