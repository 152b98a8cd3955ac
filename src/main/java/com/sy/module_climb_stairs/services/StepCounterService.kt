/*
 * Runs a foreground service that records one stair-climbing session. Step counts from the sensor
 * wrapper update the notification and are written as StepCount rows. A one-second timer adds climb
 * time only while the sensor is enabled and stores the total in DataStore, while another coroutine
 * copies the stored "total_layer" value into the record's level. Callers drive it through the
 * companion helpers: start asks for permissions and then starts the service, later intents carry a
 * session id or an enable flag, and onDestroy writes a final row.
 */
package com.sy.module_climb_stairs.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.ll.permission.AllowPermissionUseCase
import com.ll.permission.data.PermissionParis
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.getDataStore
import com.sy.module_climb_stairs.common.saveValueByKey
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.utils.NotificationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepCounterService :
        LifecycleService() {


    /**
     * Shared session record. The sensor listener, the DataStore collector, the id loader and
     * onDestroy each replace it with a copy, and the latest copy is what gets inserted.
     */
    var stepCount: StepCount = StepCount()

    private lateinit var stepCounterSensor: StepCounterSensor
    private val stepCountChangeListener =
        object : StepCounterSensor.StepCountChangeListener {
            override fun onStepCountChange(stepCount: Int) {
                NotificationUtils.updateNotification(this@StepCounterService, stepCount)
                saveStepCount(stepCount)
            }
        }

    /**
     * Zero counts are skipped. Otherwise the count is stored with climb time converted from
     * seconds to milliseconds, so a useTime of 90 becomes a climbTime of 90000.
     */
    private fun saveStepCount(count: Int) {
        if (count == 0) return
        lifecycleScope.launch(Dispatchers.IO) {
            stepCount =
                stepCount.copy(
                    count = count,
                    climbTime = useTime * 1000,
                    endTime = System.currentTimeMillis()
                )
            db.stepCountDao().insert(stepCount)
        }
    }


    private lateinit var db: StepCountDatabase

    /**
     * A missing key reads as 0. A read error is logged and replaced by a single 0, after which the
     * flow completes and the level stops following DataStore.
     */
    private fun collectTotalLayer() {
        lifecycleScope.launch {
            getDataStore().apply {
                data.map { it[intPreferencesKey("total_layer")] ?: 0 }
                    .catch {
                        Log.e("DataStore", "${it.message}")
                        emit(0)
                    }
                    .collect { stepCount = stepCount.copy(level = it) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("onCreate: 开启服务")
        // db is assigned before the sensor exists, because the listener's saveStepCount inserts
        // into it.
        db = StepCountDatabase.getDatabase(this)
        collectTotalLayer()
        // Shows the foreground notification with a count of 0 before the sensor has reported
        // anything.
        NotificationUtils.startForegroundService(this, 0)
        // The sensor is created before startTimer, because the timer reads
        // stepCounterSensor.enabled on every tick.
        stepCounterSensor = StepCounterSensor(this, stepCountChangeListener)
        startTimer()
    }

    /**
     * Whole seconds counted while the sensor was enabled. It is shared by the timer, saveStepCount
     * and onDestroy.
     */
    private var useTime = 0L

    // Counts seconds while the sensor is enabled and persists the elapsed time in milliseconds.
    private fun startTimer() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The first tick comes after one second. The loop ends only when lifecycleScope is
            // cancelled on destroy.
            delay(1000)
            while (true) {
                if (stepCounterSensor.enabled) {
                    ++useTime

                    // Stored in milliseconds, for example 5 seconds is stored as 5000.
                    getDataStore().saveValueByKey(KEY_TIME, useTime * 1000)
                }
                delay(1000)
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.run {

            // The collector keeps following the row with this id, so later changes to that row
            // replace stepCount. If no row exists, the current record is kept and given the
            // requested id. Each intent that carries an id starts another collector.
            if (hasExtra(KEY_STEP_COUNT_ID)) {
                val id = getLongExtra(KEY_STEP_COUNT_ID, -1)
                lifecycleScope.launch(Dispatchers.IO) {
                    db.stepCountDao().loadStepCountById(id)
                        .collectLatest { loaded ->
                            stepCount = loaded ?: stepCount.copy(id = id)
                        }
                }
            }
            if (hasExtra(KEY_SENSOR_ENABLED)) {
                // If the extra is present but cannot be read as a boolean, the default true
                // enables the sensor.
                stepCounterSensor.enabled = getBooleanExtra(KEY_SENSOR_ENABLED, true)
                LogUtils.d("onStartCommand: 允许传感器运行 ${stepCounterSensor.enabled}")
            }
        }

        // With START_STICKY the system may recreate the service with a null intent, and in that
        // case this block is skipped.
        return START_STICKY
    }

    override fun onDestroy() {
        // NonCancellable detaches this coroutine from lifecycleScope's job, so the cancellation in
        // super.onDestroy does not stop the final insert.
        lifecycleScope.launch(Dispatchers.IO + NonCancellable) {
            stepCount =
                stepCount.copy(climbTime = useTime * 1000, endTime = System.currentTimeMillis())
            db.stepCountDao().insert(stepCount)
        }
        stepCounterSensor.release()
        NotificationUtils.cancelNotification()
        super.onDestroy()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }


    companion object {

        const val KEY_SENSOR_ENABLED = "sensor_enabled"

        const val KEY_STEP_COUNT_ID = "step_count_id"

        const val ACTION_TIMER = "action_timer_step_counter"
        const val KEY_TIME = "step_counter_use_time"

        /**
         * On Q and later, asks for activity recognition and body sensors, adds
         * FOREGROUND_SERVICE_HEALTH on API 34 and up and POST_NOTIFICATIONS on 33 and up, and
         * starts the service only in the grant callback. Below Q it starts the service directly.
         * In both paths success runs on the main thread after the start call.
         */
        fun start(context: FragmentActivity, success: () -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val permissions = mutableListOf<PermissionParis>()
                permissions += PermissionParis(
                    "传感器、运动健康权限",
                    "用于读取传感器、运动健康数据等",
                    R.drawable.icon_sensor,
                    listOf(
                        Manifest.permission.ACTIVITY_RECOGNITION,
                        Manifest.permission.BODY_SENSORS
                    )
                )
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        permissions += PermissionParis(
                            "传感器、运动健康权限",
                            "用于读取传感器、运动健康数据等",
                            R.drawable.icon_sensor,
                            listOf(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
                        )
                    }
                }
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        permissions += PermissionParis(
                            "通知",
                            "用于通知栏展示步数统计服务",
                            R.drawable.climb_ic_jx,
                            listOf(Manifest.permission.POST_NOTIFICATIONS)
                        )
                    }
                }
                AllowPermissionUseCase.requestWithPreviewDialogMulti2(
                    context,
                    permissions
                ) {
                    context.lifecycleScope.launch(Dispatchers.IO) {
                        context.startForegroundService(Intent(context, StepCounterService::class.java))
                        withContext(Dispatchers.Main) { success() }
                    }
                }
            } else {
                context.lifecycleScope.launch(Dispatchers.IO) {
                    context.startForegroundService(Intent(context, StepCounterService::class.java))
                    withContext(Dispatchers.Main) { success() }
                }
            }

        }

        /**
         * Stopping the service runs onDestroy, which saves the final record.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, StepCounterService::class.java))
        }

        /**
         * Goes through startForegroundService, so a running service receives the flag in
         * onStartCommand, and a stopped one is started with its sensor disabled.
         */
        fun pauseSensor(context: Context) {
            context.startForegroundService(
                Intent(
                    context,
                    StepCounterService::class.java
                ).putExtra(KEY_SENSOR_ENABLED, false)
            )
        }

        fun resumeSensor(context: Context) {
            context.startForegroundService(
                Intent(
                    context,
                    StepCounterService::class.java
                ).putExtra(KEY_SENSOR_ENABLED, true)
            )
        }
    }
}
