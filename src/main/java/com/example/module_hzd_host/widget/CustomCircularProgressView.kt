/*
 * Draws a square ring-shaped progress indicator. A light grey full circle sits underneath, and a
 * green arc is laid over it, starting at the top and sweeping clockwise by progress over
 * maxProgress. setProgress stores the value and requests a redraw so that onDraw picks it up.
 * setMaxProgress only stores the new ceiling, which then shows on the next redraw.
 */
package com.example.module_hzd_host.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CustomCircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Track ring paint. Both paints share the 12-pixel stroke, so the arc lies exactly on the
     * ring.
     */
    private val paintStroke: Paint = Paint().apply {
        isAntiAlias = true  // 抗锯齿
        style = Paint.Style.STROKE  // 描边
        strokeWidth = 12f
        color = Color.parseColor("#E0E0E0")  // 默认描边颜色
    }

    private val paintProgress: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 12f
        color = Color.parseColor("#29CF70") // 进度条颜色
    }

    private var progress = 0f
    private var maxProgress = 100f  // 默认最大进度

    init {
        // 启用绘制
        setWillNotDraw(false)
    }

    // 在onMeasure中设置自定义的宽高
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The smaller offered size wins, so 300×500 becomes 300×300 and the circle fits. The spec
        // modes are not consulted.
        val size = minOf(width, height)  // 强制宽高相同
        setMeasuredDimension(size, size) // 设置为正方形
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 获取圆心和半径
        val centerX = width / 2f
        val centerY = height / 2f
        // Leaves 8 pixels inside each edge, room for half the 12-pixel stroke. A 300-pixel view
        // gets radius 142.
        val radius = (width - 16f) / 2f

        // 绘制原有的描边圆环
        canvas.drawCircle(centerX, centerY, radius, paintStroke)

        // 绘制进度条（从顶部开始顺时针绘制）
        val sweepAngle = (progress / maxProgress) * 360
        canvas.drawArc(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius,
            -90f, // 从顶部开始绘制
            sweepAngle,
            false, paintProgress
        )
    }

    // 设置进度
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()  // 重新绘制
    }

    // 设置最大进度值
    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
    }
}
