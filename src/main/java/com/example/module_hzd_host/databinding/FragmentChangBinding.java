/*
 * Typed access to the fragment_chang layout, whose one named view is the RecyclerView rvList.
 * inflate builds the tree from the layout, and bind wraps a tree already built. The short
 * overloads fill in DataBindingUtil's default component and pass through to the deprecated ones
 * that name the layout resource.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Base binding for fragment_chang. It holds views looked up by id and declares no variables.
 */
public abstract class FragmentChangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentChangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment's view, pass the container with attachToRoot false. The container then
    // supplies layout params for the root, while the fragment manager attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangBinding>inflateInternal(inflater, R.layout.fragment_chang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangBinding>inflateInternal(inflater, R.layout.fragment_chang, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_chang; the result is cast to this type.
   */
  public static FragmentChangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangBinding)bind(component, view, R.layout.fragment_chang);
  }
}
