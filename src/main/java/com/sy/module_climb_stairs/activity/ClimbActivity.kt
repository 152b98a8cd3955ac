/*
 * Runs a stair-climbing session screen. start refuses to open it when the step sensor check fails.
 * initView wires up a Compose end sheet, click handlers, a pager that cannot be swiped and two
 * coroutine collectors. On entry the stored use time is reset to 0. initData then either starts
 * the step service at once or first asks for the total floor count through SetFloorDialog. Step
 * state from StepCounterViewModel is drawn into the progress bar and texts, and the stored use
 * time flows back into the view model. Back and the over button both open the bottom sheet, whose
 * confirm action stops recording, opens ShareActivity and finishes.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_climb_stairs.common.getDataStore
import com.sy.module_climb_stairs.common.saveValueByKey
import com.sy.module_climb_stairs.common.getProgress
import com.sy.module_climb_stairs.databinding.ActivityClimbBinding
import com.sy.module_climb_stairs.dialog.SetFloorDialog
import com.sy.module_climb_stairs.model.StepCounterViewModel
import com.sy.module_climb_stairs.mvvm.utils.hide
import com.sy.module_climb_stairs.mvvm.utils.invisible
import com.sy.module_climb_stairs.mvvm.utils.show
import com.sy.module_climb_stairs.mvvm.viewmodel.BaseViewModel2
import com.sy.module_climb_stairs.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_climb_stairs.services.StepCounterSensor
import com.sy.module_climb_stairs.services.StepCounterService
import com.sy.module_climb_stairs.uistate.StepCountState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color333333

class ClimbActivity : BaseViewModelActivity2<BaseViewModel2, ActivityClimbBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Returns before building an intent, so an unsupported device only sees a toast and
            // the screen never opens.
            if (!StepCounterSensor.checkStepSensorEnabled(context)) {
                ToastUtils.showShort("设备不支持步数统计")
                return
            }
            context.startActivity(
                Intent(
                    context, ClimbActivity::class.java
                )
            )
        }
    }

    private val stepCounterViewModel by viewModels<StepCounterViewModel>()

    /**
     * Compose state read by the content set in initView, so assigning it from click handlers or
     * onBackPressed recomposes ClimbExtContainer and shows or hides the sheet.
     */
    private var showBottomSheetDialog by mutableStateOf(false)

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityClimbBinding {
        return ActivityClimbBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Writes 0 under the same key that initData reads, so the use-time collector starts each
        // new screen from zero.
        lifecycleScope.launch {
            //清除时间
            getDataStore().saveValueByKey("step_counter_use_time", 0L)
        }

    }

    /**
     * Touches on the progress bar are swallowed by returning true, so the bar moves only when
     * StepCountCollector sets its progress. After that the Compose sheet is hosted, then the
     * listeners, pager and data are started.
     */
    override fun initView() {

        //禁止拖动进度条
        binding.progress.setOnTouchListener { v, event ->
            true
        }
        binding.composeContainer.setContent {
            // 在 Compose 中调用弹窗组件
            ClimbExtContainer(showBottomSheetDialog, {
                showBottomSheetDialog = false
            }, {
                // Stops recording before reading stepCount, then hands that count to ShareActivity
                // and finishes.
                stepCounterViewModel.stopRecord(context = this@ClimbActivity)
                //处理跳转逻辑
                ShareActivity.start(this@ClimbActivity, stepCounterViewModel.stepCount.value)

                finish()
            })
        }

        //初始化监听器
        initListener()
        //初始化viewPager
        intiVpAdapter()
        //初始化数据
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // One coroutine runs checkTotalLayerSet and only after it returns starts collecting
        // stepCountState. The collect suspends for as long as lifecycleScope lives, so any code
        // placed after it in this block would not run.
        lifecycleScope.launch {
            //查询是否有层高
            stepCounterViewModel.checkTotalLayerSet {
                // With floors already set the service starts immediately. Its callback calls
                // initData, which checks whether the system cleared the counter.
                if (it) {
                    StepCounterService.start(this@ClimbActivity) {
                        //开始记录，计算计数器是否被系统销毁清零
                        stepCounterViewModel.initData()
                    }
                } else {
                    //弹窗 总楼层
                    SetFloorDialog({
                        // Cancelling the first floor prompt closes the screen, because recording
                        // never starts without a total floor count.
                        finish()
                    }) { totalFloors ->
                        stepCounterViewModel.updateFloors(totalFloors)
                        //开始记录，计算计数器是否被系统销毁清零
                        StepCounterService.start(this@ClimbActivity) {
                            stepCounterViewModel.initData()
                        }
                    }.show(supportFragmentManager, "ClimbActivity")
                }
            }

            //同时收集步数
            stepCounterViewModel.stepCountState.collect(StepCountCollector(this@ClimbActivity))
        }
        //耗时
        lifecycleScope.launch {
            // A missing key maps to 0. A read error is logged and replaced by 0, after which this
            // flow completes.
            getDataStore().data.map { it[longPreferencesKey("step_counter_use_time")] ?: 0L }
                .catch {
                    Log.e("DataStore", it.message.toString())
                    emit(0L)
                }.collect(UseTimeCollector(this@ClimbActivity))
        }
    }

    private fun initListener() {
        binding.tvFloor.setOnClickListener {
            // Changing floors later only updates the view model: cancel does nothing and the
            // service is not restarted.
            SetFloorDialog({

            }) { totalFloors ->
                stepCounterViewModel.updateFloors(totalFloors)
            }.show(supportFragmentManager, "ClimbActivity")
        }
        // Pausing hides the pause and over buttons and reveals the pager; goOn reverses each of
        // these steps.
        binding.tvPause.setOnClickListener {
            stepCounterViewModel.pauseRecord(context = this)
            invisible(binding.tvPause)
            invisible(binding.tvOver)
            show(binding.vp2)
        }
        binding.tvOver.setOnClickListener {
            showBottomSheetDialog = true
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun intiVpAdapter() {
        binding.vp2.adapter = ClimbPagerAdapter(supportFragmentManager, lifecycle)
        // With swiping disabled, pages change only through changeViewPager.
        binding.vp2.isUserInputEnabled = false
    }

    /**
     * 切换viewPager
     */
    fun changeViewPager(index: Int) {
        // Public so code holding this activity can switch pages; this is the only place the
        // pager's page is set.
        binding.vp2.currentItem = index
    }

    /**
     * 继续记录
     */
    fun goOn() {
        // Resumes the view model's recording and restores the buttons that pause hid, hiding the
        // pager again.
        stepCounterViewModel.resumeRecord(this)
        show(binding.tvPause)
        show(binding.tvOver)
        hide(binding.vp2)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Back asks through the end sheet instead of closing the screen, so recording is stopped and
    // shared from there.
    override fun onBackPressed() {
        showBottomSheetDialog = true
    }

    /** Shows the session's floors, progress and time. */
    private class StepCountCollector(private val activity: ClimbActivity) : FlowCollector<StepCountState> {
        override suspend fun emit(value: StepCountState) {
            // The progress value is truncated to an Int, so 42.9 is shown as 42.
            activity.binding.progress.progress = value.getProgress().toInt()
            // Shows current over total floors, for example 3/12层.
            activity.binding.tvFloor.text = "${value.currentLayer}/${value.totalLayer}层"
            activity.binding.tvTime.text = value.time
        }
    }

    /** Passes the stored use time (milliseconds) to the screen's state. */
    private class UseTimeCollector(private val activity: ClimbActivity) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // Hands every stored value to the view model, including the 0 written in onCreate.
            activity.stepCounterViewModel.updateTime(value)
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun ClimbExtContainer(
    show : Boolean = false,
    onDismissRequest : () -> Unit = {},
    onStop : () -> Unit = {},
) {
    // When show is false nothing is composed, so the sheet state and scope are created afresh each
    // time the sheet opens.
    if (show) {
        val coroutineScope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The transparent container lets the rounded dark Column act as the visible sheet.
        ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = state, containerColor = Color.Transparent) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 40.dp)
                    .background(color333333, RoundedCornerShape(2.dp))
            ) {
                Text(
                    "生成登月日报",
                    modifier = Modifier
                        .fillMaxWidth()
                        .click {
                            // Runs onStop before onDismissRequest. In ClimbActivity that stops
                            // recording, starts ShareActivity and finishes before the flag is
                            // cleared.
                            onStop()
                            onDismissRequest()
                        }
                        .padding(vertical = 13.dp),
                    color = color00C7AC,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
                HorizontalDivider(color = Color.Black)
                Text(
                    "取消",
                    modifier = Modifier
                        .fillMaxWidth()
                        .click {
                            // Dismiss only after the sheet's hide animation has finished
                            coroutineScope.launch {
                                state.hide()
                            }.invokeOnCompletion {
                                onDismissRequest()
                            }
                        }
                        .padding(vertical = 13.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
