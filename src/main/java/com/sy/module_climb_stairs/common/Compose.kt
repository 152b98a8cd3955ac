/*
 * Shared Compose helpers for the climb module: palette colours, a ripple-free click, a status bar
 * effect and CaptureLayout. CaptureLayout records its box's bounds in the root on every layout.
 * When capture turns true, it draws the whole host view into a bitmap shifted so that only that
 * box's area lands on it.
 */
package com.sy.module_climb_stairs.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

val color00C7AC = Color(0xFF00C7AC)
val color151515 = Color(0xFF151515)
val color1C1C1D = Color(0xFF1C1C1D)
val color333333 = Color(0xFF333333)
val color414345 = Color(0xFF414345)
val color555555 = Color(0xFF555555)
val color585A5E = Color(0xFF585A5E)
val color9FA7B3 = Color(0xFF9FA7B3)

/** A click without ripple. */
fun Modifier.click(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** Sets the window's status bar colour and whether its icons are dark. */
@Composable
fun StatusBarColor(color: Color, darkIcons: Boolean = true) {
    val view = LocalView.current
    // SideEffect runs after each successful composition, so the window follows the latest color
    // and darkIcons.
    SideEffect {
        // If the view's context is not itself an Activity, nothing is changed.
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}

/**
 * Shows [content]; each time [capture] turns true, draws what it shows into a bitmap and hands it
 * to [onResult]. The caller sets [capture] back to false.
 */
@Composable
fun CaptureLayout(
    modifier: Modifier = Modifier,
    capture: Boolean,
    onResult: (Bitmap) -> Unit,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    // A plain array holds the bounds, so writing them from the layout callback does not trigger
    // recomposition.
    val bounds = remember { arrayOf(Rect.Zero) }
    // The effect is keyed only on capture, so it reads the newest onResult through this state
    // instead of the one from its first run.
    val result = rememberUpdatedState(onResult)
    Box(modifier.onGloballyPositioned { bounds[0] = it.boundsInRoot() }) { content() }
    // The effect restarts only when capture changes. Staying true does not capture again, so the
    // caller has to reset it to false first.
    LaunchedEffect(capture) {
        if (!capture) return@LaunchedEffect
        val rect = bounds[0]
        val bitmap = Bitmap.createBitmap(
            rect.width.toInt().coerceAtLeast(1), rect.height.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Moves the region's corner to the origin; a box at (0, 200) draws the view 200 px higher,
        // and whatever falls outside the bitmap is clipped.
        canvas.translate(-rect.left, -rect.top)
        // Draws the whole host view, so anything overlapping the box on screen appears in the
        // bitmap too.
        view.draw(canvas)
        result.value(bitmap)
    }
}
