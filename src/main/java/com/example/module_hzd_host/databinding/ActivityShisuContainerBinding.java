package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Base binding for activity_shisu_container. It holds views looked up by id and declares no variables.
 */
public abstract class ActivityShisuContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityShisuContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityShisuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShisuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShisuContainerBinding>inflateInternal(inflater, R.layout.activity_shisu_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShisuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShisuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShisuContainerBinding>inflateInternal(inflater, R.layout.activity_shisu_container, null, false, component);
  }

  public static ActivityShisuContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShisuContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShisuContainerBinding)bind(component, view, R.layout.activity_shisu_container);
  }
}
