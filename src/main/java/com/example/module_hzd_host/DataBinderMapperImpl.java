/*
 * Maps this module's eight layout resource ids to their generated binding classes, and back from
 * layout tags to resource ids. getDataBinder turns a resource id into a local code from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId runs the reverse lookup
 * from tag to resource id, and convertBrIdToString names the two property ids. collectDependencies
 * returns the mappers of eight other packages, so layouts outside this module can be resolved
 * through them.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityBmiComputerBindingImpl;
import com.example.module_hzd_host.databinding.ActivityBmiResultBindingImpl;
import com.example.module_hzd_host.databinding.ActivityShisuContainerBindingImpl;
import com.example.module_hzd_host.databinding.ActivityXunzhangBindingImpl;
import com.example.module_hzd_host.databinding.FragmentChangBindingImpl;
import com.example.module_hzd_host.databinding.FragmentWeighHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentWeighSecondpageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentWeighThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYBMICOMPUTER = 1;

  private static final int LAYOUT_ACTIVITYBMIRESULT = 2;

  private static final int LAYOUT_ACTIVITYSHISUCONTAINER = 3;

  private static final int LAYOUT_ACTIVITYXUNZHANG = 4;

  private static final int LAYOUT_FRAGMENTCHANG = 5;

  private static final int LAYOUT_FRAGMENTWEIGHHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTWEIGHSECONDPAGE = 7;

  private static final int LAYOUT_FRAGMENTWEIGHTHIRDPAGE = 8;

  /**
   * Built once when the class loads and only read afterwards; sized for exactly the eight entries
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_computer, LAYOUT_ACTIVITYBMICOMPUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_result, LAYOUT_ACTIVITYBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shisu_container, LAYOUT_ACTIVITYSHISUCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xunzhang, LAYOUT_ACTIVITYXUNZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chang, LAYOUT_FRAGMENTCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh_homepage, LAYOUT_FRAGMENTWEIGHHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh_secondpage, LAYOUT_FRAGMENTWEIGHSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh_thirdpage, LAYOUT_FRAGMENTWEIGHTHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id outside this table yields 0, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so it fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBMICOMPUTER: {
          // Example: R.layout.fragment_chang maps to code 5, and only the tag
          // "layout/fragment_chang_0" builds FragmentChangBindingImpl. Any other tag, including a
          // non-String object, makes equals return false and throws with the received value.
          if ("layout/activity_bmi_computer_0".equals(tag)) {
            return new ActivityBmiComputerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_computer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMIRESULT: {
          if ("layout/activity_bmi_result_0".equals(tag)) {
            return new ActivityBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHISUCONTAINER: {
          if ("layout/activity_shisu_container_0".equals(tag)) {
            return new ActivityShisuContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shisu_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXUNZHANG: {
          if ("layout/activity_xunzhang_0".equals(tag)) {
            return new ActivityXunzhangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xunzhang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANG: {
          if ("layout/fragment_chang_0".equals(tag)) {
            return new FragmentChangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHHOMEPAGE: {
          if ("layout/fragment_weigh_homepage_0".equals(tag)) {
            return new FragmentWeighHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHSECONDPAGE: {
          if ("layout/fragment_weigh_secondpage_0".equals(tag)) {
            return new FragmentWeighSecondpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh_secondpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTHIRDPAGE: {
          if ("layout/fragment_weigh_thirdpage_0".equals(tag)) {
            return new FragmentWeighThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids this module does not map.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so even a known,
      // tagged layout ends at null in this array form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing the Integer, or an unknown tag would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of eight matches the eight mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dev.module_measure.DataBinderMapperImpl());
    result.add(new com.example.module_hzd_weigh.DataBinderMapperImpl());
    result.add(new com.example.module_lzq_shisuhome.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.sy.module_climb_stairs.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class means this table is built only when convertBrIdToString first touches
   * it, following Java's class-initialisation rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Lazily built like the BR table. Its keys are the same tag strings that getDataBinder checks,
   * so getLayoutId and the tag checks agree. For example, "layout/activity_xunzhang_0" gives
   * R.layout.activity_xunzhang, which the layout table maps to code 4.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_bmi_computer_0", R.layout.activity_bmi_computer);
      sKeys.put("layout/activity_bmi_result_0", R.layout.activity_bmi_result);
      sKeys.put("layout/activity_shisu_container_0", R.layout.activity_shisu_container);
      sKeys.put("layout/activity_xunzhang_0", R.layout.activity_xunzhang);
      sKeys.put("layout/fragment_chang_0", R.layout.fragment_chang);
      sKeys.put("layout/fragment_weigh_homepage_0", R.layout.fragment_weigh_homepage);
      sKeys.put("layout/fragment_weigh_secondpage_0", R.layout.fragment_weigh_secondpage);
      sKeys.put("layout/fragment_weigh_thirdpage_0", R.layout.fragment_weigh_thirdpage);
    }
  }
}
