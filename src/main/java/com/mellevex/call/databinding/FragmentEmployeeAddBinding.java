/*
 * Exposes the employee-add layout's name field and its two bound variables, an
 * EmployeeAddViewModel and an EmployeeAddFragment held as component, to fragment code. Every
 * inflate and bind factory resolves to R.layout.fragment_employee_add and returns this abstract
 * type. The setters are left to a concrete subclass, while the getters read the protected fields
 * directly.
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
import com.mellevex.call.page.reception.manager.employee.EmployeeAddFragment;
import com.mellevex.call.page.reception.manager.employee.EmployeeAddViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

public abstract class FragmentEmployeeAddBinding extends ViewDataBinding {

    /**
     * Name input view from the layout, fixed once in the constructor.
     */
    @NonNull
    public final ClearAbleEditText name;

    @Bindable
    protected EmployeeAddViewModel mViewModel;
    @Bindable
    protected EmployeeAddFragment mComponent;

    /**
     * Passes _localFieldCount, the number of observed fields the subclass tracks, on to
     * ViewDataBinding before storing the view.
     */
    protected FragmentEmployeeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearAbleEditText name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setViewModel(@Nullable EmployeeAddViewModel viewModel);

    @Nullable
    public EmployeeAddViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setComponent(@Nullable EmployeeAddFragment component);

    @Nullable
    public EmployeeAddFragment getComponent() {
        return mComponent;
    }

    /**
     * Uses the default binding component; root and attachToRoot keep LayoutInflater's meaning, so
     * with attachToRoot false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentEmployeeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEmployeeAddBinding)ViewDataBinding.<FragmentEmployeeAddBinding>inflateInternal(inflater, R.layout.fragment_employee_add, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmployeeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentEmployeeAddBinding)ViewDataBinding.<FragmentEmployeeAddBinding>inflateInternal(inflater, R.layout.fragment_employee_add, null, false, component);
    }
    @NonNull
    public static FragmentEmployeeAddBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_employee_add, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmployeeAddBinding)bind(component, view, R.layout.fragment_employee_add);
    }
}
