/*
 * Binds the friend-list fragment layout to a FriendListFragment (the component) and a
 * FriendListViewModel. The setters and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and refreshes only the views whose inputs changed. The select-all row and checkbox get fixed
 * listeners that route through _internalCallbackOnClick by source id. The commit button gets a
 * cached OnClickListenerImpl that holds the current component.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class FragmentFriendListBindingImpl extends FragmentFriendListBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so these four views land in slots 5 to 8,
        // which the private constructor casts to the title, name, list and bottom views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
    }
    /**
     * Listener for clSelectAll, created with source id 1, which _internalCallbackOnClick sends to
     * onSelectAllClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener for cbSelectAll, created with source id 2, which _internalCallbackOnClick sends to
     * onCheckClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Cached commit listener, created on the first binding pass that has a non-null component,
     * then reused with its target swapped through setValue.
     */
    private com.mellevex.call.databinding.FragmentFriendListBindingImpl.OnClickListenerImpl mComponentCommitAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 selectAllUserStatus value, 0x2 memberSize value, 0x4 component, 0x8 view
     * model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: mapBindings fills the array from the root's view tree, and sViewsWithIds
        // sends the id-matched views to slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: selectAllUserStatus and memberSize, registered
        // as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views taken from slots 0 to 4; the id-matched views in
        // slots 5 to 8 are left alone.
        this.appContent.setTag(null);
        this.cbSelectAll.setTag(null);
        this.clSelectAll.setTag(null);
        this.tvCommit.setTag(null);
        this.tvSelectText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first binding pass sets every view, including the
        // fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask executeBindings tests
                // (0x1a, 0x14, 0x19 and 0x10), so it alone forces a full refresh, and it replaces
                // the initial -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.friend.FriendListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.friend.FriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.mellevex.call.page.reception.friend.FriendListFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x4 only reaches the commit-listener branches (mask 0x14). For example, 0x4 &
            // 0x1a and 0x4 & 0x19 are both 0, so the label and checkbox stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellevex.call.page.reception.friend.FriendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x19, so a new view model re-reads and re-registers
            // both LiveData fields but leaves the commit listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration: 0 is
        // selectAllUserStatus and 1 is memberSize. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAllUserStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMemberSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllUserStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectAllUserStatus, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1, which feeds the checkbox
        // branch (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMemberSize, int fieldId) {
        // Only a whole-value change counts; it sets bit 0x2, which feeds the label branch (mask
        // 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags cleared under the lock, so a change flagged
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellevex.call.page.reception.friend.FriendListFragment component = mComponent;
        java.lang.Boolean viewModelSelectAllUserStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectAllUserStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMemberSize = null;
        java.lang.Integer viewModelMemberSizeGetValue = null;
        android.view.View.OnClickListener componentCommitAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllUserStatusGetValue = false;
        com.mellevex.call.page.reception.friend.FriendListViewModel viewModel = mViewModel;
        java.lang.String tvSelectTextAndroidStringChoiceViewModelMemberSizeToStringTvSelectTextAndroidStringPeople = null;
        android.content.res.Resources tvSelectTextResources = null;
        java.lang.String tvSelectTextResourcesGetStringRStringChoice = null;
        java.lang.String viewModelMemberSizeToStringTvSelectTextAndroidStringPeople = null;
        java.lang.String viewModelMemberSizeToString = null;

        // Runs on a full refresh, a new view model or a memberSize change. The label is the choice
        // string, then the count, then the people string; a count of 3 puts "3" between the two. A
        // null view model or null value gives the count text "null".
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberSize
                    viewModelMemberSize = viewModel.getMemberSize();
                }
                // Registration also runs with null, so whatever LiveData this slot observed before
                // is replaced or dropped.
                updateLiveDataRegistration(1, viewModelMemberSize);


                if (viewModelMemberSize != null) {
                    // read viewModel.memberSize.getValue()
                    viewModelMemberSizeGetValue = viewModelMemberSize.getValue();
                }


                // read viewModel.memberSize.toString()
                viewModelMemberSizeToString = java.lang.String.valueOf(viewModelMemberSizeGetValue);
                // read (viewModel.memberSize.toString()) + (tvSelectText.getResources().getString(R.string.people))
                viewModelMemberSizeToStringTvSelectTextAndroidStringPeople = (viewModelMemberSizeToString) + ((tvSelectText.getResources().getString(R.string.people)));
                // read tvSelectText.getResources()
                tvSelectTextResources = tvSelectText.getResources();
                // read tvSelectText.getResources().getString(R.string.choice)
                tvSelectTextResourcesGetStringRStringChoice = tvSelectTextResources.getString(R.string.choice);
                // read (tvSelectText.getResources().getString(R.string.choice)) + ((viewModel.memberSize.toString()) + (tvSelectText.getResources().getString(R.string.people)))
                tvSelectTextAndroidStringChoiceViewModelMemberSizeToStringTvSelectTextAndroidStringPeople = (((tvSelectTextResourcesGetStringRStringChoice)) + ((viewModelMemberSizeToStringTvSelectTextAndroidStringPeople)));
        }
        // Runs on a full refresh or a new component. With a null component the local stays null,
        // so tvCommit's listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0) {



                // setValue repoints the one cached listener at the current component and returns
                // it only when that component is non-null.
                if (component != null) {
                    // read component::commit
                    componentCommitAndroidViewViewOnClickListener = (((mComponentCommitAndroidViewViewOnClickListener == null) ? (mComponentCommitAndroidViewViewOnClickListener = new com.mellevex.call.databinding.FragmentFriendListBindingImpl.OnClickListenerImpl()) : mComponentCommitAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // Runs on a full refresh, a new view model or a selectAllUserStatus change. safeUnbox
        // turns a missing value into false, so the checkbox ends up unchecked.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectAllUserStatus
                    viewModelSelectAllUserStatus = viewModel.getSelectAllUserStatus();
                }
                updateLiveDataRegistration(0, viewModelSelectAllUserStatus);


                if (viewModelSelectAllUserStatus != null) {
                    // read viewModel.selectAllUserStatus.getValue()
                    viewModelSelectAllUserStatusGetValue = viewModelSelectAllUserStatus.getValue();
                }


                // read viewModel.selectAllUserStatus.getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllUserStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllUserStatusGetValue);
        }
        // The two fixed listeners read mComponent at click time. They are set only on a full
        // refresh and need no rebinding when the component changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cbSelectAll.setOnClickListener(mCallback28);
            this.clSelectAll.setOnClickListener(mCallback27);
        }
        // View writes use the same masks as the reads above, so a view is touched only when the
        // value computed for it was refreshed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCommit.setOnClickListener(componentCommitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllUserStatusGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectText, tvSelectTextAndroidStringChoiceViewModelMemberSizeToStringTvSelectTextAndroidStringPeople);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose commit method handles tvCommit clicks; it is set only through
         * setValue.
         */
        private com.mellevex.call.page.reception.friend.FriendListFragment value;
        public OnClickListenerImpl setValue(com.mellevex.call.page.reception.friend.FriendListFragment value) {
            this.value = value;
            // Returning null for a null fragment means no listener is installed, rather than one
            // that would call commit on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commit(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from clSelectAll and 2 from cbSelectAll. A click made while no
        // component is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component
                com.mellevex.call.page.reception.friend.FriendListFragment component = mComponent;



                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {




                    component.onSelectAllClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component
                com.mellevex.call.page.reception.friend.FriendListFragment component = mComponent;



                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {




                    component.onCheckClick();
                }
                break;
            }
        }
    }
}
