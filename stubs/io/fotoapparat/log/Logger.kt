// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: its
// logger, and logcat() writing to Android's log.
package io.fotoapparat.log

import android.util.Log

fun interface Logger {
    fun log(message: String)
}

fun logcat(): Logger = Logger { Log.d("Fotoapparat", it) }
