package com.sy.module_climb_stairs.services

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns the step counter's readings (steps since boot) into this session's steps: the first
 * reading is the start, and later readings add their increase while [enabled]. A reading below the
 * last one means the counter restarted from 0.
 */
class StepCounterSensor(context: Context, private val listener: StepCountChangeListener) : SensorEventListener {
    interface StepCountChangeListener {
        fun onStepCountChange(stepCount: Int)
    }

    var enabled = true
    private var steps = 0
    private var lastReading = -1f
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    init {
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val reading = event.values[0]
        val last = lastReading
        lastReading = reading
        if (last < 0 || !enabled) return
        val added = (if (reading >= last) reading - last else reading).toInt()
        if (added > 0) {
            steps += added
            listener.onStepCountChange(steps)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun release() {
        sensorManager.unregisterListener(this)
    }

    companion object {
        fun checkStepSensorEnabled(context: Context): Boolean =
            (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                .getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
    }
}
