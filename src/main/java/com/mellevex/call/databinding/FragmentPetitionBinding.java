/*
 * Abstract binding for the petition layout that holds its FrameLayout appContent, RecyclerView and
 * SwipeRefreshLayout as final fields and declares no bound variables. Every static inflate and
 * bind overload targets R.layout.fragment_petition. The overloads without a component argument
 * pass DataBindingUtil's default component, and the casts rely on that layout producing a subclass
 * of this type.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevex.call.R;

public abstract class FragmentPetitionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed fields the subclass
   * tracks; the three views arrive already located by the subclass.
   */
  protected FragmentPetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (FragmentPetitionBinding)inflateInternal(inflater, R.layout.fragment_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentPetitionBinding)inflateInternal(inflater, R.layout.fragment_petition, null, false, component);
  }

  public static FragmentPetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetitionBinding)bind(component, view, R.layout.fragment_petition);
  }
}
