/*
 * Gives each application one Preferences DataStore and reads and writes Int or Long values by
 * string key. keyOf picks the typed key from the runtime type of the value or the default, so a
 * key must be saved and read with the same type.
 */
package com.sy.module_climb_stairs.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.WeakHashMap

/**
 * Keyed by the application context. The lock in the getter prevents two threads from creating two
 * stores on the same file, which DataStore does not allow.
 */
private val stores = WeakHashMap<Context, DataStore<Preferences>>()

/** The climb module's settings ("step_counter" file): one store for the application. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        stores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("step_counter") }
        }
    }

/**
 * Both this function and the property getter would compile to getDataStore(Context); the JvmName
 * keeps the two apart.
 */
@JvmName("dataStoreOf")
fun Context.getDataStore(): DataStore<Preferences> = dataStore

/**
 * The unchecked cast holds because each branch builds the key for the value's own type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> keyOf(key: String, value: T): Preferences.Key<T> = when (value) {
    is Int -> intPreferencesKey(key)
    is Long -> longPreferencesKey(key)
    else -> throw IllegalArgumentException("unsupported type for $key")
} as Preferences.Key<T>

/**
 * saveValueByKey("x", 5) writes an Int key; 5L would write a Long key with the same name.
 */
suspend fun <T> DataStore<Preferences>.saveValueByKey(key: String, value: T) {
    edit { it[keyOf(key, value)] = value }
}

/**
 * The default picks the type and also fills in for a missing key. A default that is neither Int
 * nor Long throws IllegalArgumentException once the flow is collected.
 */
fun <T> DataStore<Preferences>.getValueByKey(key: String, default: T): Flow<T> =
    data.map { it[keyOf(key, default)] ?: default }
