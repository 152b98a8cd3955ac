/*
 * Room entity for one record: a date string and a title string. An id of 0 lets Room assign the
 * key on insert.
 */
package com.example.module_hzd_host.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class WeighBean2(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var date: String,
    var title: String,
):Serializable
