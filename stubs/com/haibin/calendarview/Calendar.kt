// Stand-in for the haibin calendar view library (com.haibin.calendarview), which no registry
// serves: a marked day. Its string form "yyyyMMdd" is the key of the calendar's marks.
package com.haibin.calendarview

import java.util.Locale

class Calendar(val year: Int, val month: Int, val day: Int, val scheme: String = "") {
    override fun toString(): String = String.format(Locale.ROOT, "%04d%02d%02d", year, month, day)
}
