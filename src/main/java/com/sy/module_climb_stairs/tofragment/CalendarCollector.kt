/*
 * Pushes each emitted list of daily step counts into the bound calendar view through initScheme.
 */
package com.sy.module_climb_stairs.tofragment

import com.sy.module_climb_stairs.common.initScheme
import com.sy.module_climb_stairs.databinding.CardCalendarBinding
import com.sy.module_climb_stairs.uistate.DailyStepCount
import kotlinx.coroutines.flow.FlowCollector

private class CalendarCollector(
    private val binding: CardCalendarBinding,
) : FlowCollector<List<DailyStepCount>> {
    /**
     * Each emission redraws the calendar from the full list.
     */
    override suspend fun emit(value: List<DailyStepCount>) {
        binding.calendarView.initScheme(value)
    }
}
