/*
 * Shows the detail screen for one honour badge: a large icon, its name and floor target, a
 * progress bar toward that target, a horizontal strip of every badge and two buttons. The caller
 * must put both the badge and a data overview into the intent, which the companion's start method
 * does. Once those arrive, the adapter is built first, then the main display is filled from the
 * current badge. A database flow of the total count then keeps updating the floor total, each
 * badge's achieved flag and the display for as long as the activity's lifecycle scope is active.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.databinding.ActivityHonourDescBinding
import com.sy.module_climb_stairs.databinding.ItemHonour2Binding
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.dialog.HonourShareDialog
import com.sy.module_climb_stairs.mvvm.base.BaseActivity
import com.sy.module_climb_stairs.mvvm.recycler.ViewBindAdapter
import com.sy.module_climb_stairs.mvvm.recycler.bindAdapter
import com.sy.module_climb_stairs.uistate.DataOverview
import com.sy.module_climb_stairs.utils.Consts
import com.sy.module_climb_stairs.utils.Honour
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HonourDescActivity : BaseActivity() {
    private val binding: ActivityHonourDescBinding by lazy {
        ActivityHonourDescBinding.inflate(layoutInflater)
    }
    private val stepCountDao: StepCountDao by lazy {
        StepCountDatabase.getDatabase(this).stepCountDao()

    }
    /**
     * Reassigned from the intent extra and from taps on the badge strip; the share button checks
     * its achieve flag.
     */
    private var currentHonour: Honour = Consts.listHonour.first() // 点击当前展示的勋章，默认为第一个
    private lateinit var adapterHonour: ViewBindAdapter<Honour, ItemHonour2Binding>
    private var dataOverview: DataOverview = DataOverview() // 数据概览
    /**
     * Whole floors climbed; it stays 0 until the first non-null database value arrives.
     */
    private var allLayer = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 获取勋章信息
        val honour = intent.getParcelableExtra<Honour>(KEY_HONOUR)
        val overview = intent.getParcelableExtra<DataOverview>(KEY_DATA_OVERVIEW)
        // Both extras must be present. Otherwise only a toast is shown and the adapter is never
        // created.
        if (honour != null && overview != null) {
            dataOverview = overview
            initData(honour)
            return
        }
        ToastUtils.showShort("勋章不存在")
    }

    private fun initData(honour: Honour) {
        currentHonour = honour
        binding.seekBar.apply {
            // Returning true consumes every touch, so the bar only displays progress and cannot be
            // dragged.
            setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
        }
        // Must run before initShowHonour, which reads adapterHonour.currentList from this lateinit
        // field.
        initAdapter()
        initShowHonour()
        // Null emissions are skipped; each non-null total goes through AllLayerCollector.
        lifecycleScope.launch {
            stepCountDao.countAllLayerCount().filterNotNull().collect(AllLayerCollector(this@HonourDescActivity))
        }
        // 操作按钮
        binding.buttonContainer.setContent {
            var showHonourShare by remember {
                mutableStateOf(false)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Image(
                    painter = painterResource(R.mipmap.btn_jxnl),
                    contentDescription = "",
                    modifier = Modifier.weight(0.72f).aspectRatio(4.68f).click {
                        finish()
                    },
                    contentScale = ContentScale.FillBounds
                )
                Image(
                    painter = painterResource(R.mipmap.btn_fx2),
                    contentDescription = "",
                    modifier = Modifier.weight(0.28f).aspectRatio(1.86f).click {
                        // Sharing is offered only for an achieved badge. The flag comes from the
                        // intent extra or from the last tapped strip item.
                        if (!currentHonour.achieve) {
                            ToastUtils.showShort("未获得勋章，继续努力吧")
                        } else {
                            showHonourShare = true
                        }
                    },
                    contentScale = ContentScale.FillBounds
                )
            }
            if (showHonourShare) {
                HonourShareDialog(
                    dataOverview,
                    currentHonour
                ) {
                    showHonourShare = false
                }
            }
        }
    }

    // 主图
    private fun initShowHonour() {
        binding.ivIcon.setImageResource(
            if (currentHonour.achieve) {
                currentHonour.iconSel
            } else {
                currentHonour.iconNor
            }
        )
        binding.tvLevelName.text =
            "${currentHonour.levelName} S${adapterHonour.currentList.indexOfFirst { it.level == currentHonour.level }}"
        binding.tvClimbDesc.text = "爬楼${currentHonour.level}层即可达到"
        // A level-0 badge gets a max of 1, which avoids dividing by zero below and shows a full
        // bar.
        val max = if (currentHonour.level == 0) 1 else currentHonour.level
        binding.seekBar.max = max
        binding.seekBar.min = 0
        // Because max equals the level whenever the level is above 0, progress is simply the floor
        // total capped at the level: for level 50 and 20 floors, 20 / 50f * 50 = 20, and 60 floors
        // give the full 50.
        binding.seekBar.progress =
            if (currentHonour.level == 0) max else {
                if (allLayer < currentHonour.level) {
                    (allLayer / currentHonour.level.toFloat() * max).toInt()
                } else max
            }
    }

    // 勋章列表
    private fun initAdapter() {
        val list = Consts.listHonour.toMutableList()
        // Items are matched by level and their contents by equality, so a list that only changes
        // achieve flags redraws just the affected icons.
        adapterHonour = binding.rvIcon.bindAdapter(list, object : DiffUtil.ItemCallback<Honour>() {
            override fun areItemsTheSame(oldItem: Honour, newItem: Honour): Boolean =
                oldItem.level == newItem.level

            override fun areContentsTheSame(oldItem: Honour, newItem: Honour): Boolean =
                oldItem == newItem
        }) {
            // 横向排列
            layoutManger = LinearLayoutManager(this@HonourDescActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            onBindView2 { _, itemViewBinding, itemData ->
                itemViewBinding.ivIcon.setImageResource(
                    if (itemData.achieve) {
                        itemData.iconSel
                    } else {
                        itemData.iconNor
                    }
                )
            }
            // 点击事件
            onItemClick { _, data, _ ->
                currentHonour = data
                initShowHonour()
            }
        }
        // 滚动到第一个已获得的勋章
        for ((index, honour) in list.withIndex()) {
            if (honour.achieve) {
                binding.rvIcon.scrollToPosition(index)
                break
            }
        }
    }

    private class AllLayerCollector(private val activity: HonourDescActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The total is in steps: 14 make a floor.
            activity.allLayer = value / 14
            // The strip is rebuilt from Consts with each badge marked achieved when its level is
            // at most the total: 300 gives 21 floors, so levels up to 21 are marked achieved.
            activity.adapterHonour.submitList(Consts.listHonour.map { it.copy(achieve = it.level <= activity.allLayer) })
            // The progress bar and name are refreshed so they reflect the new total.
            activity.initShowHonour()
        }
    }

    companion object {
        private const val KEY_HONOUR = "key_honour"
        private const val KEY_DATA_OVERVIEW = "key_data_overview"

        /**
         * This is the only way the two extras that onCreate requires are put together into the
         * intent.
         */
        @JvmStatic
        fun start(context: Context, honour: Honour, dataOverview: DataOverview) {
            context.startActivity(
                Intent(context, HonourDescActivity::class.java)
                    .putExtra(KEY_HONOUR, honour)
                    .putExtra(KEY_DATA_OVERVIEW, dataOverview)
            )
        }
    }
}
