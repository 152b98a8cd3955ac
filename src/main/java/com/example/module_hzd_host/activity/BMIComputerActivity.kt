/*
 * Collects height, weight and age, shows a gender choice by swapping the two gender icons, and on
 * confirm checks the fields before opening BMIResultActivity. The gender choice is only visual: no
 * value is stored or passed on. Height and weight travel to the result screen as trimmed strings
 * in a Bundle. Navigation happens only inside the block given to AdUtils.checkFunction, and this
 * screen then finishes.
 */
package com.example.module_hzd_host.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityBmiComputerBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils

class BMIComputerActivity : BaseMvvmActivity<ActivityBmiComputerBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_bmi_computer
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Each tap sets both icons, so the pair always shows the most recent tap.
        binding.ivMan.setOnClickListener{
            binding.ivMan.setImageResource(R.mipmap.a_sy_13)
            binding.ivWoman.setImageResource(R.mipmap.a_sy_12)

        }

        binding.ivWoman.setOnClickListener{
            binding.ivMan.setImageResource(R.mipmap.a_sy_11)
            binding.ivWoman.setImageResource(R.mipmap.a_sy_14)
        }


        binding.ivFinish.setOnClickListener{
           // All three fields must be non-blank after trimming, and height and weight numbers.
           // Age is checked but never passed on.
           if(binding.etAge.text.toString().trim()=="" || binding.etHeigh.text.toString().trim().toFloatOrNull()==null|| binding.etWeigh.text.toString().trim().toFloatOrNull()==null){
               ToastUtils.showShort("请填写完整信息")
           }else{
               AdUtils.checkFunction(this){
                   val bundle = Bundle()
                   // The keys "heigh" and "weigh" must match the ones BMIResultActivity reads with
                   // getStringExtra.
                   bundle.putString("heigh",binding.etHeigh.text.toString().trim())
                   bundle.putString("weigh",binding.etWeigh.text.toString().trim())
                   navigateToWithBundle(BMIResultActivity::class.java,bundle)
                   // Finishing after navigating takes this screen off the back stack, so going
                   // back from the result skips it.
                   finish()
               }
           }
        }
    }

    override fun initBR(): Int {
        return 0
    }


}
