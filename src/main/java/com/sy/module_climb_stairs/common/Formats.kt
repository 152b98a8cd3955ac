package com.sy.module_climb_stairs.common

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.uistate.DailyStepCount
import com.sy.module_climb_stairs.uistate.StepCountState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val tipList = listOf(
    "爬楼梯是很好的有氧运动，坚持下去吧",
    "运动前先热身，运动后记得拉伸",
    "每登一层楼，离月球就更近一步",
    "运动后及时补充水分",
)

/** Milliseconds as a date, "yyyy.MM.dd". */
val Long.timeStr: String get() = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(this))

/** Milliseconds as a date and time, "yyyy.MM.dd HH:mm". */
val Long.timeStr3: String get() = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date(this))

/** A duration in milliseconds as "HH:mm:ss". */
val Long.toStr: String
    get() = (this / 1000).let { String.format(Locale.ROOT, "%02d:%02d:%02d", it / 3600, it / 60 % 60, it % 60) }

/** A duration in milliseconds as minutes and seconds, e.g. "12分05秒". */
val Long.toStr2: String
    get() = (this / 1000).let { String.format(Locale.ROOT, "%d分%02d秒", it / 60, it % 60) }

/** Percent of the total floors climbed. */
fun StepCountState.getProgress(): Float = if (totalLayer > 0) currentLayer * 100f / totalLayer else 0f

fun StepCountState.isComplete(): Boolean = totalLayer in 1..currentLayer

/** 14 steps make a floor; the calories are 8.33 kcal a minute. */
fun StepCount.toStepCountState(totalLayer: Int) = StepCountState(
    totalLayer = totalLayer,
    time = climbTime.toStr,
    currentLayer = count / 14,
    calorie = String.format(Locale.getDefault(), "%.2f", climbTime.toDouble() / 60000 * 8.33),
)

/** Marks each day that has steps. */
fun CalendarView.initScheme(list: List<DailyStepCount>) {
    setSchemeDate(list.filter { it.totalSteps > 0 }.associate { day ->
        val (y, m, d) = day.day.split("-").map { it.toInt() }
        val calendar = Calendar(y, m, d, "${day.totalSteps / 14}")
        calendar.toString() to calendar
    })
}

/** Hands the image file to the share sheet through the app's FileProvider. */
fun File.share(context: Context) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", this)
    val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
