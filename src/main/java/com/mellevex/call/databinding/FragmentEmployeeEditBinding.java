/*
 * Exposes the employee-edit layout's views (five ClearAbleEditText inputs, a create button, admin
 * and role rows, and a scroll container) together with its bound EmployeeEditViewModel and
 * EmployeeEditFragment, held as component. Every static factory resolves to
 * R.layout.fragment_employee_edit, either inflating it or binding an existing view, and returns
 * this abstract type. Setting either variable is left to a concrete subclass, and the getters
 * return the protected fields as last stored.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.manager.employee.EmployeeEditFragment;
import com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

public abstract class FragmentEmployeeEditBinding extends ViewDataBinding {

    /**
     * Button view that fragment code can reach directly; it is final and set once from the
     * constructor like every view field here.
     */
    @NonNull
    public final android.widget.TextView btnCreateEmployee;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdmin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRole;

    /**
     * Input for the identity number; the five input fields share the ClearAbleEditText widget
     * type.
     */
    @NonNull
    public final ClearAbleEditText edtIdentityNumber;

    @NonNull
    public final ClearAbleEditText edtName;

    @NonNull
    public final ClearAbleEditText edtPassword;

    @NonNull
    public final ClearAbleEditText edtPhone;

    @NonNull
    public final ClearAbleEditText edtUsername;

    /**
     * ScrollView wrapping the form, exposed under the name refreshLayoutView.
     */
    @NonNull
    public final android.widget.ScrollView refreshLayoutView;

    @NonNull
    public final android.widget.TextView tvAdmin;

    @NonNull
    public final android.widget.TextView tvAdminTip;

    @NonNull
    public final android.widget.TextView tvAdminTitle;

    @NonNull
    public final android.widget.TextView tvRole;

    @NonNull
    public final android.widget.TextView tvRoleTitle;

    @Bindable
    protected EmployeeEditViewModel mViewModel;
    @Bindable
    protected EmployeeEditFragment mComponent;

    /**
     * Stores each view in the order the parameters are declared, so a caller must pass views in
     * exactly this order, because several share a type and a swap would not fail to compile.
     */
    protected FragmentEmployeeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCreateEmployee, androidx.constraintlayout.widget.ConstraintLayout clAdmin,
        androidx.constraintlayout.widget.ConstraintLayout clRole, ClearAbleEditText edtIdentityNumber,
        ClearAbleEditText edtName, ClearAbleEditText edtPassword, ClearAbleEditText edtPhone,
        ClearAbleEditText edtUsername, android.widget.ScrollView refreshLayoutView, android.widget.TextView tvAdmin,
        android.widget.TextView tvAdminTip, android.widget.TextView tvAdminTitle, android.widget.TextView tvRole,
        android.widget.TextView tvRoleTitle) {
        // Hands the count of observed fields to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateEmployee = btnCreateEmployee;
        this.clAdmin = clAdmin;
        this.clRole = clRole;
        this.edtIdentityNumber = edtIdentityNumber;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.edtUsername = edtUsername;
        this.refreshLayoutView = refreshLayoutView;
        this.tvAdmin = tvAdmin;
        this.tvAdminTip = tvAdminTip;
        this.tvAdminTitle = tvAdminTitle;
        this.tvRole = tvRole;
        this.tvRoleTitle = tvRoleTitle;
    }

    /**
     * Implemented by the concrete binding, which records the view model for later binding passes.
     */
    public abstract void setViewModel(@Nullable EmployeeEditViewModel viewModel);

    @Nullable
    public EmployeeEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, which records the fragment held as component.
     */
    public abstract void setComponent(@Nullable EmployeeEditFragment component);

    @Nullable
    public EmployeeEditFragment getComponent() {
        return mComponent;
    }

    /**
     * Default-component form; root and attachToRoot keep LayoutInflater's meaning.
     */
    @NonNull
    public static FragmentEmployeeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_employee_edit and casts the result to this type.
        return (FragmentEmployeeEditBinding)ViewDataBinding.<FragmentEmployeeEditBinding>inflateInternal(inflater, R.layout.fragment_employee_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmployeeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmentEmployeeEditBinding)ViewDataBinding.<FragmentEmployeeEditBinding>inflateInternal(inflater, R.layout.fragment_employee_edit, null, false, component);
    }
    @NonNull
    public static FragmentEmployeeEditBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_employee_edit, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmployeeEditBinding)bind(component, view, R.layout.fragment_employee_edit);
    }
}
