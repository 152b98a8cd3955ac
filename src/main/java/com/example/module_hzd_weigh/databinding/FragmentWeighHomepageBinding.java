/*
 * Holds the one id view of fragment_weigh_homepage, an EditText, and provides the static factories
 * for that layout. Each inflate overload ends in inflateInternal with this layout's resource id,
 * filling in DataBindingUtil's default component when none is given. bind returns the binding of a
 * view that is already inflated.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_weigh.R;

public abstract class FragmentWeighHomepageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  protected FragmentWeighHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  @NonNull
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighHomepageBinding>inflateInternal(inflater, R.layout.fragment_weigh_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighHomepageBinding>inflateInternal(inflater, R.layout.fragment_weigh_homepage, null, false, component);
  }

  public static FragmentWeighHomepageBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeighHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeighHomepageBinding)bind(component, view, R.layout.fragment_weigh_homepage);
  }
}
