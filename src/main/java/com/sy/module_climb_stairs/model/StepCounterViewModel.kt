/*
 * Keeps the stair-climbing screen's state in two flows: the latest stored step record and a
 * display state built from it. The display state takes totalLayer from the persisted "total_layer"
 * preference, which the init collector keeps in sync. It takes its counts from each non-null step
 * record that initData receives, and its time from updateTime. Recording control is handed to the
 * resume, pause and stop work functions in this package.
 */
package com.sy.module_climb_stairs.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sy.module_climb_stairs.common.dataStore
import com.sy.module_climb_stairs.common.getValueByKey
import com.sy.module_climb_stairs.common.saveValueByKey
import com.sy.module_climb_stairs.common.toStepCountState
import com.sy.module_climb_stairs.common.toStr
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.uistate.StepCountState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StepCounterViewModel(private val app: Application) : AndroidViewModel(app) {
    private val stepCountDao = StepCountDatabase.getDatabase(app).stepCountDao()

    private val _stepCountState = MutableStateFlow(StepCountState())
    val stepCountState = _stepCountState.asStateFlow()

    private val _stepCount = MutableStateFlow(StepCount())
    val stepCount = _stepCount.asStateFlow()

    init {
        viewModelScope.launch {
            app.dataStore.getValueByKey("total_layer", 0).collect {
                _stepCountState.emit(_stepCountState.value.copy(totalLayer = it))
            }
        }
    }

    /**
     * Suspends until the store yields its first "total_layer" value (0 when unset), then reports
     * true only for a value above zero.
     */
    suspend fun checkTotalLayerSet(function: (isSet: Boolean) -> Unit) {
        val totalLayer = app.dataStore.getValueByKey("total_layer", 0).first()
        function(totalLayer > 0)
    }

    /**
     * Each call launches one more collector on the default dispatcher, and each collector runs
     * until viewModelScope is cancelled.
     */
    fun initData() {
        viewModelScope.launch(Dispatchers.Default) {
            stepCountDao.getLatestStepCount()
                .filterNotNull().collect {
                    _stepCount.emit(it)
                    val state = _stepCountState.value
                    // Converting the record with the current totalLayer would lose the elapsed
                    // time, so the time string set by updateTime is copied back in.
                    _stepCountState.emit(it.toStepCountState(state.totalLayer).copy(time = state.time))
                }
        }
    }

    fun resumeRecord(context: Context) = viewModelScope.launch {
        resumeRecordWork(context, this@StepCounterViewModel)
    }

    fun pauseRecord(context: Context) = viewModelScope.launch {
        pauseRecordWork(context, this@StepCounterViewModel)
    }

    fun stopRecord(context: Context) = viewModelScope.launch {
        stopRecordWork(context)
    }

    fun updateTime(time: Long) = viewModelScope.launch {
        _stepCountState.emit(
            _stepCountState.value.copy(
                time = time.toStr
            )
        )
    }

    /**
     * Only persists the value; the init collector then sees it and copies it into
     * stepCountState.totalLayer.
     */
    fun updateFloors(totalLayer: Int) = viewModelScope.launch {
        app.dataStore.saveValueByKey("total_layer", totalLayer)
    }
}
