/*
 * Binds the set-floor dialog layout: an edit field and two text actions under a LinearLayout root.
 * Inflation is always detached and the root is added to the parent only on request. bind builds
 * the binding only when all three ids are found.
 */
package com.sy.module_climb_stairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sy.module_climb_stairs.R;

/** View binding for dialog_set_floor: its root and the views with ids. */
public final class DialogSetFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogSetFloorBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs. With it true the parent is required, since
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_set_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetFloorBinding bind(@NonNull View view) {
    // Only a LinearLayout root is accepted; another view type throws on this cast.
    LinearLayout rootView = (LinearLayout) view;
    // Lookups run in field order and stop at the first missing id, whose resource name goes into
    // the exception.
    EditText editText = rootView.findViewById(R.id.editText);
    if (editText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editText));
    TextView tvCancel = rootView.findViewById(R.id.tvCancel);
    if (tvCancel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCancel));
    TextView tvOk = rootView.findViewById(R.id.tvOk);
    if (tvOk == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvOk));
    return new DialogSetFloorBinding(rootView, editText, tvCancel, tvOk);
  }
}
