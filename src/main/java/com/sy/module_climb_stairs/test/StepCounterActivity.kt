/*
 * Opens a Compose step-counter screen, but only when StepCounterSensor.checkStepSensorEnabled
 * passes for the given context. Once open, the screen sets a white status bar and hands the
 * activity's finish to StepCounterPage as its exit callback.
 */
package com.sy.module_climb_stairs.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_climb_stairs.common.StatusBarColor
import com.sy.module_climb_stairs.services.StepCounterSensor

class StepCounterActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // This check runs before the activity is started, so a failing check shows a short
            // toast and opens nothing.
            if (!StepCounterSensor.checkStepSensorEnabled(context)) {
                ToastUtils.showShort("设备不支持步数统计")
                return
            }
            context.startActivity(Intent(context, StepCounterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StatusBarColor(Color.White)
            StepCounterPage(::finish)
        }
    }
}
