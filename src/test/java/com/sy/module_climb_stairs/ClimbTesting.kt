package com.sy.module_climb_stairs

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.db.StepCountDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

val app: Application get() = ApplicationProvider.getApplicationContext()

fun addStepSensor(): Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also {
    shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(it)
}

/** A step counter reading: steps since boot. */
fun stepReading(sensor: Sensor, steps: Float) {
    shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(steps)).setTimestamp(1).build())
}

const val DAY = 24 * 3600 * 1000L

/** Saves a session through the app's DAO: [steps] steps, [minutes] minutes, made [daysAgo] days ago. */
fun saveSession(steps: Int, minutes: Int = 0, daysAgo: Int = 0, time: Long = System.currentTimeMillis() - daysAgo * DAY) =
    runBlocking {
        StepCountDatabase.getDatabase(app).stepCountDao()
            .insert(StepCount(id = time, count = steps, level = 20, climbTime = minutes * 60_000L, endTime = time + minutes * 60_000L))
    }

/** An activity to start the pages from, as the host's page does. */
fun host(): androidx.activity.ComponentActivity =
    org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
