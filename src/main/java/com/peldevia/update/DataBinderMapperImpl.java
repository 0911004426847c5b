/*
 * Connects this module's two data-binding layouts to their generated binding classes.
 * getDataBinder turns a global layout resource id into a local constant, checks the root view's
 * tag and builds the matching binding. getLayoutId and convertBrIdToString do the reverse lookups,
 * from tag to layout id and from property id to name. collectDependencies lists the mappers of the
 * other modules this one relies on.
 */
package com.peldevia.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevia.update.databinding.ActivityForceUpdateBindingImpl;
import com.peldevia.update.databinding.DialogUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 1;

  private static final int LAYOUT_DIALOGUPDATE = 2;

  /**
   * Holds only this module's layouts. SparseIntArray.get returns 0 for a missing key, which is why
   * the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevia.update.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevia.update.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout belongs to another module, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          // The tag must name the exact layout variant ("_0"). A view whose tag belongs to another
          // layout is rejected, not bound.
          if("layout/activity_force_update_0".equals(tag)) {
            return new ActivityForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids give null here instead of an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root tag to check, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has several roots, so every id found in the table passes the tag
      // check and then falls through to null.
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
    // Reverse of the tag check above: "layout/dialog_update_0" maps to R.layout.dialog_update, and
    // an unknown tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 14 are not in the table and yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevia.apk.DataBinderMapperImpl());
    result.add(new com.peldevia.base.DataBinderMapperImpl());
    result.add(new com.peldevia.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the tag map is built on first use of getLayoutId, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_force_update_0", com.peldevia.update.R.layout.activity_force_update);
      sKeys.put("layout/dialog_update_0", com.peldevia.update.R.layout.dialog_update);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 15 covers ids 0 through 14, the same ids as this package's BR constants.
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
