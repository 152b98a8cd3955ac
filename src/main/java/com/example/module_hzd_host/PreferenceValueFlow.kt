/*
 * Adapts a flow of Preferences snapshots, typed Any, into a flow of the value under key by
 * wrapping each downstream collector in a PreferenceValueCollector.
 */
package com.example.module_hzd_host

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取preferences的value
 * @param key String
 */
class PreferenceValueFlow(
    private val flow: Flow<Any>,
    private val key: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        return flow.collect(PreferenceValueCollector(collector, key))
    }

}
