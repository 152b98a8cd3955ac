/*
 * Typed view references for the activity_measure_area layout, which runMeasure reads and updates.
 * runMeasure takes the polygon corners from ivOriginPic, writes the area into tvResult, and shows
 * either resultArea or tvError. inflate leads to bind, which resolves eleven views in declaration
 * order and throws on the first absent one, naming its id.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;
import com.dev.module_measure.view.PolygonImageView;

/**
 * View binding for activity_measure_area.
 */
public final class ActivityMeasureAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTip;

  /**
   * A PolygonImageView. runMeasure copies its points and scales each x by the photo's pixel width
   * and each y by its pixel height. A layout with a different view class here makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final PolygonImageView ivOriginPic;

  /**
   * runMeasure shows this and hides tvError when the area is positive and finite, and does the
   * reverse otherwise.
   */
  @NonNull
  public final LinearLayout resultArea;

  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUndo;

  private ActivityMeasureAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseTip, @NonNull PolygonImageView ivOriginPic,
      @NonNull LinearLayout resultArea, @NonNull LinearLayout topTip, @NonNull TextView tvDelete,
      @NonNull TextView tvError, @NonNull TextView tvMeasure, @NonNull TextView tvRedo,
      @NonNull TextView tvResult, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseTip = ivCloseTip;
    this.ivOriginPic = ivOriginPic;
    this.resultArea = resultArea;
    this.topTip = topTip;
    this.tvDelete = tvDelete;
    this.tvError = tvError;
    this.tvMeasure = tvMeasure;
    this.tvRedo = tvRedo;
    this.tvResult = tvResult;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, then adds the root itself below. This way bind
    // always gets the inflated layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_measure_area, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureAreaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that was not found.
    int id;
    // Each lookup that returns null breaks to the throw. Reaching the return proves that all
    // eleven views exist, which is why the constructor's parameters can be @NonNull.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseTip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.ivOriginPic;
      PolygonImageView ivOriginPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginPic == null) {
        break missingId;
      }

      id = R.id.resultArea;
      LinearLayout resultArea = ViewBindings.findChildViewById(rootView, id);
      if (resultArea == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvRedo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; getRoot returns it with that type.
      return new ActivityMeasureAreaBinding((RelativeLayout) rootView, ivBack, ivCloseTip,
          ivOriginPic, resultArea, topTip, tvDelete, tvError, tvMeasure, tvRedo, tvResult, tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not an inflation error, carrying the missing view's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
