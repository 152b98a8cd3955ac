package com.sy.module_climb_stairs.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [achieve]  是否达成
 */
@Parcelize
data class Honour(
    var iconNor: Int = 0,
    var iconSel: Int = 0,
    var levelName: String = "",
    var level: Int = 0,
    var achieve: Boolean = false,
) : Parcelable {
}
