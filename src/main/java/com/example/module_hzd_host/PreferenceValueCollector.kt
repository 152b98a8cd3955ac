/*
 * Turns each upstream emission, cast to Preferences, into the value stored under the key and
 * passes it downstream. Only the int key is consulted. Any emission that is not a Preferences
 * snapshot stops collection with a ClassCastException at the cast.
 */
package com.example.module_hzd_host

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceValueCollector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The upstream flow is typed Any, so this cast is unchecked until run time.
        val preferences = value as Preferences
        val preferenceValue = when (Int::class.simpleName) {
            // The subject is always Int's name, so this branch always matches and only the int key is
            // read; a missing key yields null.
            Int::class.simpleName -> {
                // A key built anew from the same name and type matches the stored entry, because
                // DataStore keys compare by name.
                preferences[intPreferencesKey(key)]
            }
            Long::class.simpleName -> {
                preferences[longPreferencesKey(key)]
            }
            Double::class.simpleName -> {
                preferences[doublePreferencesKey(key)]
            }
            String::class.simpleName -> {
                preferences[stringPreferencesKey(key)]
            }
            Boolean::class.simpleName -> {
                preferences[booleanPreferencesKey(key)]
            }
            Float::class.simpleName -> {
                preferences[floatPreferencesKey(key)]
            }
            else -> null
        }
        // A null result is still emitted, so the downstream collector must accept missing values.
        collector.emit(preferenceValue)
    }

}
