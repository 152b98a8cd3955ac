/*
 * OpenCV helpers for measuring vertical pixel shifts between two images. calPicOffsetY estimates
 * the whole-frame vertical shift by phase correlation. getOffsetHeightPixels finds contours in
 * both bitmaps and keeps up to three minimum-area rectangles nearest the centre of the first. It
 * then averages the vertical centre shift of rectangles in the second image whose area is exactly
 * equal. Intermediate Mats are released before the functions return.
 */
package com.dev.module_measure.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.RotatedRect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.abs
import kotlin.math.sqrt

object MeasureUtils {
    /**
     * The cap on how many reference rectangles findCenter3Box keeps.
     */
    private const val max = 3

    /**
     * 分析两张图片的Y轴像素偏移量
     */
    fun calPicOffsetY(bmp1: Bitmap, bmp2: Bitmap): Double {
        val matSrc = Mat(bmp1.height, bmp1.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bmp1, matSrc)
        val matTemp = Mat(bmp2.height, bmp2.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bmp2, matTemp)
        // phaseCorrelate takes single-channel float images: both go to grey, then to 32-bit float.
        for (mat in listOf(matSrc, matTemp)) {
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2GRAY)
            mat.convertTo(mat, CvType.CV_32F)
        }
        // phaseCorrelate needs both images to have the same size, so the two bitmaps must match in
        // dimensions.
        val point = Imgproc.phaseCorrelate(matSrc, matTemp)
        matSrc.release()
        matTemp.release()
        LogUtils.d("point : ${point.x}, ${point.y}")

        // Only the size of the vertical shift is kept, and its sign is dropped. For example, a
        // point of (3.2, -12.5) returns 12.5.
        return abs(point.y)
    }


    /**
     * The result is copied into a new ArrayList because calHeight removes reference rectangles as
     * they are matched. The result is 0 when nothing matches.
     */
    fun getOffsetHeightPixels(origin: Bitmap, cBitmap: Bitmap): Int {
        val arrayRectList = arrayListOf<RotatedRect>()
        arrayRectList.addAll(findCenter3Box(origin))
        return calHeight(arrayRectList, cBitmap)
    }

    /**
     * 获取图片中最为靠近屏幕中央上中下的最多三个矩形
     */
    private fun findCenter3Box(bitmap: Bitmap): List<RotatedRect> {
        // Integer halves give the centre. For example, 1080x1920 gives (540, 960).
        val centerX = bitmap.width / 2
        val centerY = bitmap.height / 2
        val contours = getContours(bitmap)
        val rectList = sortRect(centerX, centerY, contours)
        if (rectList.size > max) {
            return rectList.subList(0, max)
        }
        return rectList
    }

    /**
     * 按与中心点的距离由近到远排列轮廓的最小外接矩形
     */
    private fun sortRect(x: Int, y: Int, cont: MutableList<MatOfPoint>): ArrayList<RotatedRect> {
        // 矩形集合
        val rectList = arrayListOf<RotatedRect>()
        // Insertion sort: each rectangle goes in before the first stored one that lies strictly
        // farther from the centre, otherwise at the end. Rectangles at equal distance therefore
        // keep contour order. Distances arriving as 5, 2, 8 build [5], then [2, 5], then [2, 5,
        // 8].
        for (index in cont.indices) {
            val rect = Imgproc.minAreaRect(MatOfPoint2f(*cont[index].toArray()))
            if (rectList.isNotEmpty()) {
                val disPer = sqrt(
                    (y - rect.center.y.toFloat()) * (y - rect.center.y.toFloat()) + (x - rect.center.x.toFloat()) * (x - rect.center.x.toFloat())
                )
                var inserted = false
                for (i in rectList.indices) {
                    val dis = sqrt(
                        (y - rectList[i].center.y.toFloat()) * (y - rectList[i].center.y.toFloat()) + (x - rectList[i].center.x.toFloat()) * (x - rectList[i].center.x.toFloat())
                    )
                    if (dis > disPer) {
                        rectList.add(i, rect)
                        inserted = true
                        break
                    }
                }
                if (!inserted) {
                    rectList.add(rect)
                }
            } else {
                rectList.add(rect)
            }
        }
        return rectList
    }

    /**
     * Walks the second image's rectangles from nearest to farthest. Each one takes the first
     * reference rectangle of exactly equal area, and that reference is removed, so each reference
     * is matched at most once. The loop stops once every reference has been used.
     */
    private fun calHeight(rectList: ArrayList<RotatedRect>, placeBitmap: Bitmap): Int {
        val contours = getContours(placeBitmap)
        var heightPixel = 0.0
        var matches = 0
        for (placeRect in sortRect(placeBitmap.width / 2, placeBitmap.height / 2, contours)) {
            if (rectList.isEmpty()) {
                break
            }
            for (rect in rectList) {
                if (placeRect.size.area() == rect.size.area()) {
                    val diff = abs(placeRect.center.y - rect.center.y)
                    // Each match updates the running mean of the matched shifts.
                    heightPixel += (diff - heightPixel) / ++matches
                    rectList.remove(rect)
                    break
                }
            }
        }
        // toInt truncates, so 12.7 becomes 12. With no matches the result is 0.
        return heightPixel.toInt()
    }


    private fun getContours(bitmap: Bitmap): MutableList<MatOfPoint> {
        val matSrc = Mat(bitmap.height, bitmap.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bitmap, matSrc)
        Imgproc.cvtColor(matSrc, matSrc, Imgproc.COLOR_RGB2GRAY)
        val kSize = Size(1.0, 1.0)
        Imgproc.GaussianBlur(matSrc, matSrc, kSize, 0.0, 0.0)
        // With THRESH_OTSU the 0.0 threshold is ignored and the level is chosen from the
        // histogram. The binary type applies, so pixels above that level become 255 and the rest
        // become 0.
        Imgproc.threshold(matSrc, matSrc, 0.0, 255.0, Imgproc.THRESH_OTSU)
        // findContours fills this as an output. Callers get only the contour list.
        val hierarchy = Mat.zeros(Size(1.0, 1.0), CvType.CV_8UC1)
        val contours = arrayListOf<MatOfPoint>()
        Imgproc.findContours(
            matSrc,
            contours,
            hierarchy,
            Imgproc.RETR_TREE,
            Imgproc.CHAIN_APPROX_TC89_L1
        )
        matSrc.release()
        hierarchy.release()
        return contours
    }
}
