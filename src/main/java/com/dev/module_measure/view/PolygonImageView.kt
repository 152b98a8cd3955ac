package com.dev.module_measure.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * The photo, on which each tap adds a corner of a polygon. A tap near the first corner (with three
 * or more corners) closes it and runs the close action; a closed polygon takes no more taps.
 * Corners are kept as fractions of the image's width and height.
 */
class PolygonImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val corners = mutableListOf<PointF>()

    /** Undone steps, latest last: a corner, or null for closing the polygon. */
    private val undone = mutableListOf<PointF?>()
    private var closed = false
    private var closeAction: () -> Unit = {}
    private val closeRadius = 24 * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 2 * resources.displayMetrics.density
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x55FFE400 }

    /** The polygon's corners, as fractions of the image's width and height. */
    val points: List<PointF> get() = corners

    fun setCloseAction(action: () -> Unit) {
        closeAction = action
    }

    fun clear() {
        corners.clear()
        undone.clear()
        closed = false
        invalidate()
    }

    /** Takes back the last step; returns whether the polygon is closed. */
    fun undo(): Boolean {
        if (closed) {
            closed = false
            undone.add(null)
        } else if (corners.isNotEmpty()) {
            undone.add(corners.removeAt(corners.size - 1))
        }
        invalidate()
        return closed
    }

    /** Does the last undone step again; returns whether the polygon is closed. */
    fun redo(): Boolean {
        if (undone.isNotEmpty()) {
            val step = undone.removeAt(undone.size - 1)
            if (step == null) closed = true else corners.add(step)
        }
        invalidate()
        return closed
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || closed) return true
        val d = drawable ?: return true
        val p = floatArrayOf(event.x - paddingLeft, event.y - paddingTop)
        Matrix().also { imageMatrix.invert(it) }.mapPoints(p)
        val x = p[0] / d.intrinsicWidth
        val y = p[1] / d.intrinsicHeight
        if (x !in 0f..1f || y !in 0f..1f) return true
        undone.clear()
        val first = corners.firstOrNull()?.let { toView(it) }
        if (first != null && corners.size >= 3 && hypot(event.x - first[0], event.y - first[1]) <= closeRadius) {
            closed = true
            closeAction()
        } else {
            corners.add(PointF(x, y))
        }
        invalidate()
        return true
    }

    private fun toView(point: PointF): FloatArray {
        val d = drawable
        val p = floatArrayOf(point.x * d.intrinsicWidth, point.y * d.intrinsicHeight)
        imageMatrix.mapPoints(p)
        return floatArrayOf(p[0] + paddingLeft, p[1] + paddingTop)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable == null || corners.isEmpty()) return
        val path = Path()
        corners.forEachIndexed { i, point ->
            val p = toView(point)
            if (i == 0) path.moveTo(p[0], p[1]) else path.lineTo(p[0], p[1])
            canvas.drawCircle(p[0], p[1], linePaint.strokeWidth * 2, linePaint)
        }
        if (closed) {
            path.close()
            canvas.drawPath(path, fillPaint)
        }
        canvas.drawPath(path, linePaint)
    }
}
