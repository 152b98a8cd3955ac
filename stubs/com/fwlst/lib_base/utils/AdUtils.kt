// Stand-in for the maker's ad library (com.fwlst.lib_base), an ad service that is not rebuilt:
// it shows no ad and runs the callback at once.
package com.fwlst.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

object AdUtils {
    fun checkFunction(context: Context, callback: () -> Unit) = callback()

    fun loadCountRewardVideoAd(activity: Activity, callback: () -> Unit) = callback()

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup?) {}

    fun destroyInformationFlowAd() {}
}
