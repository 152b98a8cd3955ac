/*
 * ViewModel that forwards each call straight to WeightDao and returns the DAO's results unchanged.
 * With the no-argument constructor the DAO stays null, so writes do nothing and finds return null.
 */
package com.example.module_hzd_weigh.db

import android.content.Context

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow

class WeightModel : ViewModel {
    private var weightDao: WeightDao ? = null

    constructor() {}

    /**
     * Needs a Context to reach the shared AppDatabase; this is the only place weightDao gets set.
     */
    constructor(context: Context) : this() {
        weightDao = AppDatabase.getInstance(context).weightDao()
    }

    fun insertFun(weightBean: WeightBean) {
        weightDao?.insert(weightBean)
    }

    fun deleteFun(title:String){
        weightDao?.DeleteFun(title)
    }

    fun findAllGoods(): Flow<List<WeightBean>>? {
        return weightDao?.FindAllGoods()
    }

    fun findGoodsWithWord(title:String): Flow<List<WeightBean>>? {
        return weightDao?.FindGoodsWithWordsFun(title)
    }

    fun findGoodsWithTitle(title:String): List<WeightBean>? {
        return weightDao?.FindGoodsFun(title)
    }

    fun updateGoodsFun(oldTitle:String,newTitle:String,price:String,weight:String,imgarray:ByteArray) {
         weightDao?.updateGoodsFun(oldTitle, newTitle,price,weight,imgarray)
    }
}
