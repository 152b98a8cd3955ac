/*
 * Set a view's visibility: shown, gone without taking layout space, or hidden while keeping its
 * space.
 */
package com.sy.module_climb_stairs.mvvm.utils

import android.view.View

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}
