package com.example.module_hzd_host.utlis

import com.blankj.utilcode.util.SPUtils

/**
 * The host's saved counters ("number", "sport", the day of the last reset), in the app's default
 * SharedPreferences.
 */
object SpUtils {
    fun saveInt(key: String, value: Int) {
        SPUtils.getInstance().put(key, value)
    }

    fun getInt(key: String, def: Int): Int {
        return SPUtils.getInstance().getInt(key, def)
    }
}
