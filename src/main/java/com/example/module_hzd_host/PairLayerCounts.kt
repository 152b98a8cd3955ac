/*
 * Turns the total step count into floors, stores the floors on the fragment, and pairs them with
 * the activated layer.
 */
package com.example.module_hzd_host

/**
 * initDatas中根据总步数计算楼层数的lambda
 *
 */
class PairLayerCounts(val fragment: WeighThirdPageFragment) {


    /**
     * Integer division truncates, so 41 steps give 2 floors.
     */
    operator fun invoke(countAllStep: Int, activateLayer: Int): Pair<Int, Int> {
        //每14步算一层
        val countAllLayer = countAllStep / 14
        this.fragment.countAllLayer = countAllLayer
        //已爬总楼层和已激活所有楼层的Pair
        return countAllLayer to activateLayer
    }

}
