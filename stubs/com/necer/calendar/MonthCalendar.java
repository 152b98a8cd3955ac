// Stand-in for the NCalendar library (com.necer), which no registry serves: a month of days. The
// title row pages to the previous / next month; tapping a day selects it. The listener hears of
// today when it is set, and of every later selection.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.time.LocalDate;

public class MonthCalendar extends LinearLayout {
    private final TextView title;
    private final GridLayout days;
    /**
     * Dates here are java.time LocalDate, unlike NCalendar, whose calendars and listener work with
     * Joda-Time's LocalDate.
     */
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This prev / title / next bar is this stub's own; NCalendar's MonthCalendar is a
        // ViewPager that pages by swiping and draws no title row.
        LinearLayout bar = new LinearLayout(context);
        TextView prev = label("<");
        TextView next = label(">");
        title = label("");
        bar.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        prev.setOnClickListener(v -> select(selected.minusMonths(1).withDayOfMonth(1), DateChangeBehavior.PAGE));
        next.setOnClickListener(v -> select(selected.plusMonths(1).withDayOfMonth(1), DateChangeBehavior.PAGE));
        show();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        select(selected, DateChangeBehavior.INITIALIZE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        show();
        if (listener != null) {
            listener.onCalendarChange(date.getYear(), date.getMonthValue(), date, behavior);
        }
    }

    private void show() {
        title.setText(selected.getYear() + "-" + selected.getMonthValue());
        days.removeAllViews();
        for (int i = 1; i < selected.withDayOfMonth(1).getDayOfWeek().getValue(); i++) cell(label(""));
        for (int d = 1; d <= selected.lengthOfMonth(); d++) {
            LocalDate date = selected.withDayOfMonth(d);
            TextView day = label(String.valueOf(d));
            if (date.equals(selected)) {
                day.setBackgroundColor(Color.parseColor("#29CF70"));
                day.setTextColor(Color.WHITE);
            }
            day.setOnClickListener(v -> select(date, DateChangeBehavior.CLICK));
            cell(day);
        }
    }

    private void cell(TextView view) {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        days.addView(view, lp);
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }
}
