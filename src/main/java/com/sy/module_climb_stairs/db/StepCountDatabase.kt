package com.sy.module_climb_stairs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [StepCount::class], version = 1, exportSchema = false)
abstract class StepCountDatabase : RoomDatabase() {
    abstract fun stepCountDao(): StepCountDao

    companion object {
        @Volatile
        private var instance: StepCountDatabase? = null
        private var owner: Context? = null

        /** One database for the application (a new application, as in each test, opens its own). */
        fun getDatabase(context: Context): StepCountDatabase = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { owner === app } ?: Room.databaseBuilder(app, StepCountDatabase::class.java, "step_count_db")
                .build().also { instance = it; owner = app }
        }
    }
}
