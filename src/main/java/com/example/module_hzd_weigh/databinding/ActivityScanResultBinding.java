/*
 * Abstract binding for the activity_scan_result layout that exposes fourteen of its views as final
 * fields: one ConstraintLayout, one ImageView and twelve TextViews. The inflate and bind methods
 * delegate to ViewDataBinding. ViewDataBinding builds the concrete ActivityScanResultBindingImpl
 * through DataBinderMapperImpl, where this layout is local case 2.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_weigh.R;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBrain;

  @NonNull
  public final TextView tvBrainValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNoting;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardValue;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierValue;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order must match the argument order in the subclass's super call. All twelve
   * text views share the TextView type, so a swap would still compile.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHave, ImageView ivBack, TextView tvBrain, TextView tvBrainValue,
      TextView tvName, TextView tvNameValue, TextView tvNoting, TextView tvPrice,
      TextView tvPriceValue, TextView tvStandard, TextView tvStandardValue, TextView tvSupplier,
      TextView tvSupplierValue, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHave = clHave;
    this.ivBack = ivBack;
    this.tvBrain = tvBrain;
    this.tvBrainValue = tvBrainValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNoting = tvNoting;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvStandard = tvStandard;
    this.tvStandardValue = tvStandardValue;
    this.tvSupplier = tvSupplier;
    this.tvSupplierValue = tvSupplierValue;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan_result and runs the result through the mapper, which requires the
    // root tag "layout/activity_scan_result_0".
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. In DataBinderMapperImpl, a missing tag
    // throws RuntimeException and a tag for another layout throws IllegalArgumentException.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
