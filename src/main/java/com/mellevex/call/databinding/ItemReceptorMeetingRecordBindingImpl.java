/*
 * Binds a MeetingInfo and a click listener to a meeting-record item. Setters record a dirty bit
 * and request a rebind. executeBindings snapshots the bits and reads the meeting's creation time,
 * status, conference id and admin. From these it derives whether the join button shows and the
 * room-number text, then passes views and values to the app's binding adapter functions. The whole
 * meeting object also goes to the adapters for the player images, status and player count. No
 * observable fields are tracked, so these views refresh when the view model is replaced, not when
 * its contents change.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ItemReceptorMeetingRecordBindingImpl extends ItemReceptorMeetingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views have ids but no bound expressions. This map places them at slots 9 to 11,
        // after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_title, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.tv_player_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceptorMeetingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: nine from binding tags plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReceptorMeetingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tags, not the parameter order. For example, title is
        // slot 3 and tvRoomNumber is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Only tagged views are cleared. ivIconTitle, tvPlayerTitle and vDivider were located by
        // id and are left as they are.
        this.btnJoinMeeting.setTag(null);
        this.ivPlayerOne.setTag(null);
        this.ivPlayerTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvMeetingStatus.setTag(null);
        this.tvPlayerCount.setTag(null);
        this.tvRoomNumber.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in both masks 0x5 and 0x6.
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
        // Unknown ids return false and leave both fields unchanged.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellevex.call.data.MeetingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellevex.call.data.MeetingInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing with the read means a setter that runs during this pass marks its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelStatus = 0;
        boolean viewModelStatusInt2 = false;
        java.util.Date viewModelCreateAt = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelVideoconferencingId = null;
        com.mellevex.call.data.MeetingInfo viewModel = mViewModel;
        java.lang.String stringFormatRoomNumber = null;
        com.mellevex.call.data.UserInfo viewModelAdmin = null;

        // Runs for a new view model or a full refresh. The derived values are computed even when
        // viewModel is null. Status then stays 0, so viewModelStatusInt2 is false, and the room
        // text becomes the prefix followed by the word null.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: a meeting with status 2 and conference id 8001 yields
                // viewModelStatusInt2 true and a room text of the prefix followed by 8001. Status
                // 1 yields false.
                if (viewModel != null) {
                    // read viewModel.createAt
                    viewModelCreateAt = viewModel.getCreateAt();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.videoconferencingId
                    viewModelVideoconferencingId = viewModel.getVideoconferencingId();
                    // read viewModel.admin
                    viewModelAdmin = viewModel.getAdmin();
                }


                // read viewModel.status == 2
                viewModelStatusInt2 = (viewModelStatus) == (2);


                // read "房间号：" + viewModel.videoconferencingId
                stringFormatRoomNumber = ("房间号：") + (viewModelVideoconferencingId);
        }
        // The listener goes to the join button whether or not that button is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnJoinMeeting.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility depends only on status equalling 2, and the adapter receives just that
            // boolean.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.btnJoinMeeting, viewModelStatusInt2);
            // The player images, status and count adapters receive the whole MeetingInfo. Null
            // reaches them when no meeting is bound.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingPlayerToImage1(this.ivPlayerOne, viewModel, (android.graphics.drawable.Drawable)null);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingPlayerToImage2(this.ivPlayerTwo, viewModel, (android.graphics.drawable.Drawable)null);
            // The title is built from the admin UserInfo, which is null when the view model is
            // null.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingContent(this.title, viewModelAdmin);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingStatus(this.tvMeetingStatus, viewModel);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingPlayerCount(this.tvPlayerCount, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomNumber, stringFormatRoomNumber);
            // The creation Date is null when no meeting is bound.
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindPetitionCreateTime(this.tvTime, viewModelCreateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
