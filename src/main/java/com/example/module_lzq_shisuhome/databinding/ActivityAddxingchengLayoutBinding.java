/*
 * Holds typed references to the views of activity_addxingcheng_layout, so code can reach them as
 * fields instead of looking them up by id. The constructor only stores the views it is given. A
 * subclass supplies them. The static inflate and bind methods are the entry points. Each forwards
 * to a variant that takes a binding component, filling in DataBindingUtil's default when none is
 * passed, and each resolves the same layout resource.
 */
package com.example.module_lzq_shisuhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_shisuhome.R;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class ActivityAddxingchengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddxingchengBeizhu;

  @NonNull
  public final EditText etAddxingchengChufadi;

  @NonNull
  public final EditText etAddxingchengMudidi;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivAddshangpinQd;

  @NonNull
  public final ImageView ivAddshangpinQx;

  @NonNull
  public final ImageView ivAddxingchengBack;

  @NonNull
  public final ImageView ivAddxingchengBaocun;

  @NonNull
  public final LinearLayout llDatenewxuanze;

  /**
   * The only view type here that does not come from android.widget; it is a date-and-time picker
   * from an external library.
   */
  @NonNull
  public final DateTimePicker pickerAdddatenew;

  @NonNull
  public final RelativeLayout rlAddshangpinbg;

  @NonNull
  public final TextView tvAddxingchengTimer;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order. A subclass must
   * pass each view in exactly this position, or the fields would hold the wrong views.
   */
  protected ActivityAddxingchengLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddxingchengBeizhu, EditText etAddxingchengChufadi,
      EditText etAddxingchengMudidi, FrameLayout informationFlowContainer,
      ImageView ivAddshangpinQd, ImageView ivAddshangpinQx, ImageView ivAddxingchengBack,
      ImageView ivAddxingchengBaocun, LinearLayout llDatenewxuanze,
      DateTimePicker pickerAdddatenew, RelativeLayout rlAddshangpinbg, TextView tvAddxingchengTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddxingchengBeizhu = etAddxingchengBeizhu;
    this.etAddxingchengChufadi = etAddxingchengChufadi;
    this.etAddxingchengMudidi = etAddxingchengMudidi;
    this.informationFlowContainer = informationFlowContainer;
    this.ivAddshangpinQd = ivAddshangpinQd;
    this.ivAddshangpinQx = ivAddshangpinQx;
    this.ivAddxingchengBack = ivAddxingchengBack;
    this.ivAddxingchengBaocun = ivAddxingchengBaocun;
    this.llDatenewxuanze = llDatenewxuanze;
    this.pickerAdddatenew = pickerAdddatenew;
    this.rlAddshangpinbg = rlAddshangpinbg;
    this.tvAddxingchengTimer = tvAddxingchengTimer;
  }

  @NonNull
  public static ActivityAddxingchengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. root may be null, and then no
    // parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddxingchengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating the fixed layout resource and returning the binding
    // for it.
    return ViewDataBinding.<ActivityAddxingchengLayoutBinding>inflateInternal(inflater, R.layout.activity_addxingcheng_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddxingchengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddxingchengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddxingchengLayoutBinding>inflateInternal(inflater, R.layout.activity_addxingcheng_layout, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view passed must be the root of
   * activity_addxingcheng_layout.
   */
  public static ActivityAddxingchengLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddxingchengLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout resource mapping to this binding type.
    return (ActivityAddxingchengLayoutBinding)bind(component, view, R.layout.activity_addxingcheng_layout);
  }
}
