package com.dev.module_measure.model

import com.dorvevo.common.mvvm.viewModel.BaseViewModel

class MainModel : BaseViewModel()
