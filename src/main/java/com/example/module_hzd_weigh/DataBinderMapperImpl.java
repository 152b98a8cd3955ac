/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's five data-bound layouts. Each request maps the resource id to a local number from 1 to
 * 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching Impl class. Layouts it does not know
 * yield null, leaving them to the mappers returned by collectDependencies. Two lazily loaded
 * holder classes give the reverse lookups, from tag to layout id and from variable id to name.
 */
package com.example.module_hzd_weigh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_weigh.databinding.ActivityAllRecordsBindingImpl;
import com.example.module_hzd_weigh.databinding.ActivityScanResultBindingImpl;
import com.example.module_hzd_weigh.databinding.ActivitySelectResultPageBindingImpl;
import com.example.module_hzd_weigh.databinding.ActivityZdyWeighAddpageBindingImpl;
import com.example.module_hzd_weigh.databinding.FragmentWeighHomepageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALLRECORDS = 1;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 2;

  private static final int LAYOUT_ACTIVITYSELECTRESULTPAGE = 3;

  private static final int LAYOUT_ACTIVITYZDYWEIGHADDPAGE = 4;

  private static final int LAYOUT_FRAGMENTWEIGHHOMEPAGE = 5;

  /**
   * Keys are R.layout ids and values are the local case numbers. SparseIntArray.get returns 0 for
   * a missing key, so 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_records, LAYOUT_ACTIVITYALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_result_page, LAYOUT_ACTIVITYSELECTRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdy_weigh_addpage, LAYOUT_ACTIVITYZDYWEIGHADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh_homepage, LAYOUT_FRAGMENTWEIGHHOMEPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_scan_result gives 2, so only the tag
    // "layout/activity_scan_result_0" builds ActivityScanResultBindingImpl. An id from another
    // module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present: a known layout id with an untagged root is a hard error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLRECORDS: {
          if ("layout/activity_all_records_0".equals(tag)) {
            return new ActivityAllRecordsBindingImpl(component, view);
          }
          // A tag naming a different layout throws here instead of creating a binding over the
          // wrong views.
          throw new IllegalArgumentException("The tag for activity_all_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTRESULTPAGE: {
          if ("layout/activity_select_result_page_0".equals(tag)) {
            return new ActivitySelectResultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_result_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZDYWEIGHADDPAGE: {
          if ("layout/activity_zdy_weigh_addpage_0".equals(tag)) {
            return new ActivityZdyWeighAddpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zdy_weigh_addpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHHOMEPAGE: {
          if ("layout/fragment_weigh_homepage_0".equals(tag)) {
            return new FragmentWeighHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh_homepage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array returns null before any lookup, and only the first
    // view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag strings: for example, "layout/fragment_weigh_homepage_0" gives
    // R.layout.fragment_weigh_homepage. A null or unrecognised tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 1 yields "viewModel" and id 0 yields "_all". Any other id yields null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds five mappers from linked libraries, so bindings for their layouts resolve through the
    // same lookup chain. The initial capacity matches the five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.king.zxing.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables are held in nested classes so they are built only when first read, since Java
   * initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_all_records_0", com.example.module_hzd_weigh.R.layout.activity_all_records);
      sKeys.put("layout/activity_scan_result_0", com.example.module_hzd_weigh.R.layout.activity_scan_result);
      sKeys.put("layout/activity_select_result_page_0", com.example.module_hzd_weigh.R.layout.activity_select_result_page);
      sKeys.put("layout/activity_zdy_weigh_addpage_0", com.example.module_hzd_weigh.R.layout.activity_zdy_weigh_addpage);
      sKeys.put("layout/fragment_weigh_homepage_0", com.example.module_hzd_weigh.R.layout.fragment_weigh_homepage);
    }
  }
}
