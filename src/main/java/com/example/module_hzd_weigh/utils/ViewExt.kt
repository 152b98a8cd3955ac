/*
 * Short visibility helpers, plus a click listener that ignores repeat clicks.
 */
package com.example.module_hzd_weigh.utils

import android.view.View

private const val TIME_INTERVAL = 500
/**
 * Shared by every view that uses setOnFastClickListener, so a click on one view also blocks clicks
 * on other views within the interval.
 */
private var lastTime = 0L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setOnFastClickListener(timeInterval: Int = TIME_INTERVAL, onClick: View.() -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Clicks within timeInterval ms of the last accepted click are dropped.
        if(currentTime - lastTime <= timeInterval) return@setOnClickListener

        lastTime = currentTime
        onClick()
    }
}
