// Stand-in for the maker's common library (com.dorvevo.common), which no registry serves: the
// base view model of the view binding pages.
package com.dorvevo.common.mvvm.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
