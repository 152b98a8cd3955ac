/*
 * Gives typed access to sixteen id views of fragment_shisuhomelayout (ten images, one RecyclerView
 * and five TextViews) and the static ways to get a binding for that layout. A subclass supplies
 * the views through the protected constructor. Callers then use inflate to create the layout, or
 * bind to reach one already inflated. Every inflate path ends in inflateInternal with this
 * layout's resource id, and every bind path casts its result to this type.
 */
package com.example.module_lzq_shisuhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_shisuhome.R;

/**
 * Typed view references for fragment_shisuhomelayout; the fields are final and set once by the constructor.
 */
public abstract class FragmentShisuhomelayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRunjiluAdddataone;

  @NonNull
  public final ImageView ivShisuhomeChaosuicon;

  @NonNull
  public final ImageView ivShisuhomeChaosujinggao;

  @NonNull
  public final ImageView ivShisuhomeChaosuopen;

  @NonNull
  public final ImageView ivShisuhomeFuwei;

  @NonNull
  public final ImageView ivShisuhomeHengpin;

  @NonNull
  public final ImageView ivShisuhomeKaishi;

  @NonNull
  public final ImageView ivShisuhomeXiansu;

  @NonNull
  public final ImageView ivShisuhomeZanting;

  @NonNull
  public final ImageView ivShisuhomenodatas;

  @NonNull
  public final RecyclerView rlcvRunjilu;

  @NonNull
  public final TextView tvShisuhomeLucheng;

  @NonNull
  public final TextView tvShisuhomeShisu;

  @NonNull
  public final TextView tvShisuhomeTimer;

  @NonNull
  public final TextView tvShisuhomeXstx;

  @NonNull
  public final TextView tvShisunumbers;

  /**
   * Parameters are in alphabetical field order; a subclass must pass the views in this same order.
   */
  protected FragmentShisuhomelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRunjiluAdddataone, ImageView ivShisuhomeChaosuicon, ImageView ivShisuhomeChaosujinggao, ImageView ivShisuhomeChaosuopen, ImageView ivShisuhomeFuwei, ImageView ivShisuhomeHengpin, ImageView ivShisuhomeKaishi, ImageView ivShisuhomeXiansu, ImageView ivShisuhomeZanting, ImageView ivShisuhomenodatas, RecyclerView rlcvRunjilu, TextView tvShisuhomeLucheng, TextView tvShisuhomeShisu, TextView tvShisuhomeTimer, TextView tvShisuhomeXstx, TextView tvShisunumbers) {
    // _localFieldCount goes to the parent before any view is stored. The views are then assigned
    // as given, since @NonNull is not enforced at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRunjiluAdddataone = ivRunjiluAdddataone;
    this.ivShisuhomeChaosuicon = ivShisuhomeChaosuicon;
    this.ivShisuhomeChaosujinggao = ivShisuhomeChaosujinggao;
    this.ivShisuhomeChaosuopen = ivShisuhomeChaosuopen;
    this.ivShisuhomeFuwei = ivShisuhomeFuwei;
    this.ivShisuhomeHengpin = ivShisuhomeHengpin;
    this.ivShisuhomeKaishi = ivShisuhomeKaishi;
    this.ivShisuhomeXiansu = ivShisuhomeXiansu;
    this.ivShisuhomeZanting = ivShisuhomeZanting;
    this.ivShisuhomenodatas = ivShisuhomenodatas;
    this.rlcvRunjilu = rlcvRunjilu;
    this.tvShisuhomeLucheng = tvShisuhomeLucheng;
    this.tvShisuhomeShisu = tvShisuhomeShisu;
    this.tvShisuhomeTimer = tvShisuhomeTimer;
    this.tvShisuhomeXstx = tvShisuhomeXstx;
    this.tvShisunumbers = tvShisunumbers;
  }

  @NonNull
  public static FragmentShisuhomelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShisuhomelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, and passes root and attachToRoot to inflateInternal as received.
    return ViewDataBinding.<FragmentShisuhomelayoutBinding>inflateInternal(inflater, R.layout.fragment_shisuhomelayout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShisuhomelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShisuhomelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentShisuhomelayoutBinding>inflateInternal(inflater, R.layout.fragment_shisuhomelayout, null, false, component);
  }

  public static FragmentShisuhomelayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShisuhomelayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to fragment_shisuhomelayout, the
    // layout id passed in.
    return (FragmentShisuhomelayoutBinding)bind(component, view, R.layout.fragment_shisuhomelayout);
  }
}
