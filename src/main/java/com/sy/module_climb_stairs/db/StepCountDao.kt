/*
 * Room queries over the session table, mostly returned as Flows that emit again when the table
 * changes. Day filters reuse the DAY expression, and the three period totals reuse TOTALS with a
 * different WHERE clause. For the current week, 'weekday 0' moves today forward to the coming
 * Sunday, or keeps it if today is Sunday, and '-6 days' steps back to that week's Monday. On a
 * Wednesday the range therefore starts two days earlier.
 */
package com.sy.module_climb_stairs.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sy.module_climb_stairs.uistate.DailyStepCount
import com.sy.module_climb_stairs.uistate.TotalData
import kotlinx.coroutines.flow.Flow

/** Days are local calendar days of a session's createTime. Step sums are in steps, not floors. */
@Dao
interface StepCountDao {
    /**
     * REPLACE makes a second save with the same id overwrite the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stepCount: StepCount)

    @Query("SELECT * FROM step_count WHERE id = :id")
    fun loadStepCountById(id: Long): Flow<StepCount?>

    @Query("SELECT * FROM step_count ORDER BY createTime DESC LIMIT 1")
    fun getLatestStepCount(): Flow<StepCount?>

    @Query("SELECT * FROM step_count ORDER BY count DESC LIMIT 1")
    fun getHighestCountStep(): Flow<StepCount?>

    /**
     * SUM over no rows gives NULL, hence the nullable result.
     */
    @Query("SELECT SUM(count) FROM step_count")
    fun countAllLayerCount(): Flow<Int?>

    @Query("SELECT SUM(count) FROM step_count WHERE $DAY = date('now', 'localtime')")
    fun countTodayLayerCount(): Flow<Int?>

    @Query("SELECT COUNT(DISTINCT $DAY) FROM step_count")
    fun getDistinctDaysCount(): Flow<Int>

    @Query("SELECT * FROM step_count ORDER BY createTime DESC LIMIT 100")
    fun getRecent100Steps(): Flow<List<StepCount>>

    @Query("SELECT MIN(createTime) FROM step_count")
    fun getMinCreateTime(): Flow<Long?>

    @Query("SELECT COUNT(*) FROM step_count")
    fun countRecordNum(): Flow<Int>

    @Query("$TOTALS WHERE $DAY = date('now', 'localtime')")
    fun getTodayDataAggregated(): Flow<TotalData>

    /** The week starts on Monday. */
    @Query("$TOTALS WHERE $DAY >= date('now', 'localtime', 'weekday 0', '-6 days')")
    fun getCurrentWeekDataAggregated(): Flow<TotalData>

    @Query("$TOTALS WHERE strftime('%Y-%m', createTime / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m', 'now', 'localtime')")
    fun getMonthDataAggregated(): Flow<TotalData>

    @Query("SELECT $DAY AS day, SUM(count) AS totalSteps FROM step_count WHERE $DAY > date('now', 'localtime', '-1 year') GROUP BY day ORDER BY day")
    fun getLastYearDataGroupedByDay(): Flow<List<DailyStepCount>?>

    companion object {
        const val DAY = "date(createTime / 1000, 'unixepoch', 'localtime')"
        // COALESCE turns the empty-table NULL sums into 0, so TotalData always gets numbers, and
        // COUNT(*) is 0 then.
        const val TOTALS = "SELECT COALESCE(SUM(count), 0) AS totalSteps, COALESCE(SUM(climbTime), 0) AS totalClimbTime, COUNT(*) AS entryCount FROM step_count"
    }
}
