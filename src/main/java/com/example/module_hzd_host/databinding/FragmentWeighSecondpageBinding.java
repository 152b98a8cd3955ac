/*
 * Typed access to the fragment_weigh_secondpage layout, which has a MonthCalendar named Calendar,
 * a CustomCircularProgressView, the ImageView ivRecord and nine TextViews. The subclass locates
 * the views and passes them to the protected constructor in its parameter order, which differs
 * from the order of the implementation's id map. The static inflate and bind methods are how
 * callers get an instance. The short forms fill in DataBindingUtil's default component before
 * calling the deprecated ones.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.module_hzd_host.widget.CustomCircularProgressView;
import com.necer.calendar.MonthCalendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Base binding for fragment_weigh_secondpage. It holds views looked up by id and declares no variables.
 */
public abstract class FragmentWeighSecondpageBinding extends ViewDataBinding {
  /**
   * In an expression such as Calendar.getInstance() inside this class or a subclass, the name
   * resolves to this field rather than to any class named Calendar, because Java prefers a
   * variable over a type there.
   */
  @NonNull
  public final MonthCalendar Calendar;

  @NonNull
  public final CustomCircularProgressView circularProgressView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSeRu;

  @NonNull
  public final TextView tvSumXiaoHao;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvToday;

  /**
   * Twelve views arrive by position. The compiler treats TextView arguments as interchangeable, so
   * a misordered call would quietly wire tvToday, for example, to the tvTab4 view.
   */
  protected FragmentWeighSecondpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MonthCalendar Calendar, CustomCircularProgressView circularProgressView, ImageView ivRecord, TextView tvJin, TextView tvKcal, TextView tvSeRu, TextView tvSumXiaoHao, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Calendar = Calendar;
    this.circularProgressView = circularProgressView;
    this.ivRecord = ivRecord;
    this.tvJin = tvJin;
    this.tvKcal = tvKcal;
    this.tvSeRu = tvSeRu;
    this.tvSumXiaoHao = tvSumXiaoHao;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvToday = tvToday;
  }

  @NonNull
  public static FragmentWeighSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighSecondpageBinding>inflateInternal(inflater, R.layout.fragment_weigh_secondpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeighSecondpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the tree
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeighSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeighSecondpageBinding>inflateInternal(inflater, R.layout.fragment_weigh_secondpage, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentWeighSecondpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeighSecondpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeighSecondpageBinding)bind(component, view, R.layout.fragment_weigh_secondpage);
  }
}
