package com.sy.module_climb_stairs.model

import android.content.Context
import com.sy.module_climb_stairs.services.StepCounterService

/** Counting goes on: the service takes the readings again. */
fun resumeRecordWork(context: Context, viewModel: StepCounterViewModel) {
    StepCounterService.resumeSensor(context)
}

/** Counting stops for now: the service ignores the readings and stops the use time. */
fun pauseRecordWork(context: Context, viewModel: StepCounterViewModel) {
    StepCounterService.pauseSensor(context)
}

/** The session ends: the service saves its last row and stops. */
fun stopRecordWork(context: Context) {
    StepCounterService.stop(context)
}
