/*
 * Holds typed references to the six id views of activity_zdy_weigh_addpage: three images and three
 * text inputs. The fields are final and set once by the constructor. The static inflate and bind
 * methods create or find the binding for that layout, using DataBindingUtil's default component
 * unless one is passed to the deprecated overloads.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_weigh.R;

public abstract class ActivityZdyWeighAddpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final EditText tvGoodsValues;

  @NonNull
  public final EditText tvPriceValues;

  @NonNull
  public final EditText tvWeightValues;

  /**
   * Parameters follow the alphabetical order of the field names, so tvPriceValues comes before
   * tvWeightValues. A subclass must pass its views in this order.
   */
  protected ActivityZdyWeighAddpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFinish, ImageView ivPic, EditText tvGoodsValues,
      EditText tvPriceValues, EditText tvWeightValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivPic = ivPic;
    this.tvGoodsValues = tvGoodsValues;
    this.tvPriceValues = tvPriceValues;
    this.tvWeightValues = tvWeightValues;
  }

  @NonNull
  public static ActivityZdyWeighAddpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component, and attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdyWeighAddpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZdyWeighAddpageBinding>inflateInternal(inflater, R.layout.activity_zdy_weigh_addpage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdyWeighAddpageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdyWeighAddpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZdyWeighAddpageBinding>inflateInternal(inflater, R.layout.activity_zdy_weigh_addpage, null, false, component);
  }

  /**
   * Looks up or creates the binding of a view already inflated from this layout, using the default
   * component.
   */
  public static ActivityZdyWeighAddpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdyWeighAddpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZdyWeighAddpageBinding)bind(component, view, R.layout.activity_zdy_weigh_addpage);
  }
}
