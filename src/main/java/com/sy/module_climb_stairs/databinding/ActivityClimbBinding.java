/*
 * View binding for activity_climb: it resolves the seven children of the FrameLayout root that
 * have ids once and exposes them as fields. inflate always inflates detached, adds the root to the
 * parent itself when asked, then calls bind. bind finds each view by id and throws a
 * NullPointerException naming the first missing id. A layout that drops or renames one of these
 * views therefore fails when bound rather than later on use.
 */
package com.sy.module_climb_stairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.sy.module_climb_stairs.R;

/** View binding for activity_climb: its root and the views with ids. */
public final class ActivityClimbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every view
   * has been found.
   */
  private ActivityClimbBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeContainer, @NonNull SeekBar progress, @NonNull TextView tvFloor, @NonNull TextView tvOver, @NonNull TextView tvPause, @NonNull TextView tvTime, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.progress = progress;
    this.tvFloor = tvFloor;
    this.tvOver = tvOver;
    this.tvPause = tvPause;
    this.tvTime = tvTime;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityClimbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClimbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the root of the layout itself is returned rather than the parent; it
    // is attached manually below.
    View root = inflater.inflate(R.layout.activity_climb, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClimbBinding bind(@NonNull View view) {
    // The view passed in must be the layout's FrameLayout root; any other type throws
    // ClassCastException.
    FrameLayout rootView = (FrameLayout) view;
    // findViewById searches the root and its descendants, so nested views are found too.
    ComposeView composeContainer = rootView.findViewById(R.id.composeContainer);
    // getResourceName gives the full package:id/name form of the missing id for the message.
    if (composeContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeContainer));
    SeekBar progress = rootView.findViewById(R.id.progress);
    if (progress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress));
    TextView tvFloor = rootView.findViewById(R.id.tvFloor);
    if (tvFloor == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFloor));
    TextView tvOver = rootView.findViewById(R.id.tvOver);
    if (tvOver == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvOver));
    TextView tvPause = rootView.findViewById(R.id.tvPause);
    if (tvPause == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvPause));
    TextView tvTime = rootView.findViewById(R.id.tvTime);
    if (tvTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTime));
    ViewPager2 vp2 = rootView.findViewById(R.id.vp2);
    if (vp2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vp2));
    // Reached only after all seven lookups succeed, so every field is non-null.
    return new ActivityClimbBinding(rootView, composeContainer, progress, tvFloor, tvOver, tvPause, tvTime, vp2);
  }
}
