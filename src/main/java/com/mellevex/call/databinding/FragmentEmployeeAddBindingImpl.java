/*
 * Connects an employee add/edit form to an EmployeeAddViewModel and an EmployeeAddFragment,
 * keeping eleven form views in step with eight LiveData fields in both directions. Setters and
 * LiveData change callbacks only set bits in one shared mDirtyFlags word under the object lock and
 * ask for a rebind. executeBindings later takes those bits, reads the current values, re-registers
 * observers and writes only the views whose bits are set. Text typed into the four edit fields
 * flows back through InverseBindingListener objects into the matching MutableLiveData. Click
 * listeners are small reusable holder objects bound to the fragment or the view model.
 */
package com.mellevex.call.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mellevex.call.BR;
import com.mellevex.call.R;
import com.mellevex.call.bindingadapter.MainBindingAdapterKt;
import com.mellevex.call.bindingadapter.XinFangBindingAdapterKt;
import com.mellevex.call.page.reception.manager.employee.EmployeeAddFragment;
import com.mellevex.call.page.reception.manager.employee.EmployeeAddViewModel;
import com.mellevex.call.widget.ClearAbleEditText;

/**
 * Binding for the employee form. Dirty bits 0 to 7 stand for the eight observed LiveData fields,
 * bit 8 for the component, bit 9 for the view model and bit 10 for a full refresh. Every mask
 * tested in executeBindings includes bit 10, so one invalidateAll refreshes every view.
 */
public class FragmentEmployeeAddBindingImpl extends FragmentEmployeeAddBinding {

    /**
     * No included layouts, so this binding has no child bindings to invalidate or to ask about
     * pending work.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found through an id, so mapBindings locates each kept view through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView mboundView0;
    /**
     * Switch image for isAdmin: its drawable follows isAdmin, and a click calls
     * viewModel.onClickToggleAdmin.
     */
    private final ImageView mboundView10;
    /**
     * Password field: two-way bound to viewModel.password, and its visibility flag passed to
     * isShow is isAdmin.
     */
    private final ClearAbleEditText mboundView11;
    /**
     * Mobile field, two-way bound to viewModel.mobile.
     */
    private final ClearAbleEditText mboundView2;
    /**
     * Role text: filled by bindEmployeeRole from viewModel.role, and a click calls
     * component.onClickShowRoleView.
     */
    private final TextView mboundView3;
    /**
     * Identity number field, two-way bound to viewModel.identityNo.
     */
    private final ClearAbleEditText mboundView4;
    /**
     * Confirm button: label is R.string.edit_save when isEdit is true and R.string.add otherwise,
     * and a click calls component.onClickConfirm.
     */
    private final Button mboundView5;
    /**
     * Passed to isShow together with isEdit, as are mboundView7 and mboundView9.
     */
    private final TextView mboundView6;
    private final FrameLayout mboundView7;
    /**
     * Switch image for isPublic: its drawable follows isPublic, and a click calls
     * viewModel.onClickTogglePublic.
     */
    private final ImageView mboundView8;
    private final FrameLayout mboundView9;
    // listeners
    private OnClickListenerImpl mComponentOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on first use and then reused, with only their target replaced
     * through setValue. They stay null until a non-null component or view model is first seen.
     */
    private OnClickListenerImpl1 mViewModelOnClickToggleAdminAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mComponentOnClickShowRoleViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickTogglePublicAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the password field's text changes and copies the text into
        // viewModel.password. mViewModel is read at call time, so this one listener keeps working
        // after setViewModel swaps the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            EmployeeAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;

            // If no view model is set yet, or its password LiveData is null, the typed text is
            // dropped and the view keeps it on its own.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread, which text
                    // watchers satisfy. The new value comes back through the observer and sets bit
                    // 0x80. TextViewBindingAdapter.setText then leaves the field alone because its
                    // text is unchanged, so the echo does not loop.
                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, but it moves the mobile field's text into
     * viewModel.mobile. A missing view model or LiveData drops the edit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            EmployeeAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            MutableLiveData<String> viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the identity number field's text into viewModel.identityNo, under the same null rules
     * as the other text listeners.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNo.getValue()
            //         is viewModel.identityNo.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            EmployeeAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identityNo != null
            boolean viewModelIdentityNoJavaLangObjectNull = false;
            // viewModel.identityNo
            MutableLiveData<String> viewModelIdentityNo = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentityNo = viewModel.getIdentityNo();

                viewModelIdentityNoJavaLangObjectNull = (viewModelIdentityNo) != (null);
                if (viewModelIdentityNoJavaLangObjectNull) {

                    viewModelIdentityNo.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the superclass field name, which is bindings[1], into
     * viewModel.identityName.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityName.getValue()
            //         is viewModel.identityName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            EmployeeAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identityName != null
            boolean viewModelIdentityNameJavaLangObjectNull = false;
            // viewModel.identityName
            MutableLiveData<String> viewModelIdentityName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentityName = viewModel.getIdentityName();

                viewModelIdentityNameJavaLangObjectNull = (viewModelIdentityName) != (null);
                if (viewModelIdentityNameJavaLangObjectNull) {

                    viewModelIdentityName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and collects the views into a 12-slot
     * array indexed by each view's binding tag number.
     */
    public FragmentEmployeeAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of LiveData observer slots, ids 0 to 7, used by onFieldChange
     * and updateLiveDataRegistration. bindings[1] becomes the inherited name field.
     */
    private FragmentEmployeeAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ClearAbleEditText) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once it has been captured, so it no longer carries a binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ClearAbleEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ClearAbleEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClearAbleEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // mDirtyFlags starts as -1L, and this call replaces it with 0x400 so the first
        // executeBindings attaches the text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind. This is also the only path that sets bit
     * 0x400, the one bit that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x400 is part of every mask, so any other pending bits
                // would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting. With no included bindings there is nothing else
     * to check.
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
     * Generic setter used by layout variable ids. It returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.component selects the fragment variable, and BR.viewModel selects the view model. Any
        // other id falls through to false.
        if (BR.component == variableId) {
            setComponent((EmployeeAddFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EmployeeAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x100 and schedules a rebind. The next pass rebinds only the
     * two fragment click listeners, since mask 0x500 covers bit 8 and the full-refresh bit.
     */
    @Override
    public void setComponent(EmployeeAddFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // The field is written before the lock is taken. executeBindings reads it once into a
            // local, so it uses whichever value is there when it runs.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself that the component variable changed.
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    /**
     * Stores the view model, sets bit 0x200 and schedules a rebind. Every block that depends on
     * the view model includes 0x200 in its mask, so all eight LiveData fields are read again and
     * re-registered.
     */
    @Override
    public void setViewModel(EmployeeAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData with registration id localFieldId changes. The ids 0 to 7
     * match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdentityName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityNo((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPublic((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEdit((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAdmin((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRole((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        // An unknown id is reported as no change.
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how LiveData updates arrive, sets the mobile
     * bit 0x1 and returns true. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelMobile(MutableLiveData<String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for identityName, using bit 0x2.
     */
    private boolean onChangeViewModelIdentityName(MutableLiveData<String> ViewModelIdentityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for identityNo, using bit 0x4.
     */
    private boolean onChangeViewModelIdentityNo(MutableLiveData<String> ViewModelIdentityNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isPublic, using bit 0x8.
     */
    private boolean onChangeViewModelIsPublic(MutableLiveData<Boolean> ViewModelIsPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isEdit, using bit 0x10.
     */
    private boolean onChangeViewModelIsEdit(MutableLiveData<Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isAdmin, using bit 0x20.
     */
    private boolean onChangeViewModelIsAdmin(MutableLiveData<Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for role, using bit 0x40.
     */
    private boolean onChangeViewModelRole(MutableLiveData<Integer> ViewModelRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for password, using bit 0x80.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds view state from the dirty bits in two phases. First it reads values for each set
     * bit, then it writes them to views. Example: if only mobile changed, dirtyFlags is 0x1, so
     * 0x1 & 0x6ff and 0x1 & 0x601 are non-zero. Only mobile is read and re-registered, and only
     * mboundView2's text is set. 0x1 & 0x602 is 0, so the name field is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMobileGetValue = null;
        Boolean viewModelIsPublicGetValue = null;
        // Component and view model are read once into locals, so one pass sees a consistent pair
        // even if a setter runs meanwhile.
        EmployeeAddFragment component = mComponent;
        Boolean viewModelIsEditGetValue = null;
        MutableLiveData<String> viewModelMobile = null;
        String viewModelIdentityNameGetValue = null;
        Boolean viewModelIsAdminGetValue = null;
        Integer viewModelRoleGetValue = null;
        String viewModelIdentityNoGetValue = null;
        MutableLiveData<Boolean> viewModelIsPublic = null;
        MutableLiveData<Boolean> viewModelIsEdit = null;
        String viewModelPasswordGetValue = null;
        EmployeeAddViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or a LiveData is null: 0 for
        // role and false for the three booleans.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRoleGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = false;
        MutableLiveData<String> viewModelIdentityName = null;
        Drawable viewModelIsPublicMboundView8AndroidDrawableIcSwtichonMboundView8AndroidDrawableIcSwtichoff = null;
        String viewModelIsEditMboundView5AndroidStringEditSaveMboundView5AndroidStringAdd = null;
        Drawable viewModelIsAdminMboundView10AndroidDrawableIcSwtichonMboundView10AndroidDrawableIcSwtichoff = null;
        MutableLiveData<Boolean> viewModelIsAdmin = null;
        MutableLiveData<Integer> viewModelRole = null;
        MutableLiveData<String> viewModelIdentityNo = null;
        MutableLiveData<String> viewModelPassword = null;
        View.OnClickListener componentOnClickConfirmAndroidViewViewOnClickListener = null;
        View.OnClickListener componentOnClickShowRoleViewAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickToggleAdminAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickTogglePublicAndroidViewViewOnClickListener = null;

        // Mask 0x500 is the component bit or the full-refresh bit.
        if ((dirtyFlags & 0x500L) != 0) {

                // With a null component both listeners stay null, and the views below get a null
                // click listener.
                if (component != null) {
                    // read component::onClickConfirm
                    componentOnClickConfirmAndroidViewViewOnClickListener = (((mComponentOnClickConfirmAndroidViewViewOnClickListener == null) ? (mComponentOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickConfirmAndroidViewViewOnClickListener).setValue(component));
                    // read component::onClickShowRoleView
                    componentOnClickShowRoleViewAndroidViewViewOnClickListener = (((mComponentOnClickShowRoleViewAndroidViewViewOnClickListener == null) ? (mComponentOnClickShowRoleViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mComponentOnClickShowRoleViewAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // 0x6ff covers the full-refresh bit, the view model bit and all eight LiveData bits. Any
        // of these means at least one view model value must be read.
        if ((dirtyFlags & 0x6ffL) != 0) {

                // Each per-field mask has the form 0x600 plus the field's own bit. A field is
                // re-read on a full refresh, on a new view model, or when that field alone
                // changed.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                        // Runs even when viewModelMobile is null. Slot 0 then follows the current
                        // LiveData, so an old view model's LiveData no longer marks this binding
                        // dirty, and a null value clears the slot.
                        updateLiveDataRegistration(0, viewModelMobile);

                        // A null LiveData or a null current value leaves viewModelMobileGetValue
                        // null, which is passed to setText.
                        if (viewModelMobile != null) {
                            // read viewModel.mobile.getValue()
                            viewModelMobileGetValue = viewModelMobile.getValue();
                        }
                }
                // Same read-and-register sequence for identityName, in slot 1.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityName
                            viewModelIdentityName = viewModel.getIdentityName();
                        }
                        updateLiveDataRegistration(1, viewModelIdentityName);

                        if (viewModelIdentityName != null) {
                            // read viewModel.identityName.getValue()
                            viewModelIdentityNameGetValue = viewModelIdentityName.getValue();
                        }
                }
                // Same sequence for identityNo, in slot 2.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityNo
                            viewModelIdentityNo = viewModel.getIdentityNo();
                        }
                        updateLiveDataRegistration(2, viewModelIdentityNo);

                        if (viewModelIdentityNo != null) {
                            // read viewModel.identityNo.getValue()
                            viewModelIdentityNoGetValue = viewModelIdentityNo.getValue();
                        }
                }
                // isPublic in slot 3. safeUnbox turns a null Boolean into false, so a missing
                // value shows the ic_swtichoff drawable.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPublic
                            viewModelIsPublic = viewModel.isPublic();
                        }
                        updateLiveDataRegistration(3, viewModelIsPublic);

                        if (viewModelIsPublic != null) {
                            // read viewModel.isPublic.getValue()
                            viewModelIsPublicGetValue = viewModelIsPublic.getValue();
                        }

                        // read safe_unbox(viewModel.isPublic.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicGetValue = ViewDataBinding.safeUnbox(viewModelIsPublicGetValue);
                    // The chosen branch is recorded as bit 0x10000 or 0x8000, but only on the
                    // local copy. mDirtyFlags is not affected.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read safe_unbox(viewModel.isPublic.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                        viewModelIsPublicMboundView8AndroidDrawableIcSwtichonMboundView8AndroidDrawableIcSwtichoff = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicGetValue ? getDrawableFromResource(mboundView8, R.drawable.ic_swtichon) : getDrawableFromResource(mboundView8, R.drawable.ic_swtichoff);
                }
                // isEdit in slot 4. A true value picks the edit_save label, while false or null
                // picks add. The label is looked up through the button's own resources.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEdit
                            viewModelIsEdit = viewModel.isEdit();
                        }
                        updateLiveDataRegistration(4, viewModelIsEdit);

                        if (viewModelIsEdit != null) {
                            // read viewModel.isEdit.getValue()
                            viewModelIsEditGetValue = viewModelIsEdit.getValue();
                        }

                        // read safe_unbox(viewModel.isEdit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = ViewDataBinding.safeUnbox(viewModelIsEditGetValue);
                    // Records which label was chosen as bit 0x4000 or 0x2000, on the local copy
                    // only.
                    if((dirtyFlags & 0x610L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read safe_unbox(viewModel.isEdit.getValue()) ? @string/edit_save : @string/add
                        viewModelIsEditMboundView5AndroidStringEditSaveMboundView5AndroidStringAdd = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue ? mboundView5.getResources().getString(R.string.edit_save) : mboundView5.getResources().getString(R.string.add);
                }
                // isAdmin in slot 5. Its unboxed value drives both the switch drawable on
                // mboundView10 and the isShow flag of the password field.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAdmin
                            viewModelIsAdmin = viewModel.isAdmin();
                        }
                        updateLiveDataRegistration(5, viewModelIsAdmin);

                        if (viewModelIsAdmin != null) {
                            // read viewModel.isAdmin.getValue()
                            viewModelIsAdminGetValue = viewModelIsAdmin.getValue();
                        }

                        // read safe_unbox(viewModel.isAdmin.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = ViewDataBinding.safeUnbox(viewModelIsAdminGetValue);
                    // Records the branch as bit 0x1000 or 0x800, on the local copy only.
                    if((dirtyFlags & 0x620L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read safe_unbox(viewModel.isAdmin.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                        viewModelIsAdminMboundView10AndroidDrawableIcSwtichonMboundView10AndroidDrawableIcSwtichoff = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue ? getDrawableFromResource(mboundView10, R.drawable.ic_swtichon) : getDrawableFromResource(mboundView10, R.drawable.ic_swtichoff);
                }
                // The toggle listeners depend only on the view model object, not on any LiveData
                // value, so the mask is 0x600 alone.
                if ((dirtyFlags & 0x600L) != 0) {

                        // setValue returns null for a null model. With no view model the images
                        // get a null listener rather than one that would throw when clicked.
                        if (viewModel != null) {
                            // read viewModel::onClickToggleAdmin
                            viewModelOnClickToggleAdminAndroidViewViewOnClickListener = (((mViewModelOnClickToggleAdminAndroidViewViewOnClickListener == null) ? (mViewModelOnClickToggleAdminAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickToggleAdminAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onClickTogglePublic
                            viewModelOnClickTogglePublicAndroidViewViewOnClickListener = (((mViewModelOnClickTogglePublicAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTogglePublicAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickTogglePublicAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // role in slot 6. A null role unboxes to 0, and that 0 is what bindEmployeeRole
                // receives.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.role
                            viewModelRole = viewModel.getRole();
                        }
                        updateLiveDataRegistration(6, viewModelRole);

                        if (viewModelRole != null) {
                            // read viewModel.role.getValue()
                            viewModelRoleGetValue = viewModelRole.getValue();
                        }

                        // read safe_unbox(viewModel.role.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRoleGetValue = ViewDataBinding.safeUnbox(viewModelRoleGetValue);
                }
                // password in slot 7.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(7, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }

        // Write phase: each block below uses the same mask as the read block that produced its
        // value, so no view is written with a value this pass did not read.
        if ((dirtyFlags & 0x600L) != 0) {

                // Passing a non-null listener also makes the image clickable, as
                // View.setOnClickListener does.
                this.mboundView10.setOnClickListener(viewModelOnClickToggleAdminAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(viewModelOnClickTogglePublicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelIsAdminMboundView10AndroidDrawableIcSwtichonMboundView10AndroidDrawableIcSwtichoff);
                // The password field's visibility flag passed to isShow follows isAdmin, and false
                // is used when isAdmin is null.
                MainBindingAdapterKt.isShow(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView11, viewModelPasswordGetValue);
        }
        // Text watchers are attached only on a full refresh. They read mViewModel when they fire,
        // so a later setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three per-phase callbacks are null. Only the inverse listener is passed, so
            // typing only pushes the text back into the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGetValue);
        }
        // Both fragment listeners are set together on the role text and the confirm button. A null
        // component gives each view a null listener.
        if ((dirtyFlags & 0x500L) != 0) {

                this.mboundView3.setOnClickListener(componentOnClickShowRoleViewAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(componentOnClickConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // role is passed as an int after safe unboxing, so a null role reaches
                // bindEmployeeRole as 0.
                XinFangBindingAdapterKt.bindEmployeeRole(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRoleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, viewModelIdentityNoGetValue);
        }
        // The isEdit value sets the button label and is passed to isShow for mboundView6,
        // mboundView7 and mboundView9.
        if ((dirtyFlags & 0x610L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, viewModelIsEditMboundView5AndroidStringEditSaveMboundView5AndroidStringAdd);
                MainBindingAdapterKt.isShow(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue);
                MainBindingAdapterKt.isShow(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue);
                MainBindingAdapterKt.isShow(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue);
        }
        // Applies the isPublic switch drawable chosen in the read phase.
        if ((dirtyFlags & 0x608L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelIsPublicMboundView8AndroidDrawableIcSwtichonMboundView8AndroidDrawableIcSwtichoff);
        }
        // Fills the inherited name field from identityName, the reverse of
        // nameandroidTextAttrChanged.
        if ((dirtyFlags & 0x602L) != 0) {

                TextViewBindingAdapter.setText(this.name, viewModelIdentityNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Fragment whose onClickConfirm is called. The field is replaced on each rebind instead of
         * creating a new listener object.
         */
        private EmployeeAddFragment value;
        public OnClickListenerImpl setValue(EmployeeAddFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the view receive no listener, so onClick
            // never runs while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the fragment unchanged.
            this.value.onClickConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * View model whose onClickToggleAdmin is called. The null-return rule of setValue is the
         * same as in OnClickListenerImpl.
         */
        private EmployeeAddViewModel value;
        public OnClickListenerImpl1 setValue(EmployeeAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click on the isAdmin switch image to the view model.
            this.value.onClickToggleAdmin(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Fragment whose onClickShowRoleView is called when the role text is clicked.
         */
        private EmployeeAddFragment value;
        public OnClickListenerImpl2 setValue(EmployeeAddFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click on the role text to the fragment.
            this.value.onClickShowRoleView(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * View model whose onClickTogglePublic is called when the isPublic switch image is
         * clicked.
         */
        private EmployeeAddViewModel value;
        public OnClickListenerImpl3 setValue(EmployeeAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click on the isPublic switch image to the view model.
            this.value.onClickTogglePublic(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.identityName
        flag 2 (0x4L): viewModel.identityNo
        flag 3 (0x8L): viewModel.isPublic
        flag 4 (0x10L): viewModel.isEdit
        flag 5 (0x20L): viewModel.isAdmin
        flag 6 (0x40L): viewModel.role
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): component
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safe_unbox(viewModel.isAdmin.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
        flag 12 (0x1000L): safe_unbox(viewModel.isAdmin.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
        flag 13 (0x2000L): safe_unbox(viewModel.isEdit.getValue()) ? @string/edit_save : @string/add
        flag 14 (0x4000L): safe_unbox(viewModel.isEdit.getValue()) ? @string/edit_save : @string/add
        flag 15 (0x8000L): safe_unbox(viewModel.isPublic.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
        flag 16 (0x10000L): safe_unbox(viewModel.isPublic.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
    flag mapping end*/
}
