/*
 * Typed references for the popup_unit layout: two TextViews, bottomUnit and topUnit, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up bottomUnit and then
 * topUnit. It throws a NullPointerException naming the first id it cannot find.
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
 * View binding for popup_unit.
 */
public final class PopupUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomUnit;

  @NonNull
  public final TextView topUnit;

  private PopupUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomUnit,
      @NonNull TextView topUnit) {
    this.rootView = rootView;
    this.bottomUnit = bottomUnit;
    this.topUnit = topUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; the add below does that when asked, so bind gets the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.popup_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the missing id.
    int id;
    missingId: {
      id = R.id.bottomUnit;
      TextView bottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnit == null) {
        break missingId;
      }

      id = R.id.topUnit;
      TextView topUnit = ViewBindings.findChildViewById(rootView, id);
      if (topUnit == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout.
      return new PopupUnitBinding((LinearLayout) rootView, bottomUnit, topUnit);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
