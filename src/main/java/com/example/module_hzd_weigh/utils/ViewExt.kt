package com.example.module_hzd_weigh.utils

import android.view.View

private const val TIME_INTERVER = 500
/**
 * Shared by all views, so a click on one view blocks clicks on every other within the interval.
 */
private var lasTime = 0L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setOnFastClickListener(timeInterver: Int = TIME_INTERVER, onClick: View.() -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Clicks within timeInterver ms of the last accepted click are dropped.
        if(currentTime - lasTime <= timeInterver) return@setOnClickListener

        lasTime = currentTime
        onClick()
    }
}
