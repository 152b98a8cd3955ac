/*
 * Typed references for the activity_measure layout: the four TextViews that MeasureResultActivity
 * uses. tvResult shows the formatted height, and tvCopy, tvShare and tvSave are its click targets.
 * bind finds them in order under a LinearLayout root and throws, naming the first id it cannot
 * find.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;

/**
 * View binding for activity_measure.
 */
public final class ActivityMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private ActivityMeasureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvResult, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // Keeps the current id, so the error after the block names the missing view.
    int id;
    // A break skips the return; only a layout that has all four ids reaches the constructor.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMeasureBinding((LinearLayout) rootView, tvCopy, tvResult, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception covers only the first absent id; ids after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
