/*
 * Gives typed access to the views of the activity_xunzhang layout. The inflate overloads build the
 * view tree from that layout, and bind wraps a tree that is already inflated. Either way the
 * result's flContainer points at the FrameLayout with that id. The overloads without a component
 * only fill in DataBindingUtil's default component and pass the call to the deprecated ones, which
 * name the layout resource.
 */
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
 * Base binding for activity_xunzhang. It holds views looked up by id and declares no variables.
 */
public abstract class ActivityXunzhangBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The implementing subclass calls this once it has found the view. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ActivityXunzhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityXunzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXunzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXunzhangBinding>inflateInternal(inflater, R.layout.activity_xunzhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXunzhangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes and the tree is
    // left unattached, so the caller must add the binding's root to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXunzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXunzhangBinding>inflateInternal(inflater, R.layout.activity_xunzhang, null, false, component);
  }

  public static ActivityXunzhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXunzhangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXunzhangBinding)bind(component, view, R.layout.activity_xunzhang);
  }
}
