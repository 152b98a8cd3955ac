/*
 * Common ViewModel base; it adds nothing to ViewModel.
 */
package com.sy.module_climb_stairs.mvvm.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
