/*
 * Binds the calendar card layout to typed fields. The inflate overloads inflate the layout
 * detached, optionally add it to the given parent, then call bind. bind looks up the calendar
 * container, the calendar, the three images and the date text under the root, and throws on the
 * first one missing. The root itself is also exposed as cl2.
 */
package com.sy.module_climb_stairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sy.module_climb_stairs.R;

/** View binding for card_calendar: its root and the views with ids. */
public final class CardCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: the root carries this id, so no lookup is made for it and the
   * constructor takes no separate argument.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivChangeCalendar;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPreWeek;

  @NonNull
  public final TextView tvDate;

  private CardCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView, @NonNull ImageView ivChangeCalendar, @NonNull ImageView ivNextWeek, @NonNull ImageView ivPreWeek, @NonNull TextView tvDate) {
    this.rootView = rootView;
    // Set from the root rather than from a found view, so the two fields stay the same object for
    // the binding's life.
    this.cl2 = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivChangeCalendar = ivChangeCalendar;
    this.ivNextWeek = ivNextWeek;
    this.ivPreWeek = ivPreWeek;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout attributes are dropped until a
    // container sets new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by addView below, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.card_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCalendarBinding bind(@NonNull View view) {
    // A view that is not a ConstraintLayout makes this cast throw before any lookup.
    ConstraintLayout rootView = (ConstraintLayout) view;
    // Each lookup searches the whole tree under the root. The first id that is absent throws a
    // NullPointerException naming it, so later views are not checked.
    CalendarLayout calendarLayout = rootView.findViewById(R.id.calendarLayout);
    if (calendarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.calendarLayout));
    CalendarView calendarView = rootView.findViewById(R.id.calendarView);
    if (calendarView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.calendarView));
    ImageView ivChangeCalendar = rootView.findViewById(R.id.ivChangeCalendar);
    if (ivChangeCalendar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivChangeCalendar));
    ImageView ivNextWeek = rootView.findViewById(R.id.ivNextWeek);
    if (ivNextWeek == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNextWeek));
    ImageView ivPreWeek = rootView.findViewById(R.id.ivPreWeek);
    if (ivPreWeek == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivPreWeek));
    TextView tvDate = rootView.findViewById(R.id.tvDate);
    if (tvDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDate));
    return new CardCalendarBinding(rootView, calendarLayout, calendarView, ivChangeCalendar, ivNextWeek, ivPreWeek, tvDate);
  }
}
