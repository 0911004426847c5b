/*
 * Connects the employee manager layout to its fragment. The only bound behaviour is a click on
 * btnCreateMeeting, which a click-callback object routes back to this binding and then to the
 * fragment's add method. The constructor maps five view slots, creates that callback with source
 * id 1 and invalidates everything, so the first executeBindings attaches the listener. No fields
 * are observed, so rebinding is driven by the dirty bits set in invalidateAll and setComponent.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class FragmentEmployeeManagerBindingImpl extends FragmentEmployeeManagerBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold views that have ids only; slot 1 is the create button and slot 0 the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevex.call.R.id.appContent, 2);
        sViewsWithIds.put(com.mellevex.call.R.id.refreshLayoutView, 3);
        sViewsWithIds.put(com.mellevex.call.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentEmployeeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.btnCreateMeeting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings acts on, so only a full invalidation re-attaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setComponent((com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, though the click path reads mComponent at click time
     * rather than during the bind.
     */
    public void setComponent(@Nullable com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    /**
     * Only stores the view model; nothing in this binding reads it.
     */
    public void setViewModel(@Nullable com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, as there are no observed fields to report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment component = mComponent;
        // After invalidateAll, 0x4 & 0x4 is non-zero and the listener is set. After setComponent
        // alone, 0x1 & 0x4 is zero and nothing is done.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreateMeeting.setOnClickListener(mCallback13);
        }
    }
    /**
     * Reads mComponent at the moment of the click, so a later setComponent takes effect without
     * rebinding. sourceId is not checked because this binding creates one callback only. With a
     * null component the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // component
        com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = false;



        componentJavaLangObjectNull = (component) != (null);
        if (componentJavaLangObjectNull) {




            component.add();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
