package com.dev.module_measure

import android.app.Dialog
import android.graphics.BitmapFactory
import com.dev.module_measure.databinding.ActivityMeasureAreaBinding
import com.dev.module_measure.databinding.DialogLoadingBinding
import com.fenghuajueli.libbasecoreui.recycler.hide
import com.fenghuajueli.libbasecoreui.recycler.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.imgproc.Imgproc
import kotlin.math.tan

/**
 * The camera's horizontal view angle in degrees. The camera reports none, so it is that of a
 * common phone back camera; the photo spans 2 * distance * tan(angle / 2) across.
 */
private const val VIEW_ANGLE = 60.0

/**
 * Measures the area of the polygon drawn on the photo: its area in pixels (OpenCV), scaled by the
 * size of one pixel at measureInfo.objHeight, the horizontal distance in cm. Shows the area in
 * cm², or tvError when the distance or the area is not above 0.
 */
suspend fun runMeasure(activity: MeasureAreaActivity, binding: ActivityMeasureAreaBinding) {
    val loading = Dialog(activity, R.style.StyleBaseDialog)
    loading.setContentView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
    loading.setCancelable(false)
    loading.show()
    val info = activity.measureInfo
    val corners = binding.ivOriginPic.points.toList()
    val area = withContext(Dispatchers.Default) {
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(info.imagePath, size)
        val polygon = corners.map { Point(it.x * size.outWidth.toDouble(), it.y * size.outHeight.toDouble()) }
        val pixels = Imgproc.contourArea(MatOfPoint2f(*polygon.toTypedArray()))
        val cmPerPixel = 2 * info.objHeight * tan(Math.toRadians(VIEW_ANGLE / 2)) / size.outWidth
        pixels * cmPerPixel * cmPerPixel
    }
    loading.dismiss()
    if (info.objHeight > 0 && area > 0 && area.isFinite()) {
        binding.tvResult.text = String.format("%.2fcm²", area)
        binding.resultArea.show()
        binding.tvError.hide()
    } else {
        binding.resultArea.hide()
        binding.tvError.show()
    }
}
