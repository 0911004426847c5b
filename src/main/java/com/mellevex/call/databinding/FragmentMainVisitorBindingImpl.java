/*
 * Binds the visitor main screen to a VisitorMainFragment and a VisitorMainViewModel, keeping a
 * welcome text and a logout click in sync. The setters and the userName LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views they cover. userName is observed as local field 0, so its changes arrive
 * through onFieldChange. The submit button's clicks travel through a numbered callback into
 * _internalCallbackOnClick, which calls the fragment's logout handler.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;
import com.mellevex.call.generated.callback.OnClickListener;

public class FragmentMainVisitorBindingImpl extends FragmentMainVisitorBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views at
        // 0 to 2: hold at 3, iv_header at 4, recyclerView at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hold, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public FragmentMainVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 view slots, which the private
        // constructor passes to the superclass in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the userName LiveData that is
        // registered as field 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that the layout used to mark these views for binding, so only the root
        // keeps the tag set by setRootTag.
        this.btnSubmit.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets both the text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside the 0xd text mask and the 0x8 listener
                // mask, so both steps run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or LiveData change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than component and viewModel, telling the caller that
        // this layout has no such variable.
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.visitor.VisitorMainFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.visitor.VisitorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.visitor.VisitorMainFragment Component) {
        // The component is read again at click time in _internalCallbackOnClick, so a newly set
        // fragment receives the very next click.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.visitor.VisitorMainViewModel ViewModel) {
        // Bit 0x4 lies in the 0xd mask, so the next pass reads userName from the new view model
        // and moves the field 0 registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userName LiveData registered in executeBindings; no other field ids
        // are observed, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; returning true makes the caller
        // request a rebind.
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
            // Reads and clears the flags in one locked step, so a change made during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivStatusAndroidStringWelcomeViewModelUserNameGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        com.mellevex.call.page.visitor.VisitorMainFragment component = mComponent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        com.mellevex.call.page.visitor.VisitorMainViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: userName changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Runs even when viewModelUserName is null, so observing an older LiveData stops
                // once the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }

                // read @string/welcome + viewModel.userName.getValue()
                ivStatusAndroidStringWelcomeViewModelUserNameGetValue = ivStatus.getResources().getString(R.string.welcome) + viewModelUserNameGetValue;
        }
        // mCallback12 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so the text is pushed only when it was
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivStatus, ivStatusAndroidStringWelcomeViewModelUserNameGetValue);
        }
    }

    /**
     * The single callback means sourceId is not checked; mComponent is copied to a local once so a
     * concurrent setComponent cannot null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellevex.call.page.visitor.VisitorMainFragment component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;

        componentJavaLangObjectNull = (component) != (null);
        // With no fragment set, clicks do nothing.
        if (componentJavaLangObjectNull) {

            component.onClickLoginOut();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): component
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
