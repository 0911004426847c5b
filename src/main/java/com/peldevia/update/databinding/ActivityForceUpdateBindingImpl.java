/*
 * Keeps the activity_force_update views in step with a screen component and a view model by
 * tracking which inputs changed as bits in mDirtyFlags. Setters and LiveData change callbacks set
 * bits under the object lock and request a rebind; executeBindings then takes and clears the bits
 * and updates only the views whose masks intersect them. Four LiveData sources of the view model
 * (progress, button text, update bean, button visibility) are registered by slot index 0 to 3, and
 * onFieldChange maps each slot back to its bit. The button click is routed through a reusable
 * listener object that forwards to the component's onClickButton.
 */
package com.peldevia.update.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevia.update.BR;
import com.peldevia.update.R;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; only statesRoot is listed, at slot 6 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.states_root, 6);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached forwarder reused across rebinds, so a new component swaps its target instead of
     * allocating another listener.
     */
    private com.peldevia.update.databinding.ActivityForceUpdateBindingImpl.OnClickListenerImpl mComponentOnClickButtonAndroidViewViewOnClickListener;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 to 5 the views with expressions, 6 the id-only statesRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange; the casts fix the slot-to-field order, e.g. slot 5 is btSubmit and slot 1
        // is tvVersion.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags set during layout inflation are cleared on every view with expressions; statesRoot
        // keeps its tag because it binds nothing.
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvMemo.setTag(null);
        this.tvProgress.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is set alone because every mask in executeBindings (0x50, 0x6f, 0x61,
                // 0x62, 0x64, 0x68) contains it, so one bit recomputes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from LiveData callbacks, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.peldevia.update.model.update.XForceUpdateActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.peldevia.update.model.update.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.peldevia.update.model.update.XForceUpdateActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x50, so a new component rebinds the click listener and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.peldevia.update.model.update.ForceUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls in masks 0x61, 0x62, 0x64 and 0x68 but not 0x50, so a new view model
            // re-reads all four LiveData sources and re-registers them while the listener stays as
            // is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; a true result marks the
     * matching bit and lets the base class schedule a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateBean((androidx.lifecycle.MutableLiveData<com.peldevia.update.data.bean.UpdateBean>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only the catch-all field id counts as a change; LiveData reports value changes with it,
        // so any new progress value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBean(androidx.lifecycle.MutableLiveData<com.peldevia.update.data.bean.UpdateBean> ViewModelUpdateBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressGetValue = null;
        boolean viewModelProgressInt100 = false;
        java.lang.String viewModelProgressInt100JavaLangStringJavaLangStringViewModelProgressJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = 0;
        java.lang.String viewModelButtonTextGetValue = null;
        com.peldevia.update.model.update.XForceUpdateActivity component = mComponent;
        com.peldevia.update.data.bean.ApkBean.AppVersion viewModelUpdateBeanAppVersion = null;
        com.peldevia.update.data.bean.UpdateBean viewModelUpdateBeanGetValue = null;
        java.lang.Boolean viewModelButtonShowGetValue = null;
        java.lang.String viewModelUpdateBeanAppVersionMemo = null;
        java.lang.String viewModelUpdateBeanAppVersionVersionName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.String javaLangStringViewModelProgressJavaLangString = null;
        com.peldevia.update.model.update.ForceUpdateViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        android.view.View.OnClickListener componentOnClickButtonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.peldevia.update.data.bean.UpdateBean> viewModelUpdateBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonShow = null;

        // Entered for a new component (0x10) or a full invalidate (0x40); a null component leaves
        // the listener variable null.
        if ((dirtyFlags & 0x50L) != 0) {



                // setValue returns null for a null argument, otherwise the cached forwarder now
                // pointing at this component.
                if (component != null) {
                    // read component::onClickButton
                    componentOnClickButtonAndroidViewViewOnClickListener = (((mComponentOnClickButtonAndroidViewViewOnClickListener == null) ? (mComponentOnClickButtonAndroidViewViewOnClickListener = new com.peldevia.update.databinding.ActivityForceUpdateBindingImpl.OnClickListenerImpl()) : mComponentOnClickButtonAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // Mask 0x6f covers the four LiveData bits, the view model and the invalidate bit, i.e.
        // every input that reads through the view model.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is progress (0x1), view model (0x20) or invalidate (0x40); e.g. a progress-only
            // change of 0x1 enters here but skips the other three blocks.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getProgress();
                        }
                        // Called even with a null source so a previously observed LiveData is
                        // dropped from slot 0 when the view model goes away.
                        updateLiveDataRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.getValue()
                            viewModelProgressGetValue = viewModelProgress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);


                        // read viewModel.progress.getValue() == 100
                        viewModelProgressInt100 = (androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) == (100);
                        // Bits 0x80 and 0x100 exist only in the local copy and choose the label
                        // branch: 0x80 builds the in-progress text below, 0x100 means exactly 100.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelProgressInt100) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        // Slot 1 pairs with onChangeViewModelButtonText, which sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelButtonTextGetValue = viewModelButtonText.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateBean
                            viewModelUpdateBean = viewModel.getUpdateBean();
                        }
                        // Slot 2 tracks the whole bean; memo and version name are read from its
                        // current value, so changes inside the bean do not trigger a rebind unless
                        // the LiveData itself emits.
                        updateLiveDataRegistration(2, viewModelUpdateBean);


                        if (viewModelUpdateBean != null) {
                            // read viewModel.updateBean.getValue()
                            viewModelUpdateBeanGetValue = viewModelUpdateBean.getValue();
                        }


                        // Each step of the chain is null-checked, so a missing bean or app version
                        // leaves memo and version name null.
                        if (viewModelUpdateBeanGetValue != null) {
                            // read viewModel.updateBean.getValue().getAppVersion()
                            viewModelUpdateBeanAppVersion = viewModelUpdateBeanGetValue.getAppVersion();
                        }


                        if (viewModelUpdateBeanAppVersion != null) {
                            // read viewModel.updateBean.getValue().getAppVersion().getMemo()
                            viewModelUpdateBeanAppVersionMemo = viewModelUpdateBeanAppVersion.getMemo();
                            // read viewModel.updateBean.getValue().getAppVersion().getVersionName()
                            viewModelUpdateBeanAppVersionVersionName = viewModelUpdateBeanAppVersion.getVersionName();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonShow
                            viewModelButtonShow = viewModel.getButtonShow();
                        }
                        // Slot 3 pairs with onChangeViewModelButtonShow; a null value unboxes to
                        // false just below.
                        updateLiveDataRegistration(3, viewModelButtonShow);


                        if (viewModelButtonShow != null) {
                            // read viewModel.buttonShow.getValue()
                            viewModelButtonShowGetValue = viewModelButtonShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonShow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonShowGetValue);
            }
        }
        // Built only when progress is not 100; e.g. a value of 42 yields the fixed prefix followed
        // by 42 and then a percent sign.
        if ((dirtyFlags & 0x80L) != 0) {

                // read "正在更新"+viewModel.progress.getValue()
                javaLangStringViewModelProgressJavaLangString = "正在更新"+viewModelProgressGetValue;


                // read javaLangStringViewModelProgressJavaLangString+"%"
                javaLangStringViewModelProgressJavaLangString = javaLangStringViewModelProgressJavaLangString+"%";
        }

        // Chooses between the fixed completion string at 100 and the in-progress text built above.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.progress.getValue() == 100 ? "下载已完成，点击安装" : ("正在更新"+viewModel.progress.getValue())+"%"
                viewModelProgressInt100JavaLangStringJavaLangStringViewModelProgressJavaLangString = ((viewModelProgressInt100) ? ("下载已完成，点击安装") : ((javaLangStringViewModelProgressJavaLangString)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility goes through the project's updateIsShow adapter rather than a View
            // setter.
            com.peldevia.update.databinding.UpdateDataBindingAdapterKt.updateIsShow(this.btSubmit, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonShowGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSubmit, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // May install null, which leaves the button with no click handler.
            this.btSubmit.setOnClickListener(componentOnClickButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The bar receives the unboxed value, so a null progress shows as 0.
            this.progress.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressInt100JavaLangStringJavaLangStringViewModelProgressJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, viewModelUpdateBeanAppVersionMemo);
            // Both fields come from the same app version object read in the 0x64 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelUpdateBeanAppVersionVersionName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Single target shared by every click until the next setValue.
         */
        private com.peldevia.update.model.update.XForceUpdateActivity value;
        public OnClickListenerImpl setValue(com.peldevia.update.model.update.XForceUpdateActivity value) {
            this.value = value;
            // Returning null for a null component lets the caller install no listener instead of
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the component.
            this.value.onClickButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.updateBean
        flag 3 (0x8L): viewModel.buttonShow
        flag 4 (0x10L): component
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
