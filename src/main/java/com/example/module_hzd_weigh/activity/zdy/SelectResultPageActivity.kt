/*
 * Shows the saved items matched by the word in the "title" extra as a list, with an empty-state
 * image when nothing matches. initView first wires the back button and attaches the adapter. It
 * then starts a coroutine that collects the query's flow and replaces the whole list on each
 * emission.
 */
package com.example.module_hzd_weigh.activity.zdy

import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.adapter.WeighAdapter
import com.example.module_hzd_weigh.databinding.ActivitySelectResultPageBinding
import com.example.module_hzd_weigh.db.WeightModel
import com.example.module_hzd_weigh.utils.hide
import com.example.module_hzd_weigh.utils.show
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.BaseUtils
import kotlinx.coroutines.launch

/**
 * Search results: the saved items whose name contains the "title" extra.
 */
class SelectResultPageActivity : BaseMvvmActivity<ActivitySelectResultPageBinding, BaseViewModel>() {
    private val adapter = WeighAdapter()

    override fun initLayout(): Int = R.layout.activity_select_result_page

    override fun initBR(): Int = 0

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvList.adapter = adapter
        val title = intent.getStringExtra("title") ?: ""
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed. If
            // findGoodsWithWord returns null, nothing is collected and the list stays empty.
            WeightModel(this@SelectResultPageActivity).findGoodsWithWord(title)?.collect { list ->
                adapter.setList(list)
                if (list.isEmpty()) binding.ivNoting.show() else binding.ivNoting.hide()
            }
        }
    }
}
