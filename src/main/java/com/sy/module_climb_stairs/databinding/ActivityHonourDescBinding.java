/*
 * Binds the honour description screen's layout to typed fields. Either inflate overload inflates
 * the layout without attaching it and hands the root to bind. bind looks up each id view below the
 * root, fails on the first one missing and passes them all to the private constructor. The fields
 * are final and set once there, so a binding always refers to one inflated tree.
 */
package com.sy.module_climb_stairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sy.module_climb_stairs.R;

/** View binding for activity_honour_desc: its root and the views with ids. */
public final class ActivityHonourDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView buttonContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvClimbDesc;

  @NonNull
  public final TextView tvLevelName;

  private ActivityHonourDescBinding(@NonNull LinearLayout rootView, @NonNull ComposeView buttonContainer, @NonNull ImageView ivIcon, @NonNull RecyclerView rvIcon, @NonNull SeekBar seekBar, @NonNull TextView tvClimbDesc, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.ivIcon = ivIcon;
    this.rvIcon = rvIcon;
    this.seekBar = seekBar;
    this.tvClimbDesc = tvClimbDesc;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonourDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not applied until a
    // container sets new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonourDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attaching is
    // left to the next step. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_honour_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonourDescBinding bind(@NonNull View view) {
    // The view must be the LinearLayout root of this layout; any other view makes the cast throw.
    LinearLayout rootView = (LinearLayout) view;
    // Views are found in a fixed order, and the first missing id throws with its resource name, so
    // a layout missing several ids reports only the first.
    ComposeView buttonContainer = rootView.findViewById(R.id.buttonContainer);
    if (buttonContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonContainer));
    ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
    if (ivIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIcon));
    RecyclerView rvIcon = rootView.findViewById(R.id.rvIcon);
    if (rvIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvIcon));
    SeekBar seekBar = rootView.findViewById(R.id.seekBar);
    if (seekBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seekBar));
    TextView tvClimbDesc = rootView.findViewById(R.id.tvClimbDesc);
    if (tvClimbDesc == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvClimbDesc));
    TextView tvLevelName = rootView.findViewById(R.id.tvLevelName);
    if (tvLevelName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLevelName));
    return new ActivityHonourDescBinding(rootView, buttonContainer, ivIcon, rvIcon, seekBar, tvClimbDesc, tvLevelName);
  }
}
