// Stand-in for the maker's base library (com.fwlst.lib_base), which no registry serves: the base
// view model of the data binding pages.
package com.fwlst.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
