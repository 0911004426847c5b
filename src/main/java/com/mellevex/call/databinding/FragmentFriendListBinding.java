/*
 * Holds the nine views and two bindable variables of the friend list layout, and offers static
 * inflate and bind entry points that return a binding for fragment_friend_list. Setting the view
 * model and the fragment is left abstract, so a subclass decides whether a change causes a rebind;
 * the getters only return the stored fields. The non-deprecated overloads pass the default binding
 * component from DataBindingUtil.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevex.call.R;
import com.mellevex.call.page.reception.friend.FriendListFragment;
import com.mellevex.call.page.reception.friend.FriendListViewModel;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvTitle;

  // variables
  @Bindable
  protected FriendListViewModel mViewModel;
  /**
   * Marked Bindable like the view model, which gives it a BR id for setVariable and
   * notifyPropertyChanged.
   */
  @Bindable
  protected FriendListFragment mComponent;

  /**
   * The subclass must pass views in this exact parameter order. Swapping two of the same type,
   * such as the two ConstraintLayouts or any of the TextViews, would still compile but assign the
   * wrong views.
   */
  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, ConstraintLayout bottomView, CheckBox cbSelectAll,
      ConstraintLayout clSelectAll, TextView name, RecyclerView recyclerView, TextView tvCommit,
      TextView tvSelectText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.bottomView = bottomView;
    this.cbSelectAll = cbSelectAll;
    this.clSelectAll = clSelectAll;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvSelectText = tvSelectText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FriendListViewModel viewModel);

  @Nullable
  public FriendListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setComponent(@Nullable FriendListFragment component);

  @Nullable
  public FriendListFragment getComponent() {
    return mComponent;
  }

  /**
   * Inflates fragment_friend_list with the given parent, attaching to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout with the given component; the cast assumes the
   * view came from fragment_friend_list.
   */
  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
