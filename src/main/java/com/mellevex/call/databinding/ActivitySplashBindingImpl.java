/*
 * Implements the splash binding, which shows an animated image chosen by the view model's gifId
 * LiveData. setViewModel marks the binding dirty and requests a rebind. executeBindings then reads
 * gifId, registers it as observed field 0, and passes its unboxed value to bindGifToSrc for the
 * image view. Later changes to gifId reach onFieldChange, which sets the gifId dirty bit so the
 * next pass redraws the image. The component variable is stored but never triggers a rebind.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no id-only views and no included layouts. The two
        // mapped views are the tagged root and the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the gifId LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. The 0xd mask in executeBindings includes it, so
                // the image is bound on the first pass.
                mDirtyFlags = 0x8L;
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
            setComponent((com.mellevex.call.page.SplashActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.mellevex.call.page.SplashActivity Component) {
        // Only stores the value. No flag is set and no rebind is requested, so a new component
        // changes nothing on screen.
        this.mComponent = Component;
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is included in the 0xd mask, so replacing the view model re-reads gifId and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the gifId LiveData registered in executeBindings. Changes to any
                // other local field id are ignored.
                return onChangeViewModelGifId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGifId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGifId, int fieldId) {
        // Only a change reported with BR._all marks gifId dirty; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGifIdGetValue = 0;
        com.mellevex.call.page.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGifId = null;

        // 0xd covers bit 0x1 (gifId), 0x4 (viewModel) and 0x8 (full invalidation), and leaves out
        // 0x2 (component). Example: a gifId update leaves dirtyFlags at 0x1, and 0x1 & 0xd is
        // nonzero, so the image is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.gifId
                    viewModelGifId = viewModel != null ? viewModel.getGifId() : null;
                    // Registering a null LiveData drops any earlier observation, so clearing the
                    // view model stops updates from its old gifId.
                    updateLiveDataRegistration(0, viewModelGifId);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gifId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGifIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGifId != null ? viewModelGifId.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null view model or an unset gifId into 0, so bindGifToSrc always
            // receives a plain int.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindGifToSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelGifIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gifId
        flag 1 (0x2L): component
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
