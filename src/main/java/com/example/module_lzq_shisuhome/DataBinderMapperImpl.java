/*
 * Turns an inflated root view and an R.layout id into the generated binding class for one of four
 * layouts, and maps tags and BR ids back to names. getDataBinder first converts the resource id to
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * one expected string for that layout before building the binding. getLayoutId does the reverse,
 * from tag string to R.layout id, through the lazily built InnerLayoutIdLookup table.
 * collectDependencies lists the mappers of the libraries this module's bindings depend on.
 */
package com.example.module_lzq_shisuhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_shisuhome.databinding.ActivityAddxingchengLayoutBindingImpl;
import com.example.module_lzq_shisuhome.databinding.ActivityXiansusettingsLayoutBindingImpl;
import com.example.module_lzq_shisuhome.databinding.ActivityZidingyiLayoutBindingImpl;
import com.example.module_lzq_shisuhome.databinding.FragmentShisuhomelayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDXINGCHENGLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYXIANSUSETTINGSLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYZIDINGYILAYOUT = 3;

  private static final int LAYOUT_FRAGMENTSHISUHOMELAYOUT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means "not a
   * layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addxingcheng_layout, LAYOUT_ACTIVITYADDXINGCHENGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiansusettings_layout, LAYOUT_ACTIVITYXIANSUSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zidingyi_layout, LAYOUT_ACTIVITYZIDINGYILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shisuhomelayout, LAYOUT_FRAGMENTSHISUHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id outside the table this test fails and the method falls through to return
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // A root view with no tag is an error even for a known layout, since the switch below
      // decides only by comparing the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDXINGCHENGLAYOUT: {
          // Each layout accepts exactly one tag, "layout/<name>_0"; for example a view inflated
          // from activity_zidingyi_layout must carry "layout/activity_zidingyi_layout_0", and any
          // other tag throws IllegalArgumentException.
          if ("layout/activity_addxingcheng_layout_0".equals(tag)) {
            return new ActivityAddxingchengLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addxingcheng_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANSUSETTINGSLAYOUT: {
          if ("layout/activity_xiansusettings_layout_0".equals(tag)) {
            return new ActivityXiansusettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiansusettings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIDINGYILAYOUT: {
          if ("layout/activity_zidingyi_layout_0".equals(tag)) {
            return new ActivityZidingyiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zidingyi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHISUHOMELAYOUT: {
          if ("layout/fragment_shisuhomelayout_0".equals(tag)) {
            return new FragmentShisuhomelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shisuhomelayout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a valid tag on views[0] ends at
      // return null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, because the HashMap lookup yields null and is
    // mapped to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four dependency mappers are created on every call; none is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the map in a nested class means it is filled on the first getLayoutId call, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_addxingcheng_layout_0", com.example.module_lzq_shisuhome.R.layout.activity_addxingcheng_layout);
      sKeys.put("layout/activity_xiansusettings_layout_0", com.example.module_lzq_shisuhome.R.layout.activity_xiansusettings_layout);
      sKeys.put("layout/activity_zidingyi_layout_0", com.example.module_lzq_shisuhome.R.layout.activity_zidingyi_layout);
      sKeys.put("layout/fragment_shisuhomelayout_0", com.example.module_lzq_shisuhome.R.layout.fragment_shisuhomelayout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These keys match the BR constants _all (0) and viewModel (1).
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
