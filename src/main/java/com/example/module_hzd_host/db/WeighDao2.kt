/*
 * Room DAO for WeighBean2 rows, looked up by date string. The plain functions block the calling
 * thread. The Flow variant emits again whenever the table changes.
 */
package com.example.module_hzd_host.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WeighDao2 {

    @Insert
    fun InsertFun(weighBean: WeighBean2)

    /**
     * Delete matches the row by its primary key id.
     */
    @Delete
    fun DeleteFun(weighBean: WeighBean2)

    /**
     * "group by date" returns one row per distinct date. SQLite picks which row of each date
     * supplies id and title.
     */
    @Query("select * from WeighBean2 group by date")
    fun findRecords() : List<WeighBean2>

    @Query("select * from WeighBean2 where date=:date")
    fun findRecordsWithDateFun(date : String) : List<WeighBean2>

    /**
     * This sets the title of every row with that date, not just one.
     */
    @Query("update WeighBean2 set title=:weigh where date=:riqi")
    fun updata(riqi : String, weigh:String)
    /**
     * The caller must include any % or _ wildcards in the pattern.
     */
    @Query("select * from WeighBean2 where date like  :date") fun findRecordsWithYearFun(date : String) : List<WeighBean2>
    @Query("select * from WeighBean2 where date=:date")
    fun findRecordsWithDateFlowFun(date : String) : Flow<List<WeighBean2>>

}
