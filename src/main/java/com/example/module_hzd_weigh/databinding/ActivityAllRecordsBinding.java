/*
 * Abstract binding for the activity_all_records layout that exposes five of its views as final
 * fields. The static inflate and bind methods hand the work to ViewDataBinding, which obtains the
 * concrete ActivityAllRecordsBindingImpl through the module's DataBinderMapperImpl. Callers
 * therefore get instances from these methods rather than from the protected constructor.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_weigh.R;

public abstract class ActivityAllRecordsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityAllRecordsBindingImpl passes 0.
   */
  protected ActivityAllRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout informationFlowContainer, ImageView ivBack, ImageView ivNoting,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivBack = ivBack;
    this.ivNoting = ivNoting;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one. Both overloads end in inflateInternal
    // with the same layout id.
    return ViewDataBinding.<ActivityAllRecordsBinding>inflateInternal(inflater, R.layout.activity_all_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<ActivityAllRecordsBinding>inflateInternal(inflater, R.layout.activity_all_records, null, false, component);
  }

  public static ActivityAllRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/activity_all_records_0", otherwise DataBinderMapperImpl
    // throws IllegalArgumentException; a view with no tag throws RuntimeException.
    return (ActivityAllRecordsBinding)bind(component, view, R.layout.activity_all_records);
  }
}
