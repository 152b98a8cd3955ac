// Stand-in for the DateTimePicker library (com.loper7.date_time_picker), which no registry serves:
// a platform DatePicker; each date the user picks reaches the listener as epoch millis (local
// midnight of that day).
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var listener: ((Long) -> Unit)? = null

    init {
        val today = Calendar.getInstance()
        val picker = DatePicker(context)
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(year, month, day)
            listener?.invoke(picked.timeInMillis)
        }
        addView(picker)
    }

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        listener = callback
    }
}
