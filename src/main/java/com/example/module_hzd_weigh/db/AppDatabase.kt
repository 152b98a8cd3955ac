/*
 * Opens one app-wide Room database file, db_weight, with a single WeightBean table, and exposes
 * its DAO.
 */
package com.example.module_hzd_weigh.db

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(WeightBean::class), version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun weightDao(): WeightDao

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized keeps two racing threads from building two
         * databases.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room
                    .databaseBuilder(context, AppDatabase::class.java, "db_weight")
                    .build()
                    .also { instance = it }
            }
    }
}
