/*
 * Shows saved records from WeightModel's findAllGoods flow in a list, and shows an empty-state
 * image when that list is empty. A tapped record opens the edit page.
 */
package com.example.module_hzd_weigh.activity.zdy

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.adapter.WeighAdapter
import com.example.module_hzd_weigh.databinding.ActivityAllRecordsBinding
import com.example.module_hzd_weigh.db.WeightModel
import com.example.module_hzd_weigh.utils.hide
import com.example.module_hzd_weigh.utils.show
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.BaseUtils
import kotlinx.coroutines.launch

/**
 * All records: every saved item; an item opens the edit page with it under "bean".
 */
class AllRecordActvitiy : BaseMvvmActivity<ActivityAllRecordsBinding, BaseViewModel>() {
    private val adapter = WeighAdapter()

    override fun initLayout(): Int = R.layout.activity_all_records

    override fun initBR(): Int = 0

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvList.adapter = adapter
        // The item is read from the adapter at the tapped position and sent under the key "bean",
        // so the edit page must read it with that same key.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ZdyWeighUpdatePageActivity::class.java).putExtra("bean", adapter.getItem(position)))
        }
        // The list follows the table: an edit or an addition shows on return.
        lifecycleScope.launch {
            // If findAllGoods returns a null flow, nothing is collected: the list stays empty and
            // the empty image keeps the state the layout gave it. The collection runs in
            // lifecycleScope and ends when the activity is destroyed.
            WeightModel(this@AllRecordActvitiy).findAllGoods()?.collect { list ->
                adapter.setList(list)
                if (list.isEmpty()) binding.ivNoting.show() else binding.ivNoting.hide()
            }
        }
    }
}
