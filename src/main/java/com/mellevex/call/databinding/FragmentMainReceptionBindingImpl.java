/*
 * Binds the reception main screen to a ReceptionMainViewModel and a ReceptionMainFragment, keeping
 * views in step with four LiveData values and sending eight click sources to methods on those two
 * objects. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the values whose bits
 * are set, and pushes them to views through binding adapters. Click listeners are built once in
 * the constructor, installed when the 0x40 bit is set, and dispatch through
 * _internalCallbackOnClick by source id, with the target null-checked at click time.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMainReceptionBindingImpl extends FragmentMainReceptionBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slot in the bindings array, here
        // slots 16 to 29; slots 0 to 15 are found through the layout's binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hold, 16);
        sViewsWithIds.put(R.id.iv_header, 17);
        sViewsWithIds.put(R.id.person, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.gl_un_manager_center, 20);
        sViewsWithIds.put(R.id.iv1, 21);
        sViewsWithIds.put(R.id.iv2, 22);
        sViewsWithIds.put(R.id.gl_manager_center, 23);
        sViewsWithIds.put(R.id.gl_manager_center2, 24);
        sViewsWithIds.put(R.id.gl_manager_center3, 25);
        sViewsWithIds.put(R.id.iv3, 26);
        sViewsWithIds.put(R.id.iv4, 27);
        sViewsWithIds.put(R.id.iv5, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMainReceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 30-slot array, so the size must exceed
        // the highest slot used, 29 for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMainReceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: the four LiveData slots 0 to 3 that executeBindings
        // registers and onFieldChange switches on; the casts below must follow the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so no tag is left
        // on them.
        this.clReceptionManager.setTag(null);
        this.clReceptionUnManager.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.onlineSwitch.setTag(null);
        this.receptionCount.setTag(null);
        this.switchHint.setTag(null);
        this.tvAdminSign.setTag(null);
        // Stores this binding on the root view so that later binding lookups on the same root find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.mellevex.call.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.mellevex.call.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.mellevex.call.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.mellevex.call.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.mellevex.call.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.mellevex.call.generated.callback.OnClickListener(this, 5);
        // The first invalidateAll is what triggers the initial full bind and the installation of
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones starting value; 0x40 alone is
                // enough, because every section mask in executeBindings (0x61, 0x62, 0x64, 0x68)
                // contains it, so one bit forces every value to be reread.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, i.e. from a setter or LiveData change until the
        // next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than component and viewModel so callers can tell the variable
     * does not belong to this layout; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.ReceptionMainFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.ReceptionMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.ReceptionMainFragment Component) {
        // Bit 0x10 is in none of the masks executeBindings tests, so a new component updates no
        // view; the click cases read mComponent only when a click happens.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.ReceptionMainViewModel ViewModel) {
        // Bit 0x20 is in all four section masks, so a new view model makes the next pass reread
        // all four LiveData values and move the observers to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 online status, 1 user info,
     * 2 admin, 3 avatar); returning true makes the base class schedule a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserOnlineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAdmin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that LiveData changes arrive with, is accepted; bit 0x1 makes the next
     * pass rerun the online-status section under mask 0x61.
     */
    private boolean onChangeViewModelMUserOnlineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMUserOnlineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the user-info section under mask 0x62.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the admin section under mask 0x64.
     */
    private boolean onChangeViewModelIsAdmin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the avatar section under mask 0x68.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
        java.lang.Boolean viewModelIsAdminGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        androidx.lifecycle.MutableLiveData<com.mellevex.call.data.UserInfo> viewModelUserInfo = null;
        com.mellevex.call.page.reception.ReceptionMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMUserOnlineStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdmin = null;
        android.graphics.drawable.Drawable viewModelMUserOnlineStatusInt1OnlineSwitchAndroidDrawableIcSwtichonOnlineSwitchAndroidDrawableIcSwtichoff = null;
        java.lang.String viewModelMUserOnlineStatusInt1SwitchHintAndroidStringOnlineSwitchHintAndroidStringGoOnline = null;
        java.lang.Integer viewModelMUserOnlineStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = false;
        boolean viewModelIsAdminJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValueJavaLangIntegerInt1 = false;
        com.mellevex.call.data.UserInfo viewModelUserInfoGetValue = null;
        int viewModelUserInfoGetValueReceptionCount = 0;
        java.lang.String viewModelAvatarGetValue = null;
        boolean viewModelAvatarJavaLangObjectNull = false;

        // 0x6f is the union of the four section masks; for example, when only the component bit
        // 0x10 is set, the result is 0 and nothing is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on the status bit 0x1, on a new view model (0x20) or on a full invalidate
            // (0x40); for example 0x20 & 0x61 = 0x20, which is not zero.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.MUserOnlineStatus
                        viewModelMUserOnlineStatus = viewModel.getMUserOnlineStatus();
                    }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null; LiveData is observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelMUserOnlineStatus);


                // A missing LiveData or a null value leaves the Integer null, which safeUnbox
                // turns into 0, so the status counts as not 1 and gives the off drawable and the
                // go_online text.
                if (viewModelMUserOnlineStatus != null) {
                    // read viewModel.MUserOnlineStatus.getValue()
                    viewModelMUserOnlineStatusGetValue = viewModelMUserOnlineStatus.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MUserOnlineStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUserOnlineStatusGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MUserOnlineStatus.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValueJavaLangIntegerInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue) == (1);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValueJavaLangIntegerInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MUserOnlineStatus.getValue()) == 1 ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                viewModelMUserOnlineStatusInt1OnlineSwitchAndroidDrawableIcSwtichonOnlineSwitchAndroidDrawableIcSwtichoff = androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValueJavaLangIntegerInt1 ? getDrawableFromResource(onlineSwitch, R.drawable.ic_swtichon) : getDrawableFromResource(onlineSwitch, R.drawable.ic_swtichoff);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MUserOnlineStatus.getValue()) == 1 ? @string/online : @string/go_online
                viewModelMUserOnlineStatusInt1SwitchHintAndroidStringOnlineSwitchHintAndroidStringGoOnline = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMUserOnlineStatusGetValue) == (1)) ? (switchHint.getResources().getString(R.string.online)) : (switchHint.getResources().getString(R.string.go_online));
            }
            // A missing user info leaves viewModelUserInfoGetValue null, which is passed on to
            // bindUserName, while the reception count stays 0.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read com.mellevex.call.data.UserInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                updateLiveDataRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read com.mellevex.call.data.UserInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }


                if (viewModelUserInfoGetValue != null) {
                    // read com.mellevex.call.data.UserInfo.getValue().ReceptionCount
                    viewModelUserInfoGetValueReceptionCount = viewModelUserInfoGetValue.getReceptionCount();
                }
            }
            // A missing or null admin value unboxes to false, so clReceptionManager and
            // tvAdminSign get false and clReceptionUnManager gets true.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.IsAdmin
                        viewModelIsAdmin = viewModel.isAdmin();
                    }
                updateLiveDataRegistration(2, viewModelIsAdmin);


                if (viewModelIsAdmin != null) {
                    // read viewModel.IsAdmin.getValue()
                    viewModelIsAdminGetValue = viewModelIsAdmin.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.IsAdmin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdminGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.IsAdmin.getValue())
                viewModelIsAdminJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue;
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Sets viewModelAvatarJavaLangObjectNull to true when no avatar string is present, and
            // that value is passed to isShow for mboundView2 below.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                updateLiveDataRegistration(3, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.Avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }


                // read viewModel.Avatar.getValue() == null
                viewModelAvatarJavaLangObjectNull = ((viewModelAvatarGetValue) == (null));
            }
        }
        // clReceptionManager and tvAdminSign receive the admin value and clReceptionUnManager its
        // negation, so the two containers always receive opposite values.
        if ((dirtyFlags & 0x64L) != 0) {

            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.clReceptionManager, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.clReceptionUnManager, viewModelIsAdminJavaLangBooleanFalse);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.tvAdminSign, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdminGetValue);
        }
        // Listeners are installed only on a full invalidate; they need no reinstalling when the
        // component or view model changes, because each click reads mComponent or mViewModel at
        // that moment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icon.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView13.setOnClickListener(mCallback19);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView15.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback16);
            this.onlineSwitch.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The avatar adapter is given a null drawable and false as its fixed extra arguments.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelAvatarGetValue, (android.graphics.drawable.Drawable)null, false);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.mboundView2, viewModelAvatarJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The name adapter gets the whole UserInfo, which may be null, plus a null string; the
            // count adapter gets the unboxed reception count, which is 0 when user info is absent.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserName(this.name, viewModelUserInfoGetValue, (java.lang.String)null);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindReceptionCount(this.receptionCount, viewModelUserInfoGetValueReceptionCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The drawable and text were chosen together from the same status == 1 test, so the
            // switch image and its hint always agree.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineSwitch, viewModelMUserOnlineStatusInt1OnlineSwitchAndroidDrawableIcSwtichonOnlineSwitchAndroidDrawableIcSwtichoff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchHint, viewModelMUserOnlineStatusInt1SwitchHintAndroidStringOnlineSwitchHintAndroidStringGoOnline);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as set in executeBindings: 1 icon, 2 onlineSwitch, 3
        // mboundView8, 4 mboundView10, 5 mboundView11, 6 mboundView13, 7 mboundView14, 8
        // mboundView15; ids 4 and 8 both call onClickPetition and ids 5 and 7 both call
        // onClickMeeting.
        switch(sourceId) {
            case 1: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickImageSelect()

                componentJavaLangObjectNull = (component) != (null);
                // A click that arrives before a component is set, or after it is cleared, does
                // nothing.
                if (componentJavaLangObjectNull) {


                    component.onClickImageSelect();
                }
                break;
            }
            // The only case that targets the view model rather than the component; with no view
            // model set, the switch click does nothing.
            case 2: {
                // viewModel, null check
                com.mellevex.call.page.reception.ReceptionMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickOnlineSwitch()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickOnlineSwitch();
                }
                break;
            }
            case 3: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.edit()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.edit();
                }
                break;
            }
            case 4: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickPetition()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickPetition();
                }
                break;
            }
            case 5: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickMeeting()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickMeeting();
                }
                break;
            }
            case 6: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickManager()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickManager();
                }
                break;
            }
            case 7: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickMeeting()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickMeeting();
                }
                break;
            }
            case 8: {
                // component, null check
                com.mellevex.call.page.reception.ReceptionMainFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component.onClickPetition()

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onClickPetition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.MUserOnlineStatus
        flag 1 (0x2L): ViewModel.UserInfo
        flag 2 (0x4L): ViewModel.IsAdmin
        flag 3 (0x8L): ViewModel.Avatar
        flag 4 (0x10L): Component
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
        flags 7, 8, 13, 14 (0x80L, 0x100L, 0x2000L, 0x4000L): ViewModel.MUserOnlineStatus.getValue() == 1 branches
        flags 9 to 12 (0x200L to 0x1000L): ViewModel.IsAdmin.getValue() branches
      flag mapping end*/
}
