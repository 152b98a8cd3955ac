/*
 * Builds the Room database for session rows, named step_count_db, and hands out a cached instance.
 */
package com.sy.module_climb_stairs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.WeakHashMap

@Database(entities = [StepCount::class], version = 1, exportSchema = false)
abstract class StepCountDatabase : RoomDatabase() {
    abstract fun stepCountDao(): StepCountDao

    companion object {
        private val instances = WeakHashMap<Context, StepCountDatabase>()

        /** One database for the application (a new application, as in each test, opens its own). */
        fun getDatabase(context: Context): StepCountDatabase = synchronized(instances) {
            // Keyed by the application context so activities and services share one instance. The
            // lock keeps two threads from building it twice.
            instances.getOrPut(context.applicationContext) {
                Room.databaseBuilder(context.applicationContext, StepCountDatabase::class.java, "step_count_db").build()
            }
        }
    }
}
