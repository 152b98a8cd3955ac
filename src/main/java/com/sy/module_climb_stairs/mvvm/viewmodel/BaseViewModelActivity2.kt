package com.sy.module_climb_stairs.mvvm.viewmodel

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.sy.module_climb_stairs.mvvm.base.BaseActivity

/** Makes the view model and the view binding, shows the binding's root and calls [initView]. */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : BaseActivity() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }
}
