// Stand-in for the maker's common library (com.dorvevo.common), which no registry serves: status
// bar colour, with dark icons for the white variant.
package com.dorvevo.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object MyStatusBarUtils {
    fun setStatusBar(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }

    @Suppress("DEPRECATION")
    fun setStatusBarWhite(activity: Activity, color: String) {
        setStatusBar(activity, color)
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
