package com.sy.module_climb_stairs.uistate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 数据概览
 * @param todayFloor 今日
 * @param totalFloor 总计楼层
 * @param totalkilo 总公里数
 * @param moonFloor 月楼层
 */
@Parcelize
data class DataOverview(
    val todayFloor: String = "-",
    val totalFloor: String = "-",
    val totalkilo: String = "-",
    val moonFloor: String = "-",
) : Parcelable
