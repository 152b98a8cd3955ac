package com.example.module_hzd_host

import kotlinx.coroutines.flow.FlowCollector

/**
 * Today's step sum from the climb database, shown as floors (14 steps a floor).
 */
class LayerCountCollector(val fragment: WeighThirdPageFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.todayFloor = value / 14
        fragment.binding.tvTodayFloor.text = "${fragment.todayFloor}层"
    }
}
