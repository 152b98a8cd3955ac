package com.sy.module_climb_stairs.activity

import com.sy.module_climb_stairs.common.initScheme
import com.sy.module_climb_stairs.databinding.CardCalendarBinding
import com.sy.module_climb_stairs.uistate.DailyStepCount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks each collected list of daily step counts on the calendar.
 */
class CalendarSchemeCollector(private val binding: CardCalendarBinding) :
    FlowCollector<List<DailyStepCount>> {

    /**
     * Runs once per emitted list, so the calendar marks always reflect the latest list the flow
     * delivers.
     */
    override suspend fun emit(value: List<DailyStepCount>) {
        binding.calendarView.initScheme(value)
    }
}
