/*
 * Declares the data binding for the base_load_more_layout footer: four views plus one bindable
 * variable, an ObservableField of LoadMoreState. Callers get an instance through inflate or bind,
 * which go through ViewDataBinding with the layout id. They then hand the state field to
 * setLoadMoreState or to setVariable, and the concrete subclass stores the field, watches it and
 * updates the views when it changes.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.R;
import com.peldevia.base.arch.list.loadmore.LoadMoreState;

public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadMoreContent;

  @NonNull
  public final FrameLayout loadMoreRoot;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Holds the last field given to setLoadMoreState and is null until then; the views are driven by
   * the value read from inside the field, not by the field reference.
   */
  @Bindable
  protected ObservableField<LoadMoreState> mLoadMoreState;

  protected BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadMoreContent, FrameLayout loadMoreRoot, ProgressBar pbLoadMore,
      TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreContent = loadMoreContent;
    this.loadMoreRoot = loadMoreRoot;
    this.pbLoadMore = pbLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * Implementations store the field in mLoadMoreState and watch it, so later set calls on the
   * field also reach the views, not only this call.
   */
  public abstract void setLoadMoreState(@Nullable ObservableField<LoadMoreState> loadMoreState);

  @Nullable
  public ObservableField<LoadMoreState> getLoadMoreState() {
    return mLoadMoreState;
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, null, false, component);
  }

  /**
   * bind expects a view already inflated from base_load_more_layout and casts the result to this
   * type.
   */
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoadMoreLayoutBinding)bind(component, view, R.layout.base_load_more_layout);
  }
}
