/*
 * Reads height in cm and weight in kg from the intent extras and shows them. It computes the BMI
 * from them and highlights one of four band images based on the value. Missing extras make the !!
 * operators throw.
 */
package com.example.module_hzd_host.activity

import android.annotation.SuppressLint
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityBmiResultBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel

class BMIResultActivity : BaseMvvmActivity<ActivityBmiResultBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_bmi_result
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Both extras arrive as strings. BMIComputerActivity only sends them when they are
        // numbers.
        val heigh = intent.getStringExtra("heigh")
        val weigh = intent.getStringExtra("weigh")

        binding.tvCmValue.setText("${heigh}cm")
        binding.tvKgValue.setText("${weigh}kg")

        // BMI = weight(kg) / height(m)^2, height is entered in cm
        val bmi = (weigh!!.toFloat() / (heigh!!.toFloat() * 0.01 * heigh.toFloat() * 0.01))

        // The BMI is a Double, because 0.01 is a Double, and is shown to two decimals. For
        // example, 170 cm and 65 kg give 65 / (1.7 × 1.7) = 22.49.
        binding.tvZhiShu.setText(String.format("%.2f", bmi))

        // Bands: below 18.5 is tab1, 18.5 up to 25 is tab2 and 25 up to 30 is tab3. Both remaining
        // branches set tab4. A height of 0 gives an infinite BMI, which falls into the last
        // branch.
        if (bmi < 18.5){
            binding.ivTab1.setImageResource(R.mipmap.a_bmi_5)
        }else if(bmi >= 18.5 && bmi <25){
            binding.ivTab2.setImageResource(R.mipmap.a_bmi_6)
        }else if(bmi >= 25 && bmi <30){
            binding.ivTab3.setImageResource(R.mipmap.a_bmi_7)
        }else if(bmi >= 30 && bmi <32){
            binding.ivTab4.setImageResource(R.mipmap.a_bmi_8)
        }else{
            binding.ivTab4.setImageResource(R.mipmap.a_bmi_8)
        }
    }

    override fun initBR(): Int {
        return 0
    }


}
