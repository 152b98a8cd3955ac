/*
 * ViewModel that forwards inserts, deletes, lookups and updates to WeighDao2. Only the Context
 * constructor fetches the DAO from the AppDatabase singleton. With the no-argument constructor
 * every call does nothing or returns null. Calls run on the caller's thread.
 */
package com.example.module_hzd_host.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

@SuppressLint("StaticFieldLeak")
class WeighModel2 : ViewModel {
    constructor()

    constructor(context: Context) : this() {
        this.weighDao = AppDatabase.getInstance(context).weighDao()
    }

    /**
     * The initializer runs inside the primary constructor, before the secondary constructor's
     * body, so it does not overwrite the DAO assigned there.
     */
    private var weighDao: WeighDao2? = null
    fun InsertFun(weighBean: WeighBean2) {
        weighDao?.InsertFun(weighBean)
    }

    fun delete(weighBean: WeighBean2) {
        weighDao?.DeleteFun(weighBean)
    }

    /**
     * Returns null when there is no DAO and an empty list when no row matches.
     */
    fun FindWithRiqiFun(
        riqi : String
    ) : List<WeighBean2>?{
        return weighDao?.findRecordsWithDateFun(riqi)
    }
    fun FindWithRiqiFowFun(
        riqi : String
    ) : Flow<List<WeighBean2>>?{
        return weighDao?.findRecordsWithDateFlowFun(riqi)
    }
    /**
     * Sets the title of every row on the date riqi to weigh.
     */
    fun  Update(
        riqi : String, weigh:String
    ){
        weighDao?.updata(riqi,weigh)
    }
}
