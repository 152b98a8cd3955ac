package com.example.module_hzd_host

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.databinding.FragmentWeighThirdpageBinding
import com.example.module_hzd_host.utlis.getDataStore
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.activity.ClimbActivity
import com.sy.module_climb_stairs.activity.DataDetailActivity
import com.sy.module_climb_stairs.activity.DataOverviewActivity
import com.sy.module_climb_stairs.activity.HonourDescActivity
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.dialog.AchieveDialog
import com.sy.module_climb_stairs.uistate.DataOverview
import com.sy.module_climb_stairs.utils.Honour
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The climb page (the climb module's index page): floors today and in all, the honour list with
 * the achievement dialog, and the way into the climb session, the overview, the detail and the
 * honour pages.
 */
class WeighThirdPageFragment : BaseMvvmFragment<FragmentWeighThirdpageBinding, BaseViewModel>() {

    val stepCountDao by lazy { StepCountDatabase.getDatabase(requireContext()).stepCountDao() }

    var countAllLayer = 0

    var todayFloor = 0

    /** An achievement dialog waiting for the page to come to the front. */
    var achieveDialog: AchieveDialog? = null

    val adapterHonour = HonourAdapter { honour ->
        HonourDescActivity.start(
            requireContext(), honour,
            DataOverview(todayFloor = todayFloor.toString(), totalFloor = countAllLayer.toString())
        )
    }

    override fun initLayout(): Int {
        return R.layout.fragment_weigh_thirdpage
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvList.adapter = adapterHonour
        binding.ivRun.setOnClickListener { ClimbActivity.start(requireContext()) }
        binding.ivToMore.setOnClickListener { DataOverviewActivity.start(requireContext()) }
        binding.tvTodayFloor.setOnClickListener { DataDetailActivity.start(requireContext()) }
        initDatas()
    }

    private fun initDatas() {
        lifecycleScope.launch { CollectTodayLayerCount(this@WeighThirdPageFragment)() }
        lifecycleScope.launch {
            val activateLayer = PreferenceValueFlow(getDataStore(requireContext()).data, "activate_layer")
                .catch { PreferenceErrorHandler(0)(this, it) }
            combine(DefaultIntFlow(stepCountDao.countAllLayerCount(), 0), DefaultIntFlow(activateLayer, 0)) { countAllStep, activatedLayer ->
                PairLayerCounts(this@WeighThirdPageFragment)(countAllStep, activatedLayer)
            }.collect(HonourCollector(this@WeighThirdPageFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        achieveDialog?.takeIf { !it.isAdded }?.show(childFragmentManager, "IndexFragment")
    }

    override fun initBR(): Int {
        return 0
    }

    /** The honours, lit when achieved; a tap opens the honour's page. */
    class HonourAdapter(private val onClick: (Honour) -> Unit) :
        ListAdapter<Honour, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Honour>() {
            override fun areItemsTheSame(oldItem: Honour, newItem: Honour) = oldItem.level == newItem.level
            override fun areContentsTheSame(oldItem: Honour, newItem: Honour) = oldItem == newItem
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(ImageView(parent.context), LinearLayout.LayoutParams(120, 120))
                addView(TextView(parent.context))
            }
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val honour = getItem(position)
            val item = holder.itemView as LinearLayout
            (item.getChildAt(0) as ImageView).setImageResource(if (honour.achieve) honour.iconSel else honour.iconNor)
            (item.getChildAt(1) as TextView).text = honour.levelName
            item.setOnClickListener { onClick(honour) }
        }
    }
}
