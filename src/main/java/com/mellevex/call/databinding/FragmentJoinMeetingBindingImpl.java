/*
 * Keeps the join-meeting screen in step with a JoinMeetingFragment and a JoinMeetingViewModel. It
 * shows the meeting id and identity name as text and shows the camera and microphone switches as
 * the ic_swtichon or ic_swtichoff drawable. It also forwards clicks on the join button and on both
 * switch icons. Setters and LiveData observers only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits and recomputes just the views whose masks they hit. The
 * three LiveData observers use local field slots 0, 1 and 2, matching the first three flag bits,
 * and the three click callbacks carry source ids 1, 2 and 3.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class FragmentJoinMeetingBindingImpl extends FragmentJoinMeetingBinding implements com.mellevex.call.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            // Views that have an id but no binding expression get fixed slots 6 to 14 in the
            // bindings array. Slots 0 to 5 go to the tagged views whose tags the constructor
            // clears, which is why mapBindings is sized 15.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.cl_meeting_number, 6);
            sViewsWithIds.put(R.id.center1, 7);
            sViewsWithIds.put(R.id.meeting_number_title, 8);
            sViewsWithIds.put(R.id.cl_participator_name, 9);
            sViewsWithIds.put(R.id.center2, 10);
            sViewsWithIds.put(R.id.participator_name_title, 11);
            sViewsWithIds.put(R.id.join_options, 12);
            sViewsWithIds.put(R.id.cl_start_video, 13);
            sViewsWithIds.put(R.id.cl_start_audio, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two switch icons: mboundView4 shows and toggles the camera state, and mboundView5 the
     * microphone state, as executeBindings and the click dispatch below show.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback forwards to _internalCallbackOnClick with its source id: mCallback22 uses 1
     * (join button), mCallback23 uses 2 (camera icon) and mCallback24 uses 3 (microphone icon).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentJoinMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor first collects the layout's views into a 15-slot array, then
        // hands it to the private one, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJoinMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable local fields, one per LiveData slot later
        // used with updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Bound views lose the tags they got from inflation, and setRootTag then ties the root
        // view to this binding.
        this.joinMeeting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.meetingNumber.setTag(null);
        this.participatorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mellevex.call.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.mellevex.call.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.mellevex.call.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings (0x31, 0x30,
                // 0x32, 0x34) contains it. So this one bit recomputes every view and also
                // reattaches the click listeners, which nothing but 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and observers use, so a bit set on
        // another thread is seen; any nonzero value means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare. A declared id with an object
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.mellevex.call.page.reception.meeting.join.JoinMeetingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.mellevex.call.page.reception.meeting.join.JoinMeetingFragment Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so the rebind changes no
            // view. The new fragment takes effect because the join click reads mComponent at the
            // moment it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask, so a new view model refreshes all four data-driven
            // views and re-registers all three LiveData slots against the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the microphone, 1
        // the camera and 2 the meeting id; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOpenMicrophone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMOpenCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMeetingId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOpenMicrophone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMOpenMicrophone, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Returning true lets the base class
        // schedule a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOpenCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMOpenCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMeetingId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock, so a change arriving mid-pass sets
        // fresh bits for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMOpenMicrophone = null;
        java.lang.String identityName = null;
        java.lang.String viewModelMeetingIdGetValue = null;
        android.graphics.drawable.Drawable viewModelMOpenMicrophoneMboundView5AndroidDrawableIcSwtichonMboundView5AndroidDrawableIcSwtichoff = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMOpenCamera = null;
        android.graphics.drawable.Drawable viewModelMOpenCameraMboundView4AndroidDrawableIcSwtichonMboundView4AndroidDrawableIcSwtichoff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue = false;
        java.lang.Boolean viewModelMOpenMicrophoneGetValue = null;
        java.lang.Boolean viewModelMOpenCameraGetValue = null;
        com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeetingId = null;

        // 0x37 is the union of the data masks below, so bit 0x8 (component) alone skips them all.
        // Example: a meetingId change sets only 0x4, so of the inner blocks only the 0x34 one
        // runs, and only meetingNumber gets new text.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOpenMicrophone
                        viewModelMOpenMicrophone = viewModel.getMOpenMicrophone();
                    }
                    // Registering on every pass points slot 0 at whatever microphone LiveData the
                    // current view model holds; with no view model, null is registered in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelMOpenMicrophone);


                    if (viewModelMOpenMicrophone != null) {
                        // read viewModel.mOpenMicrophone.getValue()
                        viewModelMOpenMicrophoneGetValue = viewModelMOpenMicrophone.getValue();
                    }


                    // read safeUnbox(viewModel.mOpenMicrophone.getValue()), null counts as false
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOpenMicrophoneGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.mOpenMicrophone.getValue() ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                    viewModelMOpenMicrophoneMboundView5AndroidDrawableIcSwtichonMboundView5AndroidDrawableIcSwtichoff = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenMicrophoneGetValue) ? (getDrawableFromResource(mboundView5, R.drawable.ic_swtichon)) : (getDrawableFromResource(mboundView5, R.drawable.ic_swtichoff)));
            }
            // identityName comes from a plain getter, not LiveData, so nothing observes it. Its
            // text changes only when the view model is replaced or everything is invalidated (mask
            // 0x30).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.identityName
                        identityName = viewModel.getIdentityName();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOpenCamera
                        viewModelMOpenCamera = viewModel.getMOpenCamera();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets 0x2, the bit that
                    // brings this block and the mboundView4 drawable update back.
                    updateLiveDataRegistration(1, viewModelMOpenCamera);


                    if (viewModelMOpenCamera != null) {
                        // read viewModel.mOpenCamera.getValue()
                        viewModelMOpenCameraGetValue = viewModelMOpenCamera.getValue();
                    }


                    // read safeUnbox(viewModel.mOpenCamera.getValue()), null counts as false
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOpenCameraGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.mOpenCamera.getValue() ? @drawable/ic_swtichon : @drawable/ic_swtichoff
                    viewModelMOpenCameraMboundView4AndroidDrawableIcSwtichonMboundView4AndroidDrawableIcSwtichoff = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMOpenCameraGetValue) ? (getDrawableFromResource(mboundView4, R.drawable.ic_swtichon)) : (getDrawableFromResource(mboundView4, R.drawable.ic_swtichoff)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingId
                        viewModelMeetingId = viewModel.getMeetingId();
                    }
                    updateLiveDataRegistration(2, viewModelMeetingId);


                    // A null LiveData or a null value leaves viewModelMeetingIdGetValue null, and
                    // that null is what setText receives.
                    if (viewModelMeetingId != null) {
                        // read viewModel.meetingId.getValue()
                        viewModelMeetingIdGetValue = viewModelMeetingId.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. Each callback reads the current
        // fragment or view model at click time, so the listeners stay valid across setter calls.
        if ((dirtyFlags & 0x20L) != 0) {

            this.joinMeeting.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
        }
        // Each view is written only when its own mask was hit, using the values computed above;
        // views outside the dirty masks keep their current content.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelMOpenCameraMboundView4AndroidDrawableIcSwtichonMboundView4AndroidDrawableIcSwtichoff);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelMOpenMicrophoneMboundView5AndroidDrawableIcSwtichonMboundView5AndroidDrawableIcSwtichoff);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNumber, viewModelMeetingIdGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participatorName, identityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the join button, 2 the camera icon (mboundView4) and 3 the microphone
        // icon (mboundView5); an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // component
                com.mellevex.call.page.reception.meeting.join.JoinMeetingFragment component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;



                componentJavaLangObjectNull = (component) != (null);
                // With no fragment set, the join click is dropped without any effect.
                if (componentJavaLangObjectNull) {




                    component.joinMeetingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A camera click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null rule as the camera case, calling onClickSwitchMicrophone instead.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchMicrophone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mOpenMicrophone
        flag 1 (0x2L): viewModel.mOpenCamera
        flag 2 (0x4L): viewModel.meetingId
        flag 3 (0x8L): component
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mOpenMicrophone.getValue() is false
        flag 7 (0x80L): viewModel.mOpenMicrophone.getValue() is true
        flag 8 (0x100L): viewModel.mOpenCamera.getValue() is false
        flag 9 (0x200L): viewModel.mOpenCamera.getValue() is true
    flag mapping end*/
}
