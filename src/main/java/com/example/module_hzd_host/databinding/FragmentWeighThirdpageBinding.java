/*
 * Typed access to the fragment_weigh_thirdpage layout: the ImageViews ivRun and ivToMore, the
 * RecyclerView rvList, and the TextViews tvTodayFloor and tvTotalFloor. The subclass finds these
 * views and hands them to the protected constructor by position. The static inflate and bind
 * methods create or wrap the tree. The shorter overloads fill in DataBindingUtil's default
 * component and pass through to the deprecated forms that name the layout.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Base binding for fragment_weigh_thirdpage. It holds views looked up by id and declares no variables.
 */
public abstract class FragmentWeighThirdpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivToMore;

  /**
   * The binding sets no adapter on this list; whoever holds the binding assigns one.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTodayFloor;

  @NonNull
  public final TextView tvTotalFloor;

  /**
   * Arguments are matched by position: the two ImageViews, then the list, then the two TextViews.
   */
  protected FragmentWeighThirdpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRun, ImageView ivToMore, RecyclerView rvList, TextView tvTodayFloor, TextView tvTotalFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRun = ivRun;
    this.ivToMore = ivToMore;
    this.rvList = rvList;
    this.tvTodayFloor = tvTodayFloor;
    this.tvTotalFloor = tvTotalFloor;
  }

  @NonNull
  public static FragmentWeighThirdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a container with attachToRoot false to get its layout params without adding the view,
    // which is what a fragment's view creation expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighThirdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighThirdpageBinding>inflateInternal(inflater, R.layout.fragment_weigh_thirdpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeighThirdpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighThirdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighThirdpageBinding>inflateInternal(inflater, R.layout.fragment_weigh_thirdpage, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the cast fixes the result to this binding type.
   */
  public static FragmentWeighThirdpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeighThirdpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeighThirdpageBinding)bind(component, view, R.layout.fragment_weigh_thirdpage);
  }
}
