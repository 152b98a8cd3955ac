/*
 * Collects today's layer-count flow from the DAO, skipping null emissions, and passes each value
 * to a LayerCountCollector bound to the fragment.
 */
package com.example.module_hzd_host

import kotlinx.coroutines.flow.filterNotNull

/**
 * initDatas中收集今日楼层数的lambda
 *
 */
class CollectTodayLayerCount(val fragment: WeighThirdPageFragment) {

    suspend operator fun invoke() {
        fragment.stepCountDao.countTodayLayerCount().filterNotNull().collect(LayerCountCollector(fragment))
    }

}
