package com.example.module_hzd_host.activity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityXunzhangBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.fragment.IndexFragment

class XunZhangActivity : BaseMvvmActivity<ActivityXunzhangBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_xunzhang
    }

    override fun initView() {
        // add keeps any fragment already in flContainer, so each run stacks another IndexFragment
        // there.
        supportFragmentManager.beginTransaction().add(R.id.flContainer, IndexFragment())
            .commit()
    }

    override fun initBR(): Int {
        return 0
    }


}
