package com.sy.module_climb_stairs.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One climbing session. The id is the moment the record is made, so each session writes one row
 * however often it is saved. [count] is in steps (14 steps make a floor), [level] the total floors
 * set for the session, [climbTime] the time used in milliseconds.
 */
@Parcelize
@Entity(tableName = "step_count")
data class StepCount(
    @PrimaryKey val id: Long = System.currentTimeMillis(),
    val count: Int = 0,
    val level: Int = 0,
    val climbTime: Long = 0L,
    val times: Int = 0,
    val createTime: Long = id,
    val endTime: Long = id,
) : Parcelable
