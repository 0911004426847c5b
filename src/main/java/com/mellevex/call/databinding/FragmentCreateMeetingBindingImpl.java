/*
 * Binds the create-meeting screen to a CreateMeetingFragment, held as component, and a
 * CreateMeetingViewModel: it shows four LiveData values in the views and sends five view clicks
 * back to them. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * dirty values and writes them into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for the
 * microphone, member count, camera and meeting id LiveData, 0x10 and 0x20 for the two variables,
 * and 0x40 for a full refresh. The five click listeners are made once in the constructor and
 * attached on a full refresh, and each routes by its id through _internalCallbackOnClick.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

/**
 * Implements OnClickListener.Listener so that each of the five listeners calls back into one
 * dispatch method, passing its own source id.
 */
public class FragmentCreateMeetingBindingImpl extends FragmentCreateMeetingBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array so
     * mapBindings can find them by id; slots 8 to 14 follow the root in slot 0 and the seven bound
     * views in slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invite, 8);
        sViewsWithIds.put(R.id.tv_invite_player_title, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.cl_room_number, 11);
        sViewsWithIds.put(R.id.tv_room_number_title, 12);
        sViewsWithIds.put(R.id.cl_start_video, 13);
        sViewsWithIds.put(R.id.cl_start_audio, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because only this class writes it; its text is rebuilt from selectMemberNum
     * whenever bit 0x2, 0x20 or 0x40 is dirty.
     */
    @NonNull
    private final android.widget.TextView tvMemberNum;
    /**
     * Camera switch image: its drawable follows mOpenCamera, and its clicks go to listener id 3.
     */
    @NonNull
    private final android.widget.ImageView ivOpenCamera;
    /**
     * Microphone switch image: its drawable follows mOpenMicrophone, and its clicks go to listener
     * id 4.
     */
    @NonNull
    private final android.widget.ImageView ivOpenMicrophone;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each listener is built with a fixed id (mCallback7 is 1, mCallback8 is 3, mCallback10 is 2,
     * mCallback11 is 4, mCallback12 is 5); the id, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 15-slot array (the root, seven bound views and seven id-only
     * views) and hands it to the private constructor.
     */
    public FragmentCreateMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observed local fields, matching LiveData slots 0 to 3 in
     * onFieldChange; the views follow the base class's parameter order, not slot order, so each
     * cast index must stay paired with its parameter.
     */
    private FragmentCreateMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tag that mapBindings matched on each bound view.
        this.enterMeeting.setTag(null);
        this.ivAddPlayer.setTag(null);
        this.ivCopyRoomNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberNum = (android.widget.TextView) bindings[1];
        this.tvMemberNum.setTag(null);
        this.ivOpenCamera = (android.widget.ImageView) bindings[5];
        this.ivOpenCamera.setTag(null);
        this.ivOpenMicrophone = (android.widget.ImageView) bindings[6];
        this.ivOpenMicrophone.setTag(null);
        this.tvRoomNumber.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.mellevex.call.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.mellevex.call.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.mellevex.call.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setComponent((com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOpenMicrophone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMemberNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMOpenCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoconferencingId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change arrives with, counts as a change; it sets 0x1 so the
     * microphone drawable is recomputed.
     */
    private boolean onChangeViewModelMOpenMicrophone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMOpenMicrophone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the member count text is rebuilt.
     */
    private boolean onChangeViewModelSelectMemberNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectMemberNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so the camera drawable is recomputed.
     */
    private boolean onChangeViewModelMOpenCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMOpenCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so the room number text is rewritten.
     */
    private boolean onChangeViewModelVideoconferencingId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoconferencingId, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelMOpenMicrophoneIvOpenMicrophoneAndroidDrawableIcSwtichonIvOpenMicrophoneAndroidDrawableIcSwtichoff = null;
        java.lang.String tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValueTvMemberNumAndroidStringPeople = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue = false;
        java.lang.String viewModelVideoconferencingIdGetValue = null;
        android.graphics.drawable.Drawable viewModelMOpenCameraIvOpenCameraAndroidDrawableIcSwtichonIvOpenCameraAndroidDrawableIcSwtichoff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue = false;
        com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment component = mComponent;
        java.lang.Integer viewModelSelectMemberNumGetValue = null;
        java.lang.Boolean viewModelMOpenCameraGetValue = null;
        com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel viewModel = mViewModel;
        java.lang.String tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectMemberNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMOpenMicrophone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMOpenCamera = null;
        java.lang.Boolean viewModelMOpenMicrophoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoconferencingId = null;

        // 0x6f covers the four LiveData bits plus the view model and full-refresh bits; 0x10 is
        // left out, so a component change on its own reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the microphone, view model or full-refresh bit; for example, setViewModel
            // alone (0x20) enters every LiveData branch below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOpenMicrophone
                        viewModelMOpenMicrophone = viewModel.getMOpenMicrophone();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when the
                    // view model or LiveData is null, so later changes arrive in onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelMOpenMicrophone);


                    // A null view model or LiveData leaves the value null, and safeUnbox then
                    // yields false, so the switch shows the off drawable.
                    if (viewModelMOpenMicrophone != null) {
                        // read viewModel.mOpenMicrophone.getValue()
                        viewModelMOpenMicrophoneGetValue = viewModelMOpenMicrophone.getValue();
                    }


                    // read safeUnbox(viewModel.mOpenMicrophone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOpenMicrophoneGetValue);
                // Records in the local flag copy which drawable branch is taken, 0x100 for on and
                // 0x80 for off; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(viewModel.mOpenMicrophone.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                    viewModelMOpenMicrophoneIvOpenMicrophoneAndroidDrawableIcSwtichonIvOpenMicrophoneAndroidDrawableIcSwtichoff = androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue ? getDrawableFromResource(ivOpenMicrophone, R.drawable.ic_swtichon) : getDrawableFromResource(ivOpenMicrophone, R.drawable.ic_swtichoff);
            }
            // Member count text: for a value of 3 it is the choice string, then 3, then the people
            // string, joined with no separator; a null value is concatenated as the word null.
            if ((dirtyFlags & 0x62L) != 0) {
                        
                        
                    if (viewModel != null) {
                        // read viewModel.selectMemberNum
                        viewModelSelectMemberNum = viewModel.getSelectMemberNum();
                    }
                    // Moves the slot-1 observer the same way, so member count changes reach
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelSelectMemberNum);


                    if (viewModelSelectMemberNum != null) {
                        // read viewModel.selectMemberNum.getValue()
                        viewModelSelectMemberNumGetValue = viewModelSelectMemberNum.getValue();
                    }


                    // read @string/choice + viewModel.selectMemberNum.getValue()
                    tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValue = tvMemberNum.getResources().getString(R.string.choice) + viewModelSelectMemberNumGetValue;
                    // read (@string/choice + viewModel.selectMemberNum.getValue()) + @string/people
                    tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValueTvMemberNumAndroidStringPeople = tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValue + tvMemberNum.getResources().getString(R.string.people);
            }
            // Same steps as the microphone branch but on slot 2, with 0x400 marking on and 0x200
            // marking off.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOpenCamera
                        viewModelMOpenCamera = viewModel.getMOpenCamera();
                    }
                    updateLiveDataRegistration(2, viewModelMOpenCamera);


                    if (viewModelMOpenCamera != null) {
                        // read viewModel.mOpenCamera.getValue()
                        viewModelMOpenCameraGetValue = viewModelMOpenCamera.getValue();
                    }


                    // read safeUnbox(viewModel.mOpenCamera.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOpenCameraGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.mOpenCamera.getValue()) ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                    viewModelMOpenCameraIvOpenCameraAndroidDrawableIcSwtichonIvOpenCameraAndroidDrawableIcSwtichoff = androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue ? getDrawableFromResource(ivOpenCamera, R.drawable.ic_swtichon) : getDrawableFromResource(ivOpenCamera, R.drawable.ic_swtichoff);
            }
            // Meeting id branch on slot 3; a null view model or LiveData leaves the room number
            // text null.
            if ((dirtyFlags & 0x68L) != 0) {
                        
                        
                    if (viewModel != null) {
                        // read viewModel.videoconferencingId
                        viewModelVideoconferencingId = viewModel.getVideoconferencingId();
                    }
                    updateLiveDataRegistration(3, viewModelVideoconferencingId);


                    if (viewModelVideoconferencingId != null) {
                        // read viewModel.videoconferencingId.getValue()
                        viewModelVideoconferencingIdGetValue = viewModelVideoconferencingId.getValue();
                    }
            }
        }

        // Listeners are set only on a full refresh; they can stay attached across later passes
        // because each click reads mComponent and mViewModel at that moment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.enterMeeting.setOnClickListener(mCallback12);
            this.ivAddPlayer.setOnClickListener(mCallback7);
            this.ivCopyRoomNumber.setOnClickListener(mCallback10);
            this.ivOpenCamera.setOnClickListener(mCallback8);
            this.ivOpenMicrophone.setOnClickListener(mCallback11);
        }
        // Each view is written only when its own mask matched, so a change to one LiveData leaves
        // the other views untouched.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNum, tvMemberNumAndroidStringChoiceViewModelSelectMemberNumGetValueTvMemberNumAndroidStringPeople);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOpenCamera, viewModelMOpenCameraIvOpenCameraAndroidDrawableIcSwtichonIvOpenCameraAndroidDrawableIcSwtichoff);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOpenMicrophone, viewModelMOpenMicrophoneIvOpenMicrophoneAndroidDrawableIcSwtichonIvOpenMicrophoneAndroidDrawableIcSwtichoff);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomNumber, viewModelVideoconferencingIdGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // component != null
        boolean componentJavaLangObjectNull = false;
        // component
        com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment component = mComponent;
        // viewModel
        com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel viewModel = mViewModel;



        // Source ids 1 (add player) and 5 (enter meeting) go to the fragment; 2 (copy room
        // number), 3 (camera) and 4 (microphone) go to the view model.
        switch(sourceId) {
            case 5: {
                // component != null
                componentJavaLangObjectNull = component != null;
                // component != null
                if (componentJavaLangObjectNull) {




                    component.entryMeetingClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCopyMeetingId();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchMicrophone();
                }
                break;
            }
            case 1: {
                // component != null
                componentJavaLangObjectNull = component != null;
                // component != null
                if (componentJavaLangObjectNull) {




                    component.onSelectInviteMemberClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchCamera();
                }
                break;
            }
        }
    }
}
