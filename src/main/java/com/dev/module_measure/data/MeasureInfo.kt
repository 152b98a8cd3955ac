package com.dev.module_measure.data

import com.dev.module_measure.CameraActivity
import java.io.Serializable

/**
 * One measurement, handed from the camera to the result pages. bodyHeight is in cm; objHeight is
 * the object's height in cm, or for an area the horizontal distance to it in cm.
 */
data class MeasureInfo(
    var measureType: Int = CameraActivity.MEASURE_HEIGHT,
    var objType: Int = CameraActivity.MEASURE_PLACE,
    var bodyHeight: Int = 170,
    var imagePath: String? = null,
    var objHeight: Float = 0f,
) : Serializable
