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
 * Base binding for activity_bmi_computer. It holds views looked up by id and declares no variables.
 */
public abstract class ActivityBmiComputerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHeigh;

  @NonNull
  public final EditText etWeigh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  protected ActivityBmiComputerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAge, EditText etHeigh, EditText etWeigh, ImageView ivBack, ImageView ivFinish, ImageView ivMan, ImageView ivWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etHeigh = etHeigh;
    this.etWeigh = etWeigh;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
  }

  @NonNull
  public static ActivityBmiComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmiComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBmiComputerBinding>inflateInternal(inflater, R.layout.activity_bmi_computer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBmiComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmiComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBmiComputerBinding>inflateInternal(inflater, R.layout.activity_bmi_computer, null, false, component);
  }

  public static ActivityBmiComputerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmiComputerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBmiComputerBinding)bind(component, view, R.layout.activity_bmi_computer);
  }
}
