/*
 * Receives pairs of total climbed floors and the highest floor already activated, refreshes the
 * honour list and the total-floor label, and raises an achievement dialog when a higher level has
 * been reached. The dialog is shown at once if the fragment is resumed; otherwise it is parked in
 * fragment.achieveDialog for onResume. Its callback saves the level under activate_layer and
 * clears that field.
 */
package com.example.module_hzd_host

import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_host.utlis.getDataStore
import com.example.module_hzd_host.utlis.saveValueByKey
import com.sy.module_climb_stairs.dialog.AchieveDialog
import com.sy.module_climb_stairs.utils.Consts
import com.sy.module_climb_stairs.utils.Honour
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 荣誉
 */
class HonourCollector(val fragment: WeighThirdPageFragment) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // An honour counts as achieved when its level is at or below the climbed total; for
        // example, with 25 floors a level-20 honour is achieved and a level-30 one is not.
        val list = Consts.listHonour.map {
            it.copy(achieve = it.level <= value.first)
        }
        this.fragment.adapterHonour.submitList(list)
        fragment.binding.tvTotalFloor.text = "${value.first}层"
        //已激活本次未处理的最大层
        val maxAchieveFloor =
            list[list.indexOfLast { it.achieve }].level
        //当已激活所有楼层小于当前最大层时开启提示
        if (value.second < maxAchieveFloor) {
            val dialog = AchieveDialog(maxAchieveFloor) {
                fragment.lifecycleScope.launch {
                    // The save runs in the fragment's lifecycle scope because the DataStore write
                    // suspends.
                    saveValueByKey(getDataStore(fragment.requireContext()), "activate_layer", maxAchieveFloor)
                }
                fragment.achieveDialog = null
            }
            // Showing through the child fragment manager while the fragment is not resumed would
            // risk state loss, so the dialog waits instead.
            if (fragment.isResumed) {
                dialog.show(
                    this.fragment.childFragmentManager, "IndexFragment"
                )
            } else {
                //ui已经不在前台，在onResume里面处理
                this.fragment.achieveDialog = dialog
            }
        }
    }
}
