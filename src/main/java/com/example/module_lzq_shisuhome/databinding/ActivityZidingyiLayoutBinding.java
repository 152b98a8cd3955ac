/*
 * Holds typed handles to the views of activity_zidingyi_layout. These are the text field
 * Activity_zidingyi watches for the custom value, its confirm and cancel images, and a text view.
 * Instances come from the static inflate and bind methods. These supply DataBindingUtil's default
 * component when the caller gives none, and all of them resolve the same layout resource.
 */
package com.example.module_lzq_shisuhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_shisuhome.R;

public abstract class ActivityZidingyiLayoutBinding extends ViewDataBinding {
  /**
   * Activity_zidingyi reads this field's full text on every change and saves it under the "xiansu"
   * key on confirm.
   */
  @NonNull
  public final EditText etZidingyi;

  @NonNull
  public final ImageView ivZidingyiQd;

  @NonNull
  public final ImageView ivZidingyiQx;

  @NonNull
  public final TextView tvZdy1;

  /**
   * Views are taken in alphabetical order of the field names, so a subclass must pass them in
   * exactly this order.
   */
  protected ActivityZidingyiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etZidingyi, ImageView ivZidingyiQd, ImageView ivZidingyiQx, TextView tvZdy1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZidingyi = etZidingyi;
    this.ivZidingyiQd = ivZidingyiQd;
    this.ivZidingyiQx = ivZidingyiQx;
    this.tvZdy1 = tvZdy1;
  }

  @NonNull
  public static ActivityZidingyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZidingyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. With attachToRoot true, the tree is added to root; a null root
    // means no parent layout params.
    return ViewDataBinding.<ActivityZidingyiLayoutBinding>inflateInternal(inflater, R.layout.activity_zidingyi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZidingyiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZidingyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityZidingyiLayoutBinding>inflateInternal(inflater, R.layout.activity_zidingyi_layout, null, false, component);
  }

  public static ActivityZidingyiLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated; the view must be the root of
    // activity_zidingyi_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZidingyiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZidingyiLayoutBinding)bind(component, view, R.layout.activity_zidingyi_layout);
  }
}
