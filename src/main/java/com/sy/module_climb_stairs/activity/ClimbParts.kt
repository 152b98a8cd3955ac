package com.sy.module_climb_stairs.activity

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sy.module_climb_stairs.uistate.DailyStepCount

enum class ShowType { DAY, WEEK, MONTH }

/** The last year's steps by day, as the detail page's calendar last received them. */
val calyearData = mutableListOf<DailyStepCount>()

/** Saves the captured detail card to a PNG and the gallery, then shares it. */
suspend fun captureBitmap(bitmap: Bitmap, context: Context) {
    CaptureSaver(bitmap, context, mutableStateOf(true)).save()
}

/** Saves the captured report card to a PNG and the gallery, clears [capture], then shares it. */
suspend fun sharePageCapture(bitmap: Bitmap, context: Context, capture: MutableState<Boolean>) {
    CaptureSaver(bitmap, context, capture).save()
}
