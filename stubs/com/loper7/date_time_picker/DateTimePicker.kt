// Stand-in for the DateTimePicker library (com.loper7.date_time_picker), which no registry serves:
// a platform DatePicker; the date it shows, when the listener is set and each time the user picks
// one, reaches the listener as epoch millis (local midnight of that day).
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var listener: ((Long) -> Unit)? = null
    private val picker = DatePicker(context)

    init {
        val today = Calendar.getInstance()
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ ->
            listener?.invoke(shown())
        }
        addView(picker)
    }

    private fun shown(): Long {
        val picked = Calendar.getInstance()
        picked.clear()
        picked.set(picker.year, picker.month, picker.dayOfMonth)
        return picked.timeInMillis
    }

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        listener = callback
        callback?.invoke(shown())
    }
}
