package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sy.module_climb_stairs.common.StatusBarColor
import com.sy.module_climb_stairs.common.color1C1C1D
import kotlin.jvm.JvmStatic

class DataDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            StatusBarColor(color1C1C1D, false)
            // The page gets finish as its close callback, so leaving the page ends this activity.
            DataDetailPage(::finish)
        }
    }

    companion object {
        /**
         * This lets Java callers use DataDetailActivity.start(context).
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DataDetailActivity::class.java))
        }
    }
}
