package com.sy.module_climb_stairs.uistate

import com.sy.module_climb_stairs.utils.Consts

/**
 * What the climb screen shows: the total floors set, the time used ("HH:mm:ss"), the floors climbed
 * and the calories in kcal.
 */
data class StepCountState(
    val totalLayer: Int = 0,
    val time: String = "00:00:00",
    val currentLayer: Int = 0,
    val calorie: String = "0.00",
) {
    private fun honour() = Consts.listHonour.last { it.level <= currentLayer }

    /** The badge of the highest honour the floors climbed reach. */
    fun getImg(): Int = honour().iconSel

    fun getLevelName(): String = honour().levelName
}
