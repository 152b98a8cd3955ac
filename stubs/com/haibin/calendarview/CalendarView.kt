// Stand-in for the haibin calendar view library (com.haibin.calendarview), which no registry
// serves: a week row and a month grid (one of them shown), paged by week or month, with the marked
// days (setSchemeDate) drawn as filled circles.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.Calendar as JCalendar

class CalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    /** A day of the shown week or month. */
    private val shown: JCalendar = JCalendar.getInstance()
    var schemes: Map<String, Calendar> = emptyMap()
        private set
    val weekViewPager: View = DayGrid(true)
    val monthViewPager: View = DayGrid(false).apply { visibility = GONE }
    private var monthChangeListener: OnMonthChangeListener? = null

    init {
        orientation = VERTICAL
        addView(weekViewPager)
        addView(monthViewPager)
    }

    fun setSchemeDate(map: Map<String, Calendar>) {
        schemes = map
        update()
    }

    fun update() {
        weekViewPager.invalidate()
        monthViewPager.invalidate()
    }

    /** The listener hears the shown month at once and on each change. */
    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        monthChangeListener = listener
        listener.onMonthChange(shown.get(JCalendar.YEAR), shown.get(JCalendar.MONTH) + 1)
    }

    /**
     * smoothScroll is ignored by both scroll methods here, so the week or month changes at once,
     * unlike the library, where the argument chooses whether the pager slides to the new page.
     */
    fun scrollToNext(smoothScroll: Boolean) = move(1)

    fun scrollToPre(smoothScroll: Boolean) = move(-1)

    private fun move(step: Int) {
        val month = shown.get(JCalendar.YEAR) * 12 + shown.get(JCalendar.MONTH)
        if (monthViewPager.visibility == VISIBLE) shown.add(JCalendar.MONTH, step)
        else shown.add(JCalendar.DAY_OF_MONTH, 7 * step)
        if (month != shown.get(JCalendar.YEAR) * 12 + shown.get(JCalendar.MONTH)) {
            monthChangeListener?.onMonthChange(shown.get(JCalendar.YEAR), shown.get(JCalendar.MONTH) + 1)
        }
        update()
    }

    private inner class DayGrid(private val week: Boolean) : View(context) {
        private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
        private val mark = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x00, 0xC7, 0xAC) }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, width / 7 * if (week) 1 else 6)
        }

        override fun onDraw(canvas: Canvas) {
            val cell = width / 7f
            text.textSize = cell / 3
            val day = shown.clone() as JCalendar
            if (!week) day.set(JCalendar.DAY_OF_MONTH, 1)
            day.add(JCalendar.DAY_OF_MONTH, -(day.get(JCalendar.DAY_OF_WEEK) - JCalendar.SUNDAY))
            for (i in 0 until if (week) 7 else 42) {
                val x = (i % 7 + 0.5f) * cell
                val y = (i / 7 + 0.5f) * cell
                val key = Calendar(day.get(JCalendar.YEAR), day.get(JCalendar.MONTH) + 1, day.get(JCalendar.DAY_OF_MONTH)).toString()
                if (schemes.containsKey(key)) canvas.drawCircle(x, y, cell * 0.4f, mark)
                text.color = if (week || day.get(JCalendar.MONTH) == shown.get(JCalendar.MONTH)) Color.WHITE else Color.GRAY
                canvas.drawText(day.get(JCalendar.DAY_OF_MONTH).toString(), x, y + text.textSize / 3, text)
                day.add(JCalendar.DAY_OF_MONTH, 1)
            }
        }
    }
}
