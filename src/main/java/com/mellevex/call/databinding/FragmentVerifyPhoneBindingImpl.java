/*
 * Keeps the phone-verification screen's views in step with a VerifyPhoneViewModel and a
 * VerifyPhoneFragment. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The view model's lRestSeconds, lPhone and lVerifyCode LiveData are
 * watched as local fields 0, 1 and 2, and an inverse listener writes edits in edCode back to
 * lVerifyCode. The countdown drives tvGetCode's text, color and enabled state, while a non-empty
 * code enables the button at index 4.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mellevex.call.BR;
import com.mellevex.call.R;
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneFragment;
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding  {

    /**
     * Both stay null because this layout has no included layouts and no id-only views for
     * mapBindings to resolve.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener;
    /**
     * Both click stubs are created on first use in executeBindings and then reused; each rebind
     * only points them at the current target.
     */
    @Nullable
    private OnClickListenerImpl1 mComponentOnClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edCode's text changes and copies the current text into viewModel.lVerifyCode.
        // If the view model or its LiveData is null, the text is not stored anywhere. Setting the
        // LiveData sets bit 0x4 through onFieldChange, so a rebind follows and writes the same
        // text back into edCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.lVerifyCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // viewModel.lVerifyCode
            MutableLiveData<String> viewModelLVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel.lVerifyCode != null
            boolean viewModelLVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLVerifyCode = viewModel.getLVerifyCode();

                viewModelLVerifyCodeJavaLangObjectNull = (viewModelLVerifyCode) != (null);
                if (viewModelLVerifyCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because the
                    // listener is driven by the text watcher on edCode.
                    viewModelLVerifyCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and collects the 5 bound views into an array indexed 0
     * to 4, which the private constructor unpacks.
     */
    public FragmentVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 lets the base class hold the three LiveData registrations made in
        // executeBindings. edCode (index 2) and tvGetCode (index 3) become public fields of the
        // base class.
        super(bindingComponent, root, 3
            , (ClearAbleEditText) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag each view carried for mapBindings before the first bind.
        this.edCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings contains 0x20, so this single bit forces a
                // full rebind. Plain assignment is enough because 0x20 already covers any pending
                // bits. The text-watcher branch tests 0x20 alone, so only this bit reaches it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((VerifyPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable VerifyPhoneFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x8 reruns only the branch that rebuilds the next button's click listener (mask
            // 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x31, 0x32, 0x34, 0x30). A new view model
            // therefore re-reads all three LiveData, re-registers observers on them and rebinds
            // the get-code listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for
        // lRestSeconds, 1 for lPhone, 2 for lVerifyCode. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLRestSeconds((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLVerifyCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLRestSeconds(MutableLiveData<Integer> ViewModelLRestSeconds, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and no rebind
        // follows; the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLPhone(MutableLiveData<String> ViewModelLPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLVerifyCode(MutableLiveData<String> ViewModelLVerifyCode, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while views are being updated
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelLRestSeconds = null;
        MutableLiveData<String> viewModelLVerifyCode = null;
        MutableLiveData<String> viewModelLPhone = null;
        int viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond = 0;
        String viewModelLRestSecondsGetValue0TvGetCodeCode1TvGetCodeRemainingS = null;
        String tvGetCodeRemainingViewModelLRestSecondsS = null;
        boolean viewModelLRestSecondsGetValue0 = false;
        String viewModelLPhoneGetValue = null;
        View.OnClickListener viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener componentOnClickNextAndroidViewViewOnClickListener = null;
        VerifyPhoneFragment component = mComponent;
        boolean viewModelLVerifyCodeGetValueIsEmpty = false;
        String viewModelLVerifyCodeGetValue = null;
        VerifyPhoneViewModel viewModel = mViewModel;
        Integer viewModelLRestSecondsGetValue = null;
        // !viewModel.lVerifyCode.getValue().isEmpty()
        boolean viewModelLVerifyCodeGetValueNotEmpty = false;

        // 0x28 means the component changed or a full rebind was requested. A null component leaves
        // the local listener null, which clears the next button's click handler further down.
        if ((dirtyFlags & 0x28L) != 0) {

                if (component != null) {
                    // read component::onClickNext
                    componentOnClickNextAndroidViewViewOnClickListener = (((mComponentOnClickNextAndroidViewViewOnClickListener == null) ? (mComponentOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComponentOnClickNextAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // 0x37 is the union of the four view-model masks below, so this block is skipped when only
        // the component changed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lRestSeconds
                            viewModelLRestSeconds = viewModel.getLRestSeconds();
                        }
                    // Registering even a null LiveData under id 0 removes the observer from the
                    // previous view model's LiveData, so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelLRestSeconds);


                    if (viewModelLRestSeconds != null) {
                        // read viewModel.lRestSeconds.getValue()
                        viewModelLRestSecondsGetValue = viewModelLRestSeconds.getValue();
                    }


                    // read safeUnbox(viewModel.lRestSeconds.getValue()) == 0
                    viewModelLRestSecondsGetValue0 = (ViewDataBinding.safeUnbox(viewModelLRestSecondsGetValue)) == (0);
                // Sets bits that exist only in this local copy and never reach mDirtyFlags: 0x80
                // and 0x200 for a zero count, 0x40 and 0x100 otherwise. For example, null or 0
                // seconds gives 0x80|0x200, because safeUnbox turns null into 0, while 30 gives
                // 0x40|0x100.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLRestSecondsGetValue0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.lRestSeconds.getValue()) == 0 ? @color/colorAccent : @color/txt_black_second
                    viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond = ((viewModelLRestSecondsGetValue0) ? (getColorFromResource(tvGetCode, R.color.colorAccent)) : (getColorFromResource(tvGetCode, R.color.txt_black_second)));
            }
            // Same pattern for lPhone under id 1. A null view model or LiveData leaves the value
            // null for mboundView1.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lPhone
                            viewModelLPhone = viewModel.getLPhone();
                        }
                    updateLiveDataRegistration(1, viewModelLPhone);


                    if (viewModelLPhone != null) {
                        // read viewModel.lPhone.getValue()
                        viewModelLPhoneGetValue = viewModelLPhone.getValue();
                    }
            }
            // Example: a value of "" makes isEmpty true and disables the button, while "123"
            // enables it. A null value leaves isEmpty false, so the button ends up enabled.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lVerifyCode
                            viewModelLVerifyCode = viewModel.getLVerifyCode();
                        }
                    updateLiveDataRegistration(2, viewModelLVerifyCode);


                    if (viewModelLVerifyCode != null) {
                        // read viewModel.lVerifyCode.getValue()
                        viewModelLVerifyCodeGetValue = viewModelLVerifyCode.getValue();
                    }


                    if (viewModelLVerifyCodeGetValue != null) {
                        // read viewModel.lVerifyCode.getValue().isEmpty()
                        viewModelLVerifyCodeGetValueIsEmpty = viewModelLVerifyCodeGetValue.isEmpty();
                    }
                    // read !viewModel.lVerifyCode.getValue().isEmpty()
                    viewModelLVerifyCodeGetValueNotEmpty = !viewModelLVerifyCodeGetValueIsEmpty;
            }
            // Only a view-model change or a full rebind rebuilds the get-code listener; the stub
            // is reused and pointed at the new view model.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onClickObtainVerifyCode
                    viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = (((mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // Built only when the count is nonzero. Example: with 30 seconds the text is the
        // @string/remaining text followed by 30 and then S.
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/remaining + viewModel.lRestSeconds.getValue() + "S"
                tvGetCodeRemainingViewModelLRestSecondsS = ((tvGetCode.getResources().getString(R.string.remaining)) + (viewModelLRestSecondsGetValue)) + ("S");
        }

        // Chooses @string/code1 at zero and the remaining-time text otherwise. The remaining-time
        // text stays null unless bit 0x100 was set above.
        if ((dirtyFlags & 0x31L) != 0) {

                // read safeUnbox(viewModel.lRestSeconds.getValue()) == 0 ? @string/code1 : @string/remaining + viewModel.lRestSeconds.getValue() + "S"
                viewModelLRestSecondsGetValue0TvGetCodeCode1TvGetCodeRemainingS = ((viewModelLRestSecondsGetValue0) ? (tvGetCode.getResources().getString(R.string.code1)) : (tvGetCodeRemainingViewModelLRestSecondsS));
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edCode, viewModelLVerifyCodeGetValue);
            // The next button is enabled exactly when the code value is not an empty string.
            this.mboundView4.setEnabled(viewModelLVerifyCodeGetValueNotEmpty);
        }
        // The watcher carrying the inverse listener is installed only on a full rebind. A later
        // view-model swap needs no reinstall, because the listener reads mViewModel each time it
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.edCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelLPhoneGetValue);
        }
        // A null listener here clears the next button's click handler.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(componentOnClickNextAndroidViewViewOnClickListener);
        }
        // tvGetCode becomes clickable again only when the count is zero or absent; while counting,
        // it shows the remaining time in the txt_black_second color.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.tvGetCode.setTextColor(viewModelLRestSecondsGetValue0TvGetCodeColorAccentTvGetCodeTxtBlackSecond);
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelLRestSecondsGetValue0TvGetCodeCode1TvGetCodeRemainingS);
            this.tvGetCode.setEnabled(viewModelLRestSecondsGetValue0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.tvGetCode.setOnClickListener(viewModelOnClickObtainVerifyCodeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VerifyPhoneViewModel value;
        /**
         * Retargets the shared stub and returns it, or returns null for a null view model so the
         * view gets no listener at all.
         */
        public OnClickListenerImpl setValue(VerifyPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickObtainVerifyCode(arg0); 
        }
    }
    /**
     * Same stub pattern for the fragment's onClickNext, attached to the button at index 4.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VerifyPhoneFragment value;
        public OnClickListenerImpl1 setValue(VerifyPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lRestSeconds
        flag 1 (0x2L): viewModel.lPhone
        flag 2 (0x4L): viewModel.lVerifyCode
        flag 3 (0x8L): component
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): rest seconds != 0 (text color)
        flag 7 (0x80L): rest seconds == 0 (text color)
        flag 8 (0x100L): rest seconds != 0 (remaining text)
        flag 9 (0x200L): rest seconds == 0 (@string/code1)
    flag mapping end*/
}
