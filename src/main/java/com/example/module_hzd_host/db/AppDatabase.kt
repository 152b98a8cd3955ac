/*
 * Room database with the single WeighBean2 table, stored in the file "db_tizhong2" at schema
 * version 1. One instance per process is built on first request.
 */
package com.example.module_hzd_host.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [WeighBean2::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase{
            if(instance == null){
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two databases. @Volatile makes the stored instance
                // visible to every thread.
                synchronized(this){
                    if (instance == null) instance = Room.databaseBuilder(context,AppDatabase::class.java,"db_tizhong2").build()
                }
            }
            return instance!!
        }
    }

    abstract fun weighDao(): WeighDao2
}
