// Stand-in for the maker's UI library (com.fenghuajueli.libbasecoreui), which no registry serves:
// show and hide a view.
package com.fenghuajueli.libbasecoreui.recycler

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
