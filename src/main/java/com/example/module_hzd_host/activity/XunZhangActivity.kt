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
        // add keeps any fragment already in flContainer, so each run stacks another WeighThirdPageFragment
        // there.
        supportFragmentManager.beginTransaction().add(R.id.flContainer, WeighThirdPageFragment())
            .commit()
    }

    override fun initBR(): Int {
        return 0
    }


}
