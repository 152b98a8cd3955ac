package com.example.module_hzd_host.utlis

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.sy.module_climb_stairs.common.getDataStore as climbDataStore
import com.sy.module_climb_stairs.common.saveValueByKey as climbSaveValueByKey

/**
 * The climb module's DataStore: one per file name across the app, so the host's page reads and
 * writes the same preferences as the climb screens.
 */
fun getDataStore(context: Context): DataStore<Preferences> = context.climbDataStore()

suspend fun <T> saveValueByKey(dataStore: DataStore<Preferences>, key: String, value: T) {
    dataStore.climbSaveValueByKey(key, value)
}
