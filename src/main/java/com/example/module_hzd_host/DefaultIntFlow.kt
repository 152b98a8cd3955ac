/*
 * Exposes an untyped flow as a Flow<Int>: each collection runs the source through a
 * DefaultIntCollector, so null values arrive as the default.
 */
package com.example.module_hzd_host

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultIntFlow(
    private val flow: Flow<Any?>,
    private val defaultValue: Any
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return flow.collect(DefaultIntCollector(collector, defaultValue))
    }

}
