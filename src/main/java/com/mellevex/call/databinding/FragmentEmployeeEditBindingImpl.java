/*
 * Binds an employee edit layout to its view model. The constructor maps the inflated view tree
 * into fifteen slots, passes the typed views to the superclass and schedules a first bind. One
 * long of dirty bits, guarded by synchronizing on this, records why a rebind is due:
 * invalidateAll, setViewModel and changes to the observed employee LiveData each set a bit and
 * request a rebind. executeBindings later takes and clears those bits, walks from the view model
 * to its employee LiveData and the current EmployeeInfo, and writes four of its strings into the
 * text fields.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class FragmentEmployeeEditBindingImpl extends FragmentEmployeeEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array for views that have ids but no bound
     * values; slots 1 to 4 (the four edited fields) and slot 0 (the root) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevex.call.R.id.refreshLayoutView, 5);
        sViewsWithIds.put(com.mellevex.call.R.id.edt_password, 6);
        sViewsWithIds.put(com.mellevex.call.R.id.cl_role, 7);
        sViewsWithIds.put(com.mellevex.call.R.id.tv_role_title, 8);
        sViewsWithIds.put(com.mellevex.call.R.id.tv_role, 9);
        sViewsWithIds.put(com.mellevex.call.R.id.cl_admin, 10);
        sViewsWithIds.put(com.mellevex.call.R.id.tv_admin_title, 11);
        sViewsWithIds.put(com.mellevex.call.R.id.tv_admin_tip, 12);
        sViewsWithIds.put(com.mellevex.call.R.id.tv_admin, 13);
        sViewsWithIds.put(com.mellevex.call.R.id.btn_create_employee, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 15-element array, slots 0 to 14, from the view tree before the private
     * constructor casts each slot to its view type.
     */
    public FragmentEmployeeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the employee LiveData, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[3]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[2]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[6]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[1]
            , (com.mellevex.call.widget.ClearAbleEditText) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views and the root once they have been mapped, then marks
        // the root with this binding.
        this.edtIdentityNumber.setTag(null);
        this.edtName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings fills the text fields even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which is one of the bits tested by the 0xd mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches a variable by its BR id. It returns false for ids this layout does not use, so
     * the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.manager.employee.EmployeeEditFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment, with no dirty bit and no rebind request; executeBindings never
     * reads it.
     */
    public void setComponent(@Nullable com.mellevex.call.page.reception.manager.employee.EmployeeEditFragment Component) {
        this.mComponent = Component;
    }
    /**
     * Sets bit 0x4 and requests a rebind. The next executeBindings then reads the employee
     * LiveData from the new view model and moves the LiveData observation onto it.
     */
    public void setViewModel(@Nullable com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the employee LiveData. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployee((androidx.lifecycle.MutableLiveData<com.mellevex.call.data.EmployeeInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId BR._all) sets bit 0x1 and returns true so a rebind is
     * scheduled. Any other field id is ignored.
     */
    private boolean onChangeViewModelEmployee(androidx.lifecycle.MutableLiveData<com.mellevex.call.data.EmployeeInfo> ViewModelEmployee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so changes that arrive during the bind set
     * fresh bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmployeeIdentityName = null;
        java.lang.String viewModelEmployeeMobile = null;
        com.mellevex.call.data.EmployeeInfo viewModelEmployeeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.mellevex.call.data.EmployeeInfo> viewModelEmployee = null;
        java.lang.String viewModelEmployeeIdentityNo = null;
        java.lang.String viewModelEmployeeUsername = null;
        com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1, so a full invalidation, a new view model or a new employee value
        // all pass. For example, after setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xd = 0x4,
        // which is non-zero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.employee
                    viewModelEmployee = viewModel.getEmployee();
                }
                // Runs even when viewModelEmployee is null, so setting a null view model drops
                // observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelEmployee);


                if (viewModelEmployee != null) {
                    // read viewModel.employee.getValue()
                    viewModelEmployeeGetValue = viewModelEmployee.getValue();
                }


                // If the view model, the LiveData or its value is null, all four strings stay null
                // and are still written below. The fields are then emptied rather than keeping old
                // text.
                if (viewModelEmployeeGetValue != null) {
                    // read viewModel.employee.getValue().identityName
                    viewModelEmployeeIdentityName = viewModelEmployeeGetValue.getIdentityName();
                    // read viewModel.employee.getValue().mobile
                    viewModelEmployeeMobile = viewModelEmployeeGetValue.getMobile();
                    // read viewModel.employee.getValue().identityNo
                    viewModelEmployeeIdentityNo = viewModelEmployeeGetValue.getIdentityNo();
                    // read viewModel.employee.getValue().username
                    viewModelEmployeeUsername = viewModelEmployeeGetValue.getUsername();
                }
        }
        // The four setText calls run under the same condition as the reads, so all fields are
        // refreshed together.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdentityNumber, viewModelEmployeeIdentityNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelEmployeeIdentityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelEmployeeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, viewModelEmployeeUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
