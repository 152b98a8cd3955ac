/*
 * Typed references for one row of item_dialog_instruction: the step's number image ivSerial and
 * its text tv, under a LinearLayout root. InstructionDialogAdapter creates one per view holder and
 * sets both views in onBindViewHolder. bind looks up the two ids in order and throws on the first
 * absent one.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;

/**
 * View binding for item_dialog_instruction.
 */
public final class ItemDialogInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSerial;

  @NonNull
  public final TextView tv;

  private ItemDialogInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSerial,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivSerial = ivSerial;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The adapter passes the RecyclerView as parent with false. The row takes its layout params
    // from it, and the RecyclerView attaches the row later.
    View root = inflater.inflate(R.layout.item_dialog_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogInstructionBinding bind(@NonNull View rootView) {
    // Remembers the id in progress, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.ivSerial;
      ImageView ivSerial = ViewBindings.findChildViewById(rootView, id);
      if (ivSerial == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast.
      return new ItemDialogInstructionBinding((LinearLayout) rootView, ivSerial, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
