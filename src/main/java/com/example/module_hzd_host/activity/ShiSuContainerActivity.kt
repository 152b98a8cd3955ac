/*
 * Calls BaseUtils.setStatusBarLucency, then puts Fragment_shisuhome into flContainer, so this
 * screen only wraps that fragment.
 */
package com.example.module_hzd_host.activity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityShisuContainerBinding
import com.example.module_lzq_shisuhome.fragment.Fragment_shisuhome
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.mvvm.viewModel.BaseViewModel

class ShiSuContainerActivity : BaseMvvmActivity<ActivityShisuContainerBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_shisu_container
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // replace removes any fragment already in flContainer, such as one restored after
        // recreation, so only the new instance remains.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, Fragment_shisuhome())
            .commit()
    }

    override fun initBR(): Int {
        return 0
    }


}
