/*
 * Connects the base module's two data-binding layouts with their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant. getDataBinder checks
 * the root view's tag against that layout's one accepted tag and then builds the binding.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names BR ids from InnerBrLookup.
 */
package com.peldevia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.databinding.BaseFragmentContainLayoutBindingImpl;
import com.peldevia.base.databinding.BaseLoadMoreLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base module's two data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key.
   */
  private static final int LAYOUT_BASEFRAGMENTCONTAINLAYOUT = 1;

  private static final int LAYOUT_BASELOADMORELAYOUT = 2;

  /**
   * A layout id missing here reads as 0: the layout belongs to another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevia.base.R.layout.base_fragment_contain_layout, LAYOUT_BASEFRAGMENTCONTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevia.base.R.layout.base_load_more_layout, LAYOUT_BASELOADMORELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids of other modules read 0 here and end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTCONTAINLAYOUT: {
          // Example: a root tagged layout/base_fragment_contain_layout_0 gives
          // BaseFragmentContainLayoutBindingImpl; any other tag on this layout throws rather than
          // binding to views it does not match.
          if("layout/base_fragment_contain_layout_0".equals(tag)) {
            return new BaseFragmentContainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELOADMORELAYOUT: {
          // Same check for the load-more layout; only layout/base_load_more_layout_0 is accepted.
          if("layout/base_load_more_layout_0".equals(tag)) {
            return new BaseLoadMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases, so even this module's layouts give null when bound from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the checks above: layout/base_load_more_layout_0 gives
    // R.layout.base_load_more_layout, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the single dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the same tags getDataBinder accepts, so both directions agree.
      sKeys.put("layout/base_fragment_contain_layout_0", com.peldevia.base.R.layout.base_fragment_contain_layout);
      sKeys.put("layout/base_load_more_layout_0", com.peldevia.base.R.layout.base_load_more_layout);
    }
  }

  /**
   * Same numbering as com.peldevia.base.BR.
   */
  private static class InnerBrLookup {
    /**
     * Fifteen entries, ids 0 to 14, with 0 as _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apkState");
      sKeys.put(2, "baseModel");
      sKeys.put(3, "baseViewModel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "component");
      sKeys.put(6, "downloadProgress");
      sKeys.put(7, "downloaded");
      sKeys.put(8, "downloadedBytesPerSecond");
      sKeys.put(9, "downloadingState");
      sKeys.put(10, "etaInMilliSeconds");
      sKeys.put(11, "infoSource");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "total");
      sKeys.put(14, "viewModel");
    }
  }
}
