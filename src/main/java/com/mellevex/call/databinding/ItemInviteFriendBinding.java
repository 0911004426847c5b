/*
 * Declares the bound views and variables of the item_invite_friend row, plus the factory methods
 * that create it. inflate builds the layout through ViewDataBinding.inflateInternal, while bind
 * attaches to a view already inflated from that layout. Each inflate or bind overload without a
 * component argument delegates to the one that takes it, passing
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how storing a variable leads to view updates; the getters only return the protected fields.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.mellevex.call.data.UserInfo;
import com.mellevex.call.page.reception.friend.FriendListViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected FriendListViewModel mBaseModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected UserInfo mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views are
   * received as already-located references and stored unchanged.
   */
  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, QMUIRadiusImageView icon, ConstraintLayout itemView, TextView name,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.icon = icon;
    this.itemView = itemView;
    this.name = name;
    this.tvStatus = tvStatus;
  }

  public abstract void setBaseModel(@Nullable FriendListViewModel baseModel);

  @Nullable
  public FriendListViewModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setViewModel(@Nullable UserInfo viewModel);

  @Nullable
  public UserInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and a parent's layout params are not applied
    // to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  /**
   * The view must be the root of an item_invite_friend layout; the result is cast to this type.
   */
  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendBinding)bind(component, view, R.layout.item_invite_friend);
  }
}
