package com.sy.module_climb_stairs.utils

/** The achievement dialog's picture and its button. */
data class AchieveDialogImgs(val img: Int, val btn: Int)
