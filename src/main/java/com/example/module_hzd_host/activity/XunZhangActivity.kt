package com.example.module_hzd_host.activity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityXunzhangBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.example.module_hzd_host.WeighThirdPageFragment

class XunZhangActivity : BaseMvvmActivity<ActivityXunzhangBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_xunzhang
    }

    override fun initView() {
        // replace removes any fragment already in flContainer (one restored after recreation), so
        // only one WeighThirdPageFragment sits there.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, WeighThirdPageFragment())
            .commit()
    }

    override fun initBR(): Int {
        return 0
    }


}
