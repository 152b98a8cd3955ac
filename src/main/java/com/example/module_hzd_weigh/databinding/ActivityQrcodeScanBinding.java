/*
 * View binding for activity_qrcode_scan, used without data binding: it looks up four views under a
 * FrameLayout root by id and keeps them in final fields. Both inflate methods end in bind. bind
 * either returns a complete binding or throws, naming the first view it could not find. Views are
 * checked in the order ivBack, ivFlashlight, previewView, viewfinderView.
 */
package com.example.module_hzd_weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_weigh.R;
import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root rather than
    // the parent, while the layout parameters from parent still apply.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Only a run
    // that finds all four views reaches the constructor.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityQrcodeScanBinding((FrameLayout) rootView, ivBack, ivFlashlight,
          previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
