/*
 * Binds one meeting record row. From a MeetingInfo it fills the admin avatar, the meeting title,
 * the creation time and a participant count, and it attaches the click listener to tvLookVideo.
 * Setters store their variable, OR a bit into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and sets only the views whose bits
 * were marked. The constructor resolves 13 view slots through mapBindings, hands them to the
 * superclass and calls invalidateAll so that the first pass binds everything.
 */
package com.mellevex.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;
import com.mellevex.call.R;

public class ItemManagerMeetingRecordBindingImpl extends ItemManagerMeetingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 6 to 12. These views are only looked up and never receive data.
        // Slots 0 to 5 hold the root and the five views that executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_title, 6);
        sViewsWithIds.put(R.id.gl_center, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.tv_create_user_title, 9);
        sViewsWithIds.put(R.id.v_div, 10);
        sViewsWithIds.put(R.id.tv_join_user_title, 11);
        sViewsWithIds.put(R.id.recyclerView1, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManagerMeetingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array that mapBindings fills, one entry for each index from 0
        // to 12 used below. Any slot index above 12 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemManagerMeetingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields: none are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view type stored at that
        // slot and the superclass parameter at that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is reset to null, and setRootTag then links the root view to this
        // binding.
        this.imgAdminAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookVideo.setTag(null);
        this.tvMeetingTitle.setTag(null);
        this.tvPlayerCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit, so the first
        // executeBindings pass sets every bound view.
        invalidateAll();
    }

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
        // The flags are copied and cleared under the lock. A setter called during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelCreateAt = null;
        java.util.List<com.mellevex.call.data.ConferencingUser> viewModelVideoconferencingUser = null;
        boolean countOver6 = false;
        boolean showPlayerCount = false;
        boolean viewModelVideoconferencingUserNotNull = false;
        java.lang.String countString = null;
        int viewModelVideoconferencingUserSize = 0;
        java.lang.String viewModelAdminAvatar = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String playerCountText = null;
        com.mellevex.call.data.MeetingInfo viewModel = mViewModel;
        com.mellevex.call.data.UserInfo viewModelAdmin = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createAt
                    viewModelCreateAt = viewModel.getCreateAt();
                    // read viewModel.videoconferencingUser
                    viewModelVideoconferencingUser = viewModel.getVideoconferencingUser();
                    // read viewModel.admin
                    viewModelAdmin = viewModel.getAdmin();
                }
                // read viewModel.videoconferencingUser != null
                viewModelVideoconferencingUserNotNull = viewModelVideoconferencingUser != null;
            // These derived bits choose the later branches. A non-null list sets 0x40 and 0x100,
            // so its size is read, formatted and compared. A null list sets 0x20 and 0x80, and its
            // size is never read.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelVideoconferencingUserNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                if (viewModelAdmin != null) {
                    // read viewModel.admin.avatar
                    viewModelAdminAvatar = viewModelAdmin.getAvatar();
                }
        }
        // 0x140 combines both non-null bits; the size stays 0 if the list is null.
        if ((dirtyFlags & 0x140L) != 0) {
                if (viewModelVideoconferencingUser != null) {
                    // read viewModel.videoconferencingUser.size()
                    viewModelVideoconferencingUserSize = viewModelVideoconferencingUser.size();
                }
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: five participants give countString "5".
                countString = "" + viewModelVideoconferencingUserSize;
            }
            // The comparison is strict: six participants give false and seven give true.
            if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.videoconferencingUser.size() > 6
                countOver6 = (viewModelVideoconferencingUserSize) > (6);
                if(countOver6) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the count is shown only for more than six participants
                showPlayerCount = viewModelVideoconferencingUserNotNull ? countOver6 : false;
                // Example: a list of eight gives text "8" and shows the count; a list of four
                // gives "4" but keeps it hidden; a null list gives "0", hidden.
                playerCountText = viewModelVideoconferencingUserNotNull ? countString : "0";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All five data calls run together whenever the model changed or a full rebind is
            // pending, even if only one value differs.
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.imgAdminAvatar, viewModelAdminAvatar, null, false);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindMeetingContent(this.tvMeetingTitle, viewModelAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerCount, playerCountText);
            com.mellevex.call.bindingadapter.MainBindingAdapterKt.isShow(this.tvPlayerCount, showPlayerCount);
            com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindPetitionCreateTime(this.tvTime, viewModelCreateAt);
        }
        // The listener has its own check, so changing only the model does not reattach it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvLookVideo.setOnClickListener(clickListener);
        }
    }
    // 0x1: clickListener, 0x2: viewModel, 0x4: full rebind,
    // 0x8/0x10: size > 6 false/true, 0x20..0x100: participant list null/not null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
