// Stand-in for the haibin calendar view library (com.haibin.calendarview), which no registry
// serves: the layout around the calendar that is either expanded (month) or shrunk (week).
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CalendarLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isExpand = false
        private set

    fun expand() {
        isExpand = true
    }

    fun shrink() {
        isExpand = false
    }
}
