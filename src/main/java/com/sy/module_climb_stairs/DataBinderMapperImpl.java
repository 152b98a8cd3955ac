/*
 * Builds bindings for fragment_dataoverview, the module's one data binding layout. getDataBinder
 * turns the layout id into a local id through the lookup table, checks the root's tag and creates
 * FragmentDataoverviewBindingImpl. getLayoutId maps that tag back to the layout.
 */
package com.sy.module_climb_stairs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sy.module_climb_stairs.databinding.FragmentDataoverviewBindingImpl;

/** The climb module's data binding mapper: its one data binding layout, fragment_dataoverview. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDATAOVERVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dataoverview, LAYOUT_FRAGMENTDATAOVERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so layouts outside this module fall through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag on the layout root must equal this string; any other non-null tag throws.
      if ("layout/fragment_dataoverview_0".equals(tag)) {
        return new FragmentDataoverviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dataoverview is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds a view array, so every such lookup returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_dataoverview_0".equals(tag) ? R.layout.fragment_dataoverview : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local id 0 is the "_all" id; every other id has no name here.
    return localId == 0 ? "_all" : null;
  }
}
