/*
 * Forwards each upstream value to an Int collector, replacing null with the default value; a
 * non-Int value throws ClassCastException at the cast.
 */
package com.example.module_hzd_host

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultIntCollector(private val collector: FlowCollector<Int>, private val defaultValue: Any) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            (value ?: defaultValue) as Int
        )
    }

}
