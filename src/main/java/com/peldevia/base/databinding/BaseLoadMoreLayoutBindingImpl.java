/*
 * Implements the load-more footer binding. The state field is registered as local field 0, so its
 * changes arrive in onFieldChange. Each change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the current LoadMoreState
 * and passes it to the progress and text binding functions.
 */
package com.peldevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.BR;
import com.peldevia.base.R;
import com.peldevia.base.arch.list.loadmore.LoadMoreBindingsKt;
import com.peldevia.base.arch.list.loadmore.LoadMoreState;

public class BaseLoadMoreLayoutBindingImpl extends BaseLoadMoreLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // load_more_content is looked up by id into slot 3, the slot cast to LinearLayout below; slots
    // 0 to 2 hold the root, progress bar and text.
    sViewsWithIds.put(R.id.load_more_content, 3);
  }

  // bit 0 (0x1L): loadMoreState changed, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;
  public BaseLoadMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseLoadMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the single observable tracked, the state field at local slot 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.loadMoreRoot.setTag(null);
    this.pbLoadMore.setTag(null);
    this.tvLoadMore.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings pass fills the views even before any
    // state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.loadMoreState == variableId) {
      setLoadMoreState((ObservableField<LoadMoreState>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadMoreState(@Nullable ObservableField<LoadMoreState> LoadMoreState) {
    // Slot 0 matches case 0 in onFieldChange; registering again replaces the watch on any earlier
    // field, so only the current field triggers rebinds.
    updateRegistration(0, LoadMoreState);
    this.mLoadMoreState = LoadMoreState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadMoreState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadMoreState((ObservableField<LoadMoreState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadMoreState(ObservableField<LoadMoreState> object, int fieldId) {
    // Only whole-field notifications, fieldId _all as sent by ObservableField.set, mark the state
    // dirty; any other id returns false and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change made after this point
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<LoadMoreState> loadMoreState = mLoadMoreState;
    LoadMoreState loadMoreStateGet = null;

    // The mask 0x3 covers both bits. After only setLoadMoreState, dirtyFlags is 0x1 and 0x1 & 0x3
    // is 1, so the value is read. A null field leaves loadMoreStateGet null, and that null still
    // reaches both binding calls.
    if ((dirtyFlags & 0x3L) != 0) {
        if (loadMoreState != null) {
          // read loadMoreState.get()
          loadMoreStateGet = loadMoreState.get();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      LoadMoreBindingsKt.bindingLoadMoreProgress(this.pbLoadMore, loadMoreStateGet);
      LoadMoreBindingsKt.bindingLoadMoreText(this.tvLoadMore, loadMoreStateGet);
    }
  }
}
