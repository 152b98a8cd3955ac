package com.sy.module_climb_stairs.uistate

/** Totals of a range of sessions: steps, time used in milliseconds and the number of sessions. */
data class TotalData(val totalSteps: Int, val totalClimbTime: Long, val entryCount: Int)

/** The steps of one day; [day] is "yyyy-MM-dd". */
data class DailyStepCount(val day: String, val totalSteps: Int)
