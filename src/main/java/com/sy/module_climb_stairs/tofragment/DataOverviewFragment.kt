package com.sy.module_climb_stairs.tofragment

import android.os.Bundle
import android.view.View
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.databinding.FragmentDataoverviewBinding

class DataOverviewFragment : BaseMvvmFragment<FragmentDataoverviewBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        // Uses the same layout as DataDetailFragment. Only its composeview is filled here.
        return R.layout.fragment_dataoverview
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeview.setContent {
            // The back callback finishes the whole host activity, not just this fragment.
            DataOverview {
                requireActivity().finish()
            }
        }
    }
}
