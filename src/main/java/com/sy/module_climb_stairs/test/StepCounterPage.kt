/*
 * Shows a live step count from StepCounterSensor, the floors worked out from it, and a back text
 * that calls onBack. The sensor is created when the page enters composition and released when it
 * leaves, so the count runs only while the page is shown. Its listener writes each new total into
 * Compose state, which redraws both numbers.
 */
package com.sy.module_climb_stairs.test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.services.StepCounterSensor

/** The module's test screen: the steps the step counter gives while it is shown, and the floors. */
@Composable
fun StepCounterPage(onBack: () -> Unit = {}) {
    val context = LocalContext.current
    // Stays 0 until the sensor reports. Its first reading only sets the baseline, so an increase
    // after that reading is the first thing to change this value.
    var steps by remember { mutableIntStateOf(0) }
    // Keyed on context. A new context disposes the old sensor, which unregisters it, and builds a
    // fresh one, but this state keeps the old total until the new sensor reports.
    DisposableEffect(context) {
        val sensor = StepCounterSensor(context, object : StepCounterSensor.StepCountChangeListener {
            override fun onStepCountChange(stepCount: Int) {
                steps = stepCount
            }
        })
        onDispose { sensor.release() }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("返回", Modifier.click(onBack), color = Color.Black, fontSize = 16.sp)
        Text("步数: $steps", color = Color.Black, fontSize = 24.sp)
        // Integer division turns every 14 steps into one floor, so 27 steps show 1 and 28 show 2.
        Text("楼层: ${steps / 14}", color = Color.Black, fontSize = 24.sp)
    }
}
