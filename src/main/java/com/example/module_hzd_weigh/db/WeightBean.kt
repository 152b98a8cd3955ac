/*
 * Room table row for one goods entry; an id of 0 lets Room assign a new key on insert.
 */
package com.example.module_hzd_weigh.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class WeightBean constructor(
    @PrimaryKey(autoGenerate = true) var id: Long =0,
    var title:String?=null,
    var weight:String?=null,
    var price:String?=null,
    var weightimg:ByteArray?=null
) :Serializable
