/*
 * Holds typed references to the views of the activity_camera layout, resolved once by bind. Both
 * inflate overloads lead to bind, which looks up thirteen views by id in a fixed order. It stops
 * at the first one that is absent and throws an exception that names it; otherwise it passes all
 * of them, with the RelativeLayout root, to the private constructor. Every field is final, so the
 * references stay fixed for the life of the binding.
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
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * View binding for activity_camera.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Fotoapparat's CameraView. If the layout puts a view of another class under this id,
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final LinearLayout llMeasureLine;

  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final TextView tvBodyHeight;

  @NonNull
  public final TextView tvHangHeight;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvPlaceHeight;

  @NonNull
  public final TextView tvStepInfo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageView capture, @NonNull FocusView focusView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterCircle, @NonNull ImageView ivCloseTip,
      @NonNull LinearLayout llMeasureLine, @NonNull LinearLayout topTip,
      @NonNull TextView tvBodyHeight, @NonNull TextView tvHangHeight, @NonNull TextView tvLocate,
      @NonNull TextView tvPlaceHeight, @NonNull TextView tvStepInfo) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.capture = capture;
    this.focusView = focusView;
    this.ivBack = ivBack;
    this.ivCenterCircle = ivCenterCircle;
    this.ivCloseTip = ivCloseTip;
    this.llMeasureLine = llMeasureLine;
    this.topTip = topTip;
    this.tvBodyHeight = tvBodyHeight;
    this.tvHangHeight = tvHangHeight;
    this.tvLocate = tvLocate;
    this.tvPlaceHeight = tvPlaceHeight;
    this.tvStepInfo = tvStepInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below. This way bind always gets
    // the layout's own root, because an attaching inflate would return the parent instead; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each missing view breaks out to the throw below. Falling through to the
    // return means that all thirteen views were found.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.focusView;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterCircle;
      ImageView ivCenterCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterCircle == null) {
        break missingId;
      }

      id = R.id.ivCloseTip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.llMeasureLine;
      LinearLayout llMeasureLine = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureLine == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvBodyHeight;
      TextView tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tvHangHeight;
      TextView tvHangHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHangHeight == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvPlaceHeight;
      TextView tvPlaceHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHeight == null) {
        break missingId;
      }

      id = R.id.tvStepInfo;
      TextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraView, capture, focusView,
          ivBack, ivCenterCircle, ivCloseTip, llMeasureLine, topTip, tvBodyHeight, tvHangHeight,
          tvLocate, tvPlaceHeight, tvStepInfo);
    }
    // getResourceName gives the id's full resource name in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
