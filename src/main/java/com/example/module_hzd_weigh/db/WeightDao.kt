/*
 * Reads and writes the WeightBean table; lookups, deletes and updates all match rows by title
 * rather than by id.
 */
package com.example.module_hzd_weigh.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WeightDao {
    @Query("SELECT * FROM WeightBean")
    fun FindAllGoods(): Flow<List<WeightBean>>

    /**
     * Returns a plain List rather than a Flow, so Room requires this call to run off the main
     * thread.
     */
    @Query("SELECT * FROM WeightBean WHERE title = :title")
    fun FindGoodsFun(title:String): List<WeightBean>

    ///like 将数据表字段值与子字符串比较，可用于模糊查询，%表示任意0个或多个字符。 可匹配任意类型的字符
    @Query("SELECT * FROM WeightBean WHERE title like '%'||:title||'%'")
    fun FindGoodsWithWordsFun(title:String): Flow<List<WeightBean>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(weightBean: WeightBean)

    @Query("DELETE FROM WeightBean where title = :title")
    fun DeleteFun(title:String)

    /**
     * Changes every row whose title equals oldtitle and overwrites all four columns, so callers
     * must pass current values for fields that stay the same.
     */
    @Query("UPDATE WeightBean SET title = :newtitle,weight= :weight,price= :price,weightimg= :imgarray WHERE title = :oldtitle")
    fun updateGoodsFun(oldtitle:String,newtitle:String,price:String,weight:String,imgarray:ByteArray)
}
