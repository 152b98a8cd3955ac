package com.sy.module_climb_stairs.tofragment

import android.os.Bundle
import android.view.View
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.databinding.FragmentDataoverviewBinding

class DataDetailFragment : BaseMvvmFragment<FragmentDataoverviewBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    /**
     * Uses the same layout as DataOverviewFragment. Only its composeview is filled here.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_dataoverview
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeview.setContent {
            // The back callback finishes the whole host activity, not just this fragment.
            DataDetailPage {
                requireActivity().finish()
            }
        }
    }
}
