/*
 * Binds the modify-phone layout to a ModifyPhoneViewModel and a ModifyPhoneFragment. The phone and
 * code fields mirror the view model's lPhone and lVerifyCode LiveData in both directions, the
 * get-code text view shows a countdown driven by lRestSeconds, and the confirm button's enabled
 * state follows the code text. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose bits are set. Text watchers on both edit fields are attached
 * on a full invalidation and push what the user types back into LiveData through the two inverse
 * listeners.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * edCode, tvGetCode, mViewModel and mComponent are not declared here and come from
 * FragmentModifyPhoneBinding; this class adds the remaining views, the click listener caches and
 * the dirty-bit bookkeeping.
 */
public class FragmentModifyPhoneBindingImpl extends FragmentModifyPhoneBinding {

    /**
     * With no included layouts and no id-only views, mapBindings in the constructor locates all
     * five views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone number input, taken from bindings[1]; its text is two-way bound to viewModel.lPhone.
     */
    @NonNull
    private final com.mellevex.call.widget.ClearAbleEditText mboundView1;
    /**
     * Confirm button, taken from bindings[4]; its enabled state follows the verify code, and its
     * clicks go to the fragment's onClickConfirm.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl1 mComponentOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time they are needed and reused on later
     * rebinds, with setValue swapping in the current fragment or view model.
     */
    private OnClickListenerImpl mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edCode's text changes: it reads the current text and stores it into
        // viewModel.lVerifyCode; if either the view model or its LiveData is null, the typed text
        // is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.lVerifyCode.getValue()
            //         is viewModel.lVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // viewModel.lVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLVerifyCode = null;
            // viewModel
            com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel.lVerifyCode != null
            boolean viewModelLVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLVerifyCode = viewModel.getLVerifyCode();

                viewModelLVerifyCodeJavaLangObjectNull = (viewModelLVerifyCode) != (null);
                if (viewModelLVerifyCodeJavaLangObjectNull) {




                    // Called from the text watcher on the main thread, which
                    // MutableLiveData.setValue requires; the resulting LiveData change comes back
                    // through onFieldChange with local id 2.
                    viewModelLVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone field's text into viewModel.lPhone, with the same null handling as
        // edCodeandroidTextAttrChanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.lPhone.getValue()
            //         is viewModel.lPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.lPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLPhone = null;
            // viewModel.lPhone != null
            boolean viewModelLPhoneJavaLangObjectNull = false;
            // viewModel
            com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLPhone = viewModel.getLPhone();

                viewModelLPhoneJavaLangObjectNull = (viewModelLPhone) != (null);
                if (viewModelLPhoneJavaLangObjectNull) {




                    viewModelLPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of five views indexed by their binding tag
     * numbers, which the private constructor then unpacks.
     */
    public FragmentModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local ids 0 to 2 in onFieldChange;
        // bindings[2] becomes edCode and bindings[3] becomes tvGetCode in the base class.
        super(bindingComponent, root, 3
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings read, once each view has
        // been captured.
        this.edCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellevex.call.widget.ClearAbleEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings performs a full bind that
        // includes the text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 alone forces a full pass, because each of the masks 0x28, 0x37, 0x31,
                // 0x32, 0x34, 0x30 and 0x20 contains it; for example, 0x20 & 0x31 = 0x20.
                // Assigning instead of OR-ing drops any partial bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter or a LiveData change
            // that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, leaving the caller to
        // handle them; a value of the wrong class fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment Component) {
        // Only bit 0x8 is marked, and it appears only in mask 0x28, so a new fragment rebinds just
        // the confirm button's click listener.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel ViewModel) {
        // Bit 0x10 is part of masks 0x37, 0x31, 0x32, 0x34 and 0x30, so a new view model re-reads
        // all three LiveData, moves their observers to the new objects and rebinds the get-code
        // click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
        // lRestSeconds, 1 for lPhone and 2 for lVerifyCode; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLRestSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLRestSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLRestSeconds, int fieldId) {
        // LiveData reports its changes with BR._all; marking bit 0x1 and returning true lets the
        // base class schedule a rebind of the views that depend on lRestSeconds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLPhone, int fieldId) {
        // Same pattern as above, with bit 0x2 for lPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLVerifyCode, int fieldId) {
        // Same pattern, with bit 0x4 for lVerifyCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one synchronized block, so a change that arrives
        // while the views are being updated sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLRestSeconds = null;
        java.lang.Integer viewModelLRestSecondsGetValue = null;
        com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment component = mComponent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLVerifyCode = null;
        boolean viewModelLVerifyCodeGetValueNotEmpty = false;
        java.lang.String viewModelLPhoneGetValue = null;
        android.view.View.OnClickListener viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = null;
        com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel viewModel = mViewModel;
        int viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond = 0;
        boolean viewModelLRestSecondsGetValue0 = false;
        java.lang.String viewModelLVerifyCodeGetValue = null;
        boolean viewModelLVerifyCodeGetValueIsEmpty = false;
        android.view.View.OnClickListener componentOnClickConfirmAndroidViewViewOnClickListener = null;
        java.lang.String remainingViewModelLRestSeconds = null;
        java.lang.String remainingViewModelLRestSecondsS = null;
        java.lang.String tvGetCodeText = null;

        // Runs for bit 0x8 (a new component) or bit 0x20 (a full bind).
        if ((dirtyFlags & 0x28L) != 0) {



                // With no fragment the listener stays null, so the confirm button ends up with no
                // click handler.
                if (component != null) {
                    // read component::onClickConfirm
                    componentOnClickConfirmAndroidViewViewOnClickListener = (((mComponentOnClickConfirmAndroidViewViewOnClickListener == null) ? (mComponentOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComponentOnClickConfirmAndroidViewViewOnClickListener).setValue(component));
            }
        }
        // 0x37 is the union of every view-model related bit, so when only the component changed
        // this whole block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs when lRestSeconds changed (0x1), when the view model was replaced (0x10) or on
            // a full bind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lRestSeconds
                        viewModelLRestSeconds = viewModel.getLRestSeconds();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or drops it
                    // when there is none, so later updates reach onChangeViewModelLRestSeconds.
                    updateLiveDataRegistration(0, viewModelLRestSeconds);


                    // A missing LiveData or a null value leaves the Integer null, which safeUnbox
                    // below turns into 0, so the view then shows the ready-to-request state.
                    if (viewModelLRestSeconds != null) {
                        // read viewModel.lRestSeconds.getValue()
                        viewModelLRestSecondsGetValue = viewModelLRestSeconds.getValue();
                    }


                    // read safe_unbox(viewModel.lRestSeconds.getValue()) == 0
                    viewModelLRestSecondsGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLRestSecondsGetValue) == 0;
                // Records which branch the countdown took for the rest of this pass; of these
                // bits, only 0x100 (a non-zero value) is read later, to build the remaining-time
                // string.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLRestSecondsGetValue0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // For example, with 30 seconds left the value is non-zero, so bit
                            // 0x100 is set and the text becomes the remaining string followed by
                            // 30 and S.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.lRestSeconds.getValue() == 0 ? @color/colorAccent : @color/txt_black_second
                    viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond = ((viewModelLRestSecondsGetValue0) ? (getColorFromResource(this.tvGetCode, R.color.colorAccent)) : (getColorFromResource(this.tvGetCode, R.color.txt_black_second)));
                }
            // Runs when lPhone changed (0x2), when the view model was replaced or on a full bind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lPhone
                        viewModelLPhone = viewModel.getLPhone();
                    }
                // Local field 1 tracks lPhone in the same way that field 0 tracks lRestSeconds.
                updateLiveDataRegistration(1, viewModelLPhone);


                if (viewModelLPhone != null) {
                    // read viewModel.lPhone.getValue()
                    viewModelLPhoneGetValue = viewModelLPhone.getValue();
                }
            }
            // Runs when lVerifyCode changed (0x4), when the view model was replaced or on a full
            // bind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lVerifyCode
                        viewModelLVerifyCode = viewModel.getLVerifyCode();
                    }
                // Local field 2 tracks lVerifyCode.
                updateLiveDataRegistration(2, viewModelLVerifyCode);


                if (viewModelLVerifyCode != null) {
                    // read viewModel.lVerifyCode.getValue()
                    viewModelLVerifyCodeGetValue = viewModelLVerifyCode.getValue();
                }


                // A null code leaves isEmpty false, so NotEmpty is true and the confirm button
                // stays enabled; only an empty string disables it.
                if (viewModelLVerifyCodeGetValue != null) {
                    // read (viewModel.lVerifyCode.getValue()).isEmpty()
                    viewModelLVerifyCodeGetValueIsEmpty = viewModelLVerifyCodeGetValue.isEmpty();
                }
                        // read !((viewModel.lVerifyCode.getValue()).isEmpty())
                        viewModelLVerifyCodeGetValueNotEmpty = !viewModelLVerifyCodeGetValueIsEmpty;
            }
            // Only a new view model or a full bind rebinds the get-code click listener; with no
            // view model it stays null.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onClickObtainVerifyCode
                        viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = (((mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
                // read ((@string/remaining) + (viewModel.lRestSeconds.getValue()))
                remainingViewModelLRestSeconds = ((this.tvGetCode.getResources().getString(R.string.remaining)) + (viewModelLRestSecondsGetValue));
                // read (((@string/remaining) + (viewModel.lRestSeconds.getValue()))) + ("S")
                remainingViewModelLRestSecondsS = ((remainingViewModelLRestSeconds) + ("S"));
        }
        // At zero the text is the code1 string; otherwise it is the string built under bit 0x100.
        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.lRestSeconds.getValue() == 0 ? @string/code1 : (((@string/remaining) + (viewModel.lRestSeconds.getValue()))) + ("S")
                tvGetCodeText = ((viewModelLRestSecondsGetValue0) ? (this.tvGetCode.getResources().getString(R.string.code1)) : (remainingViewModelLRestSecondsS));
        }

        // The get-code view is clickable only at zero, so a new code cannot be requested while the
        // countdown runs; its colour switches between colorAccent and txt_black_second on the same
        // test.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

                this.tvGetCode.setEnabled(viewModelLRestSecondsGetValue0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, tvGetCodeText);
                this.tvGetCode.setTextColor(viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond);
        }
        // Only invalidateAll sets 0x20, so the text watchers are installed on a full invalidation
        // and not on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The adapter's setText leaves the field untouched when the text already matches, so a
        // round trip through the inverse listener neither resets the cursor nor loops.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelLVerifyCodeGetValue);
            // Uses the non-empty result computed in the lVerifyCode block.
            this.mboundView4.setEnabled(viewModelLVerifyCodeGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(componentOnClickConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.tvGetCode.setOnClickListener(viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment value;
        /**
         * Returning null for a null target means the view gets no listener, rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl1 setValue(com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever fragment was passed to the last setValue.
            this.value.onClickConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel value;
        /**
         * Same null rule as OnClickListenerImpl1, here holding the view model.
         */
        public OnClickListenerImpl setValue(com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onClickObtainVerifyCode.
            this.value.onClickObtainVerifyCode(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lRestSeconds
        flag 1 (0x2L): viewModel.lPhone
        flag 2 (0x4L): viewModel.lVerifyCode
        flag 3 (0x8L): component
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.lRestSeconds.getValue() != 0
        flag 7 (0x80L): viewModel.lRestSeconds.getValue() == 0
        flag 8 (0x100L): viewModel.lRestSeconds.getValue() != 0
        flag 9 (0x200L): viewModel.lRestSeconds.getValue() == 0
    flag mapping end*/
    //end
}
