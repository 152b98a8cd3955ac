package com.example.module_hzd_host

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceValueCollector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Throws ClassCastException if upstream emits anything other than Preferences.
        val preferences = value as Preferences
        val v = when (
            val typeName = Int::class.simpleName
        ) {
            // typeName is always Int's name, so this branch always matches and only the int key is
            // read; a missing key yields null.
            Int::class.simpleName -> {
                preferences[PreferencesKeys.intKey(key)]
            }
            Long::class.simpleName -> {
                preferences[PreferencesKeys.longKey(key)]
            }
            Double::class.simpleName -> {
                preferences[PreferencesKeys.doubleKey(key)]
            }
            String::class.simpleName -> {
                preferences[PreferencesKeys.stringKey(key)]
            }
            Boolean::class.simpleName -> {
                preferences[PreferencesKeys.booleanKey(key)]
            }
            Float::class.simpleName -> {
                preferences[PreferencesKeys.floatKey(key)]
            }
            else -> null
        }
        collector.emit(v)
    }

}
