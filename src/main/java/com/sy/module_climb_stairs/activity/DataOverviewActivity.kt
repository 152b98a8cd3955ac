package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.sy.module_climb_stairs.common.StatusBarColor
import com.sy.module_climb_stairs.common.color1C1C1D

/**
 * 数据总览
 */
class DataOverviewActivity : ComponentActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DataOverviewActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StatusBarColor(color1C1C1D, false)
            // Keyed on the activity, so DataOverview gets the same callback across recompositions
            // instead of a new function reference each time.
            val callback = remember(this@DataOverviewActivity) {
                this@DataOverviewActivity::finish
            }
            DataOverview(callback)
        }
    }
}
