/*
 * Binds the modify-name form: a ClearAbleEditText bound both ways to the view model's LName
 * LiveData and a button whose clicks go to the fragment's onClickConfirm. The setters and LName
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock, then updates only the views they cover. Text flows out through setText, and
 * user edits flow back through an inverse listener that writes the typed text into LName. One
 * OnClickListenerImpl is kept and pointed at whichever fragment is current.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;

public class FragmentModifyNameBindingImpl extends FragmentModifyNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so mapBindings fills only the three bound slots: the root, the
        // edit text and the button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mellevex.call.widget.ClearAbleEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mComponentOnClickConfirmAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.LName.getValue()
            //         is viewModel.LName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel viewModel = mViewModel;
            // viewModel.LName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLName = null;
            // viewModel.LName != null
            boolean viewModelLNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or it has no LName LiveData, the typed text is dropped
            // and nothing is written back.
            if (viewModelJavaLangObjectNull) {

                viewModelLName = viewModel.getLName();

                viewModelLNameJavaLangObjectNull = (viewModelLName) != (null);
                if (viewModelLNameJavaLangObjectNull) {

                    // Setting LName notifies the observer registered as field 0, which sets flag
                    // 0x1 and schedules the text to be bound again.
                    viewModelLName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentModifyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots filled: LinearLayout at 0, ClearAbleEditText at 1,
        // Button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentModifyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the LName LiveData, registered as field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellevex.call.widget.ClearAbleEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets all dirty bits so the first pass installs the text, the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask: 0x8 & 0xa = 0x8 and 0x8 & 0xd = 0x8, so all three
                // binding steps run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter, LName change or invalidation has not yet been applied.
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
        // Returns false for ids other than component and viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x2 lies in the 0xa mask, so the next pass retargets the click listener to this
            // fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next pass reads LName from this view model and
            // moves field 0 onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LName LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLName, int fieldId) {
        // A whole-object change sets 0x1; true tells the caller to schedule a rebind.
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so a change made while binding sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment component = mComponent;
        java.lang.String viewModelLNameGetValue = null;
        com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLName = null;
        android.view.View.OnClickListener componentOnClickConfirmAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8: the component changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null component the listener local stays null, and the button is later
                // given a null listener.
                if (component != null) {
                    // read component::onClickConfirm
                    componentOnClickConfirmAndroidViewViewOnClickListener = (((mComponentOnClickConfirmAndroidViewViewOnClickListener == null) ? (mComponentOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickConfirmAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8: LName changed, the view model was replaced, or full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.LName
                    viewModelLName = viewModel.getLName();
                }
                // Runs even for null, so observing an older LiveData stops once the view model is
                // cleared or replaced.
                updateLiveDataRegistration(0, viewModelLName);

                if (viewModelLName != null) {
                    // read viewModel.LName.getValue()
                    viewModelLNameGetValue = viewModelLName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation, because mboundView1androidTextAttrChanged is a
            // fixed field; the three other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa mask as the listener computation above, so the button is updated
            // only when that value was recomputed.
            this.mboundView2.setOnClickListener(componentOnClickConfirmAndroidViewViewOnClickListener);
        }
    }

    /**
     * A reusable click listener that forwards to onClickConfirm on the fragment it currently
     * holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment value;
        public OnClickListenerImpl setValue(com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the latest setValue.
            this.value.onClickConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.LName
        flag 1 (0x2L): component
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
