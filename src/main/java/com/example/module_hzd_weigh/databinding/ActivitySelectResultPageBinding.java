/*
 * Holds typed references to the four id views of activity_select_result_page and offers the ways
 * to inflate or bind that layout. The overloads without a component fill in DataBindingUtil's
 * default one. The others go straight to inflateInternal with this layout's resource id, and bind
 * casts the binding found for an existing view.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_weigh.R;

public abstract class ActivitySelectResultPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  protected ActivitySelectResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNoting, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNoting = ivNoting;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectResultPageBinding>inflateInternal(inflater, R.layout.activity_select_result_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectResultPageBinding>inflateInternal(inflater, R.layout.activity_select_result_page, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout, as opposed to inflating a new one.
   */
  public static ActivitySelectResultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectResultPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectResultPageBinding)bind(component, view, R.layout.activity_select_result_page);
  }
}
