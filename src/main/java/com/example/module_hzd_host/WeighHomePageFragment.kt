/*
 * A home screen whose click handlers each open another screen. The query button passes the trimmed
 * text of etContent as "title" to the result page, and seven tabs open the add, scan, record, BMI,
 * height-measure, ShiSu and XunZhang screens. The query button and tabs 1, 2 and 5 act only inside
 * the callback given to AdUtils.checkFunction, while tabs 3, 4, 6 and 7 navigate at once. Tab 2
 * also asks for the camera permission before the scanner opens, so it passes through two callbacks
 * in order.
 */
package com.example.module_hzd_host

import android.Manifest
import android.os.Bundle
import android.view.View
import com.dev.module_measure.CameraActivity
import com.example.module_hzd_host.activity.BMIComputerActivity
import com.example.module_hzd_host.activity.ShiSuContainerActivity
import com.example.module_hzd_host.activity.XunZhangActivity
import com.example.module_hzd_host.databinding.FragmentWeighHomepageBinding
import com.example.module_hzd_weigh.activity.QRCodeScanActivity
import com.example.module_hzd_weigh.activity.zdy.AllRecordActvitiy
import com.example.module_hzd_weigh.activity.zdy.SelectResultPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighAddPageActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.JtXXPermissions

class WeighHomePageFragment : BaseMvvmFragment<FragmentWeighHomepageBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_weigh_homepage
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivQuery.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                val bundle = Bundle()
                // The text is read when the button is tapped, not when the view is set up, so the
                // extra holds the field's content at that moment; an empty field passes an empty
                // string.
                bundle.putString("title", binding.etContent.text.toString().trim())
                navigateToWithBundle(SelectResultPageActivity::class.java, bundle)
            }
        }
        binding.ivTab1.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                navigateTo(ZdyWeighAddPageActivity::class.java)
            }
        }
        binding.ivTab2.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                // The scanner is started from the permission callback, which is nested in the
                // checkFunction callback, so it opens only if both callbacks run; the rationale
                // text passed here is empty.
                JtXXPermissions.requestPermission(requireContext(), "", listOf(Manifest.permission.CAMERA)) {
                    navigateTo(QRCodeScanActivity::class.java)
                }
            }
        }

        binding.ivTab3.setOnClickListener {
            navigateTo(AllRecordActvitiy::class.java)
        }

        binding.ivTab4.setOnClickListener {
            navigateTo(BMIComputerActivity::class.java)
        }

        binding.ivTab5.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                // Height measuring is started through a static helper on CameraActivity with this
                // fragment's context, rather than through navigateTo like the other tabs.
                CameraActivity.startMeasureHeight(requireContext())// 开启摄像机
            }
        }
        binding.ivTab6.setOnClickListener {
            navigateTo(ShiSuContainerActivity::class.java)
        }
        binding.ivTab7.setOnClickListener {
            navigateTo(XunZhangActivity::class.java)
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
