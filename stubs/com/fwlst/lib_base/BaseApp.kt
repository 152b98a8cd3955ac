// Stand-in for the maker's base library (com.fwlst.lib_base), which no registry serves: the
// application class. It keeps the application for BaseApp.application and initialises the
// libraries the code calls (utilcodex, DialogX, the Toaster stand-in).
package com.fwlst.lib_base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX

open class BaseApp : Application() {
    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
        DialogX.init(this)
        Toaster.init(this)
    }
}
