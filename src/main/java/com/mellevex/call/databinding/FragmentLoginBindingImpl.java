/*
 * Binds a login form's views to a LoginViewModel's LiveData fields and forwards three button
 * clicks to a LoginFragment. Setters, LiveData change callbacks and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots those bits and recomputes only
 * the values that depend on them. A loginType value of "visitor" or "reception" decides which of
 * two parallel field sets (phone, SMS code, send-enabled, countdown) feeds the shared phone,
 * SMS-code and send-button views. Three inverse listeners copy typed text back into idCode, name
 * and password, and the click callback reads the component only when a click arrives.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * Each bound view, listener and derived value hangs off one 64-bit dirty mask, with bit meanings
 * given in the flag mapping at the end of the class. Bits above 0x4000 are never stored in
 * mDirtyFlags. executeBindings adds them only to its local copy, to record which side of a
 * visitor/reception choice is needed in the current pass.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 10 to 13, which the private constructor casts to the
     * scroll view, content layout, icon and input view; these slots have no expressions bound to
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.input, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 of the bindings array, which has no field in the parent class; executeBindings
     * changes only its visibility, using the loginType equals "reception" test.
     */
    @NonNull
    private final android.widget.TextView labelView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Posts click source id 2, which _internalCallbackOnClick sends to onClickSwitchIdentity; it
     * is attached to tvSwitchIdentity. mCallback4 uses id 3 (submit, on btSubmit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Posts click source id 1, which _internalCallbackOnClick sends to onClickSendSms; it is
     * attached to btSend during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private InverseBindingListener edIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in edIdCard, once setTextWatcher has attached it in the
        // first pass, and copies the current text into viewModel.idCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCode.value
            //         is viewModel.idCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edIdCard);
            // viewModel
            com.mellevex.call.page.login.LoginViewModel viewModel = mViewModel;
            // viewModel.idCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCode != null
            boolean viewModelIdCodeJavaLangObjectNull = false;



            // With no view model, or with a null idCode LiveData below, the typed text is simply
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCode = viewModel.getIdCode();

                viewModelIdCodeJavaLangObjectNull = (viewModelIdCode) != (null);
                if (viewModelIdCodeJavaLangObjectNull) {




                    // setValue notifies observers, so this binding's own registration on slot 0
                    // sets dirty bit 0x1 and schedules a pass that writes the same text back;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged,
                    // which stops the loop.
                    viewModelIdCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the id card listener, but for edName into viewModel.name; the write-back
        // goes through slot 11 and dirty bit 0x800.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellevex.call.page.login.LoginViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for edPassword into viewModel.password; the write-back goes through slot 5 and
        // dirty bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellevex.call.page.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 14-slot array. Slots 0 to 9 are views tagged in
     * the layout, and slots 10 to 13 come from the id table in sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed LiveData slots, which matches cases 0 to 11 in
        // onFieldChange and the indices passed to updateLiveDataRegistration. The array slots are
        // handed to the parent class fields in its declared order.
        super(bindingComponent, root, 12
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[3]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[2]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[5]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[4]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags that marked bound views while mapBindings located them are cleared, so the views do
        // not keep them after binding.
        this.btSend.setTag(null);
        this.btSubmit.setTag(null);
        this.edIdCard.setTag(null);
        this.edName.setTag(null);
        this.edPassword.setTag(null);
        this.edPhone.setTag(null);
        this.edSmsCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.tvSwitchIdentity.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.mellevex.call.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before first use, so the first executeBindings pass attaches
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the single null bit instead of OR-ing it in. Every group
                // test in executeBindings includes 0x4000 (for example 0x6001 or 0x6552), so this
                // one bit forces a full recompute. It also runs the one-time block guarded by
                // 0x4000 alone.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass; views change when executeBindings runs later, not on this call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including bits set by LiveData changes after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable and returns true for the component and viewModel ids; any other id leaves
     * the binding as it was and returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is outside every mask executeBindings tests (0x6fff leaves bit 12 clear). So a
     * new component refreshes no view, and the click callback reads mComponent when the click
     * happens.
     */
    @Override
    public void setComponent(@Nullable com.mellevex.call.page.login.LoginFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    /**
     * Stores the model and sets bit 0x2000, which every view-model group in executeBindings tests.
     * The next pass rereads each LiveData through the new model and moves the observer
     * registrations onto it.
     */
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot reports a change. localFieldId is the slot index given
     * to updateLiveDataRegistration, and the matching handler sets that slot's dirty bit.
     * Returning true makes the binding schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCodeCountDownVisitor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneReception((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCodeReception((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCodeEnableVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneVisitor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSmsCodeEnableReception((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSmsCodeVisitor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSmsCodeCountDownReception((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id marks slot 0 (bit 0x1) dirty
     * and asks for a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelIdCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 affects the send button text only through countDownTextVisitor, which is built when
     * loginType is "visitor" and smsCodeEnableVisitor unboxes to false.
     */
    private boolean onChangeViewModelSmsCodeCountDownVisitor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSmsCodeCountDownVisitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x60c4, which rebuilds phoneText; the value is read only when
     * loginType is not "visitor".
     */
    private boolean onChangeViewModelPhoneReception(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneReception, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCodeReception(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCodeReception, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to both 0x6552 (send text) and 0x6150 (send enabled), because
     * smsCodeEnableVisitor drives both the label and the enabled state.
     */
    private boolean onChangeViewModelSmsCodeEnableVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsCodeEnableVisitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in every mask that picks between visitor and reception values, so a
     * loginType change reselects all of them in the next pass.
     */
    private boolean onChangeViewModelLoginType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneVisitor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneVisitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the reception counterpart of 0x10 and feeds the same two masks.
     */
    private boolean onChangeViewModelSmsCodeEnableReception(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsCodeEnableReception, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCodeVisitor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCodeVisitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 affects the text only through countDownTextReception, used when loginType is not
     * "visitor" and smsCodeEnableReception unboxes to false.
     */
    private boolean onChangeViewModelSmsCodeCountDownReception(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSmsCodeCountDownReception, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in four phases: read the LiveData named by the dirty bits, pick the visitor or
     * reception branch and read only that branch's fields, build the display strings, then push to
     * views the results whose masks match. The local dirtyFlags gains branch bits along the way,
     * and later tests depend on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginTypeValue = null;
        com.mellevex.call.page.login.LoginFragment component = mComponent;
        java.lang.String switchIdentityText = null;
        java.lang.String sendButtonText = null;
        java.lang.String sendButtonTextVisitor = null;
        java.lang.String sendButtonTextReception = null;
        java.lang.String countDownTextVisitor = null;
        java.lang.String countDownTextReception = null;
        java.lang.String viewModelSmsCodeReceptionValue = null;
        java.lang.String viewModelSmsCodeVisitorValue = null;
        java.lang.String smsCodeText = null;
        java.lang.String viewModelPhoneReceptionValue = null;
        java.lang.String viewModelPhoneVisitorValue = null;
        java.lang.String phoneText = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelIdCodeValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.Integer viewModelSmsCodeCountDownVisitorValue = null;
        java.lang.Integer viewModelSmsCodeCountDownReceptionValue = null;
        java.lang.Boolean viewModelSmsCodeEnableVisitorValue = null;
        java.lang.Boolean viewModelSmsCodeEnableReceptionValue = null;
        boolean viewModelLoginTypeReception = false;
        boolean viewModelLoginTypeVisitor = false;
        boolean viewModelSmsCodeEnableVisitorBoolean = false;
        boolean viewModelSmsCodeEnableReceptionBoolean = false;
        boolean sendButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneReception = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCodeReception = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCodeVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsCodeEnableVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsCodeEnableReception = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSmsCodeCountDownVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSmsCodeCountDownReception = null;
        com.mellevex.call.page.login.LoginViewModel viewModel = mViewModel;

        // 0x6fff covers the null bit, viewModel and slots 0 to 11, but not the component bit
        // 0x1000.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Re-registering slot 0 each time moves the observer to the current idCode LiveData,
            // or drops it when viewModel or idCode is null; the text then becomes null.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCode
                        viewModelIdCode = viewModel.getIdCode();
                    }
                    updateLiveDataRegistration(0, viewModelIdCode);


                    if (viewModelIdCode != null) {
                        // read viewModel.idCode.value
                        viewModelIdCodeValue = viewModelIdCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
            // 0x67de is loginType plus every slot whose value is chosen by loginType (bits 0x2,
            // 0x4, 0x8, 0x10, 0x80, 0x100, 0x200, 0x400). A change in any of them needs the
            // visitor test computed again.
            if ((dirtyFlags & 0x67deL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginType
                        viewModelLoginType = viewModel.getLoginType();
                    }
                    updateLiveDataRegistration(6, viewModelLoginType);


                    if (viewModelLoginType != null) {
                        // read viewModel.loginType.value
                        viewModelLoginTypeValue = viewModelLoginType.getValue();
                    }


                    // A null loginType value leaves viewModelLoginTypeReception false. Password
                    // and label then get false for isShow, and switchIdentityText uses the
                    // reception string. For "reception" they get true, and the text uses
                    // the_masses.
                    if ((dirtyFlags & 0x6040L) != 0) {
                            if (viewModelLoginTypeValue != null) {
                                // read viewModel.loginType.value.equals("reception")
                                viewModelLoginTypeReception = viewModelLoginTypeValue.equals("reception");
                            }
                        // Records which branch the reception test took in the local mask; no later
                        // test in this pass reads bits 0x10000000 or 0x8000000.
                        if((dirtyFlags & 0x6040L) != 0) {
                            if(viewModelLoginTypeReception) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                            // read viewModel.loginType.value.equals("reception") ? @string/the_masses : @string/reception
                            switchIdentityText = ((viewModelLoginTypeReception) ? (tvSwitchIdentity.getResources().getString(R.string.the_masses)) : (tvSwitchIdentity.getResources().getString(R.string.reception)));
                    }


                    // Only the exact value "visitor" selects visitor fields. Null, "reception" or
                    // any other value selects the reception fields in the four choices below.
                    if (viewModelLoginTypeValue != null) {
                        // read viewModel.loginType.value.equals("visitor")
                        viewModelLoginTypeVisitor = viewModelLoginTypeValue.equals("visitor");
                    }
                    // For the SMS code text: bit 0x40000 asks for smsCodeVisitor and bit 0x20000
                    // for smsCodeReception, so only one of the two LiveData is read in this pass.
                    if ((dirtyFlags & 0x6248L) != 0) {
                        if(viewModelLoginTypeVisitor) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // For the send button text: bit 0x400000 takes the visitor enable/countdown
                    // path and 0x200000 the reception path.
                    if ((dirtyFlags & 0x6552L) != 0) {
                        if(viewModelLoginTypeVisitor) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // For the enabled state: 0x1000000 or 0x800000. These join the text bits in
                    // the masks 0x1400000 and 0xa00000, so each enable LiveData is read when
                    // either of its two needs is active.
                    if ((dirtyFlags & 0x6150L) != 0) {
                        if(viewModelLoginTypeVisitor) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // For the phone text: 0x4000000 reads phoneVisitor and 0x2000000 reads
                    // phoneReception.
                    if ((dirtyFlags & 0x60c4L) != 0) {
                        if(viewModelLoginTypeVisitor) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(11, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
        }
        // 0x7e60000 is the union of the eight branch bits set above, so this block runs only when
        // some chosen field must be read.
        if ((dirtyFlags & 0x7e60000L) != 0) {


            if ((dirtyFlags & 0x2000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneReception
                        viewModelPhoneReception = viewModel.getPhoneReception();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneReception);


                    if (viewModelPhoneReception != null) {
                        // read viewModel.phoneReception.value
                        viewModelPhoneReceptionValue = viewModelPhoneReception.getValue();
                    }
            }
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeReception
                        viewModelSmsCodeReception = viewModel.getSmsCodeReception();
                    }
                    updateLiveDataRegistration(3, viewModelSmsCodeReception);


                    if (viewModelSmsCodeReception != null) {
                        // read viewModel.smsCodeReception.value
                        viewModelSmsCodeReceptionValue = viewModelSmsCodeReception.getValue();
                    }
            }
            // Either visitor bit (0x1000000 for enabled state, 0x400000 for text) needs
            // smsCodeEnableVisitor.
            if ((dirtyFlags & 0x1400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeEnableVisitor
                        viewModelSmsCodeEnableVisitor = viewModel.getSmsCodeEnableVisitor();
                    }
                    updateLiveDataRegistration(4, viewModelSmsCodeEnableVisitor);


                    if (viewModelSmsCodeEnableVisitor != null) {
                        // read viewModel.smsCodeEnableVisitor.value
                        viewModelSmsCodeEnableVisitorValue = viewModelSmsCodeEnableVisitor.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. Then bit 0x100000 (enabled, label
                    // is the code string) or 0x80000 (disabled, the countdown must be read) is
                    // added.
                    if ((dirtyFlags & 0x400000L) != 0) {

                            // read safeUnbox(viewModel.smsCodeEnableVisitor.value)
                            viewModelSmsCodeEnableVisitorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsCodeEnableVisitorValue);
                        if((dirtyFlags & 0x400000L) != 0) {
                            if(viewModelSmsCodeEnableVisitorBoolean) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneVisitor
                        viewModelPhoneVisitor = viewModel.getPhoneVisitor();
                    }
                    updateLiveDataRegistration(7, viewModelPhoneVisitor);


                    if (viewModelPhoneVisitor != null) {
                        // read viewModel.phoneVisitor.value
                        viewModelPhoneVisitorValue = viewModelPhoneVisitor.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeEnableReception
                        viewModelSmsCodeEnableReception = viewModel.getSmsCodeEnableReception();
                    }
                    updateLiveDataRegistration(8, viewModelSmsCodeEnableReception);


                    if (viewModelSmsCodeEnableReception != null) {
                        // read viewModel.smsCodeEnableReception.value
                        viewModelSmsCodeEnableReceptionValue = viewModelSmsCodeEnableReception.getValue();
                    }


                    // Same choice for the reception side: 0x10000 when sending is enabled, 0x8000
                    // when the reception countdown is needed.
                    if ((dirtyFlags & 0x200000L) != 0) {

                            // read safeUnbox(viewModel.smsCodeEnableReception.value)
                            viewModelSmsCodeEnableReceptionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsCodeEnableReceptionValue);
                        if((dirtyFlags & 0x200000L) != 0) {
                            if(viewModelSmsCodeEnableReceptionBoolean) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0x40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeVisitor
                        viewModelSmsCodeVisitor = viewModel.getSmsCodeVisitor();
                    }
                    updateLiveDataRegistration(9, viewModelSmsCodeVisitor);


                    if (viewModelSmsCodeVisitor != null) {
                        // read viewModel.smsCodeVisitor.value
                        viewModelSmsCodeVisitorValue = viewModelSmsCodeVisitor.getValue();
                    }
            }
        }
        // Example: loginType "visitor" with smsCodeVisitor holding "1234" gives smsCodeText
        // "1234". Any other type takes smsCodeReception's value, and a null value becomes null
        // text.
        if ((dirtyFlags & 0x6248L) != 0) {

                // read viewModel.loginType.value.equals("visitor") ? viewModel.smsCodeVisitor.value : viewModel.smsCodeReception.value
                smsCodeText = ((viewModelLoginTypeVisitor) ? (viewModelSmsCodeVisitorValue) : (viewModelSmsCodeReceptionValue));
        }
        // The chosen Boolean is unboxed after the choice, so a missing or null enable flag on the
        // active side leaves the send button disabled.
        if ((dirtyFlags & 0x6150L) != 0) {

                // read safeUnbox(viewModel.loginType.value.equals("visitor") ? viewModel.smsCodeEnableVisitor.value : viewModel.smsCodeEnableReception.value)
                sendButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLoginTypeVisitor) ? (viewModelSmsCodeEnableVisitorValue) : (viewModelSmsCodeEnableReceptionValue)));
        }
        if ((dirtyFlags & 0x60c4L) != 0) {

                // read viewModel.loginType.value.equals("visitor") ? viewModel.phoneVisitor.value : viewModel.phoneReception.value
                phoneText = ((viewModelLoginTypeVisitor) ? (viewModelPhoneVisitorValue) : (viewModelPhoneReceptionValue));
        }
        // The countdown is read only when the visitor send path is disabled, so the value is not
        // observed or formatted while the code string is shown.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCodeCountDownVisitor
                    viewModelSmsCodeCountDownVisitor = viewModel.getSmsCodeCountDownVisitor();
                }
                updateLiveDataRegistration(1, viewModelSmsCodeCountDownVisitor);


                if (viewModelSmsCodeCountDownVisitor != null) {
                    // read viewModel.smsCodeCountDownVisitor.value
                    viewModelSmsCodeCountDownVisitorValue = viewModelSmsCodeCountDownVisitor.getValue();
                }

                // read ((@string/remaining + viewModel.smsCodeCountDownVisitor.value) + @string/s)
                countDownTextVisitor = ((btSend.getResources().getString(R.string.remaining) + viewModelSmsCodeCountDownVisitorValue) + btSend.getResources().getString(R.string.s));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCodeCountDownReception
                    viewModelSmsCodeCountDownReception = viewModel.getSmsCodeCountDownReception();
                }
                updateLiveDataRegistration(10, viewModelSmsCodeCountDownReception);


                if (viewModelSmsCodeCountDownReception != null) {
                    // read viewModel.smsCodeCountDownReception.value
                    viewModelSmsCodeCountDownReceptionValue = viewModelSmsCodeCountDownReception.getValue();
                }

                // read ((@string/remaining + viewModel.smsCodeCountDownReception.value) + @string/s)
                countDownTextReception = ((btSend.getResources().getString(R.string.remaining) + viewModelSmsCodeCountDownReceptionValue) + btSend.getResources().getString(R.string.s));
        }
        // Enabled reception sending shows the code string; otherwise the reception countdown text
        // is shown.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read safeUnbox(viewModel.smsCodeEnableReception.value) ? @string/code : countdown text
                sendButtonTextReception = ((viewModelSmsCodeEnableReceptionBoolean) ? (btSend.getResources().getString(R.string.code)) : (countDownTextReception));
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                // read safeUnbox(viewModel.smsCodeEnableVisitor.value) ? @string/code : countdown text
                sendButtonTextVisitor = ((viewModelSmsCodeEnableVisitorBoolean) ? (btSend.getResources().getString(R.string.code)) : (countDownTextVisitor));
        }
        // Shares mask 0x6552 with the setText call below, so the label updates whenever loginType,
        // either enable flag or either countdown changes.
        if ((dirtyFlags & 0x6552L) != 0) {

                // read viewModel.loginType.value.equals("visitor") ? visitor send text : reception send text
                sendButtonText = ((viewModelLoginTypeVisitor) ? (sendButtonTextVisitor) : (sendButtonTextReception));
        }

        // The null bit is set only by invalidateAll, so listeners and the initial isShow(false) on
        // the id card and name fields are applied on the first pass and after each invalidateAll.
        // Text watchers are installed before the setText calls further down in the same pass.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btSend.setOnClickListener(mCallback5);
            this.btSubmit.setOnClickListener(mCallback4);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.edIdCard, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edIdCardandroidTextAttrChanged);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.edName, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            this.tvSwitchIdentity.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6552L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSend, sendButtonText);
        }
        if ((dirtyFlags & 0x6150L) != 0) {

            // The same unboxed value goes to two project adapters, one for the rounded button and
            // one general; their effects are outside this class.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindQmuiButtonEnable(this.btSend, sendButtonEnabled);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isEnable(this.btSend, sendButtonEnabled);
        }
        // These setText calls take the values read in phase one. When viewModel is null they
        // receive null and the fields are updated to empty text.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edIdCard, viewModelIdCodeValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, viewModelPasswordValue);
        }
        // Password field, its label and the switch text share the reception test, so they always
        // change together.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.edPassword, viewModelLoginTypeReception);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.labelView, viewModelLoginTypeReception);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchIdentity, switchIdentityText);
        }
        // phoneText and smsCodeText may come from different sides only if loginType changed
        // between passes; each recompute uses the same viewModelLoginTypeVisitor value.
        if ((dirtyFlags & 0x60c4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, phoneText);
        }
        if ((dirtyFlags & 0x6248L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSmsCode, smsCodeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // component
        com.mellevex.call.page.login.LoginFragment component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;



        // Source ids come from the constructor's callback objects. A null component drops the
        // click, and an id not listed here is ignored.
        switch(sourceId) {
            case 3: {
                // component.onClickSubmit()
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickSubmit();
                }
                break;
            }
            case 2: {
                // component.onClickSwitchIdentity()
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickSwitchIdentity();
                }
                break;
            }
            case 1: {
                // component.onClickSendSms()
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickSendSms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idCode
        flag 1 (0x2L): viewModel.smsCodeCountDownVisitor
        flag 2 (0x4L): viewModel.phoneReception
        flag 3 (0x8L): viewModel.smsCodeReception
        flag 4 (0x10L): viewModel.smsCodeEnableVisitor
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.loginType
        flag 7 (0x80L): viewModel.phoneVisitor
        flag 8 (0x100L): viewModel.smsCodeEnableReception
        flag 9 (0x200L): viewModel.smsCodeVisitor
        flag 10 (0x400L): viewModel.smsCodeCountDownReception
        flag 11 (0x800L): viewModel.name
        flag 12 (0x1000L): component
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
