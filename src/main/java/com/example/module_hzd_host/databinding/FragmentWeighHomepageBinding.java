/*
 * Typed access to the fragment_weigh_homepage layout, which has an EditText etContent, an
 * ImageView ivQuery and seven ImageViews, ivTab1 to ivTab7. The subclass finds these views and
 * passes them, in parameter order, to the protected constructor. The static inflate and bind
 * methods are the ways to get an instance. The shorter ones supply DataBindingUtil's default
 * component to the deprecated forms that name the layout.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Base binding for fragment_weigh_homepage. It holds views looked up by id and declares no variables.
 */
public abstract class FragmentWeighHomepageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivQuery;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTab7;

  /**
   * Parameters are assigned by position. A caller that swaps two ImageView arguments still
   * compiles, but leaves the ivTab fields pointing at the wrong views.
   */
  protected FragmentWeighHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivQuery, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, ImageView ivTab5, ImageView ivTab6, ImageView ivTab7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivQuery = ivQuery;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.ivTab7 = ivTab7;
  }

  @NonNull
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for its root.
    return ViewDataBinding.<FragmentWeighHomepageBinding>inflateInternal(inflater, R.layout.fragment_weigh_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // This yields a tree with no parent, so the root's layout_ attributes are dropped until the
    // tree is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighHomepageBinding>inflateInternal(inflater, R.layout.fragment_weigh_homepage, null, false, component);
  }

  public static FragmentWeighHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeighHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeighHomepageBinding)bind(component, view, R.layout.fragment_weigh_homepage);
  }
}
