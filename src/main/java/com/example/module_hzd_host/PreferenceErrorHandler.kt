/*
 * Serves as a flow error handler: logs the error message under the DataStore tag and emits the
 * default value in its place.
 */
package com.example.module_hzd_host

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceErrorHandler(private val defaultValue: Any) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.e("DataStore", error.message.toString())
        collector.emit(defaultValue)
    }

}
