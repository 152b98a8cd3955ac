/*
 * Holds typed handles to the four views with ids in activity_xiansusettings_layout. These are the
 * two images Activity_xiansusettings uses for confirm and cancel, the grid RecyclerView and a text
 * view. Activity_xiansusettings reaches them through its binding field. Instances come from the
 * static inflate and bind methods. Each one fills in DataBindingUtil's default component when none
 * is given, and each targets the same layout resource.
 */
package com.example.module_lzq_shisuhome.databinding;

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

import com.example.module_lzq_shisuhome.R;

public abstract class ActivityXiansusettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivXiansusettingsQd;

  @NonNull
  public final ImageView ivXiansusettingsQx;

  /**
   * Activity_xiansusettings gives this view a three-column GridLayoutManager, a spacing decoration
   * and Adapter_xiansusettings.
   */
  @NonNull
  public final RecyclerView rlcvXiansusettings;

  @NonNull
  public final TextView tvXiansusettings1;

  /**
   * Views are taken in alphabetical order of the field names; a subclass must pass them in exactly
   * this order.
   */
  protected ActivityXiansusettingsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivXiansusettingsQd, ImageView ivXiansusettingsQx,
      RecyclerView rlcvXiansusettings, TextView tvXiansusettings1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXiansusettingsQd = ivXiansusettingsQd;
    this.ivXiansusettingsQx = ivXiansusettingsQx;
    this.rlcvXiansusettings = rlcvXiansusettings;
    this.tvXiansusettings1 = tvXiansusettings1;
  }

  @NonNull
  public static ActivityXiansusettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiansusettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the fixed layout resource; a null root inflates the tree
    // without parent layout params.
    return ViewDataBinding.<ActivityXiansusettingsLayoutBinding>inflateInternal(inflater, R.layout.activity_xiansusettings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiansusettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiansusettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXiansusettingsLayoutBinding>inflateInternal(inflater, R.layout.activity_xiansusettings_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree, whose root must come from activity_xiansusettings_layout.
   */
  public static ActivityXiansusettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiansusettingsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityXiansusettingsLayoutBinding)bind(component, view, R.layout.activity_xiansusettings_layout);
  }
}
