/*
 * Binds one UserInfo to a selectable invite row, together with a FriendListViewModel that decides
 * the checkbox state and a click listener shared by the row and its checkbox. Each setter stores
 * its value, sets its own bit in mDirtyFlags (0x1 base model, 0x2 listener, 0x4 user) and requests
 * a rebind; invalidateAll sets 0x8. executeBindings snapshots and clears those bits under a lock.
 * It then tests combined masks, so only the views that depend on a changed input are updated.
 */
package com.mellevex.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.BR;

public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With both null, mapBindings fills only the five bound slots, 0 through 4, with the root row
    // at 0.
    sViewsWithIds = null;
  }

  public ItemInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.cb.setTag(null);
    this.icon.setTag(null);
    this.itemView.setTag(null);
    this.name.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings (0xd, 0xa, 0xc), so this one bit rebinds
        // all five views.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.baseModel == variableId) {
      setBaseModel((com.mellevex.call.page.reception.friend.FriendListViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.mellevex.call.data.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBaseModel(@Nullable com.mellevex.call.page.reception.friend.FriendListViewModel BaseModel) {
    this.mBaseModel = BaseModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseModel);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.mellevex.call.data.UserInfo ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    boolean viewModelCallStatusInt1 = false;
    // Locals start at false, 0 or null, and the views receive these values when the matching model
    // is null.
    boolean baseModelInitCheckStateViewModel = false;
    boolean viewModelCallStatusInt1BooleanFalseBooleanTrue = false;
    int viewModelCallStatus = 0;
    com.mellevex.call.page.reception.friend.FriendListViewModel baseModel = mBaseModel;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String viewModelAvatar = null;
    com.mellevex.call.data.UserInfo viewModel = mViewModel;

    // 0xd combines the base model bit, the user bit and the full-refresh bit, the only inputs that
    // feed the checkbox's checked state.
    if ((dirtyFlags & 0xdL) != 0) {



      if ((dirtyFlags & 0xcL) != 0) {

          // A null user leaves callStatus at 0 and the avatar null, so the enabled flag comes out
          // true and no avatar URL is bound.
          if (viewModel != null) {
            // read viewModel.callStatus
            viewModelCallStatus = viewModel.getCallStatus();
            // read viewModel.avatar
            viewModelAvatar = viewModel.getAvatar();
          }


          // read viewModel.callStatus == 1
          viewModelCallStatusInt1 = (viewModelCallStatus) == (1);
        // The branch taken is recorded as 0x20 (status 1) or 0x10 (other) on the local copy only.
        // The enabled flag computed next is the inverse of the test: callStatus 1 gives false, and
        // any other value, e.g. 0 or 2, gives true.
        if((dirtyFlags & 0xcL) != 0) {
          if(viewModelCallStatusInt1) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


          // read viewModel.callStatus == 1 ? false : true
          viewModelCallStatusInt1BooleanFalseBooleanTrue = ((viewModelCallStatusInt1) ? (false) : (true));
      }

        // initCheckState runs whenever bit 0x1, 0x4 or 0x8 is set, even if only the base model
        // changed, and it receives the user even when that is null. A null base model leaves the
        // box unchecked.
        if (baseModel != null) {
          // read baseModel.initCheckState(viewModel)
          baseModelInitCheckStateViewModel = baseModel.initCheckState(viewModel);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, baseModelInitCheckStateViewModel);
    }
    // Example: after setClickListener alone, dirtyFlags is 0x2. 0x2 & 0xd and 0x2 & 0xc are both
    // 0, while 0x2 & 0xa is 0x2, so only the two listeners are reassigned.
    if ((dirtyFlags & 0xaL) != 0) {

      this.cb.setOnClickListener(clickListener);
      this.itemView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The checkbox and the whole row receive the same computed flag.
      com.mellevex.call.bindingadapter.MainBindingAdapterKt.isEnable(this.cb, viewModelCallStatusInt1BooleanFalseBooleanTrue);
      com.mellevex.call.bindingadapter.MainBindingAdapterKt.bindAvatarToImage(this.icon, viewModelAvatar, (android.graphics.drawable.Drawable) null, false);
      com.mellevex.call.bindingadapter.MainBindingAdapterKt.isEnable(this.itemView, viewModelCallStatusInt1BooleanFalseBooleanTrue);
      com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserName(this.name, viewModel, (java.lang.String) null);
      com.mellevex.call.bindingadapter.XinFangBindingAdapterKt.bindUserStatus(this.tvStatus, viewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
