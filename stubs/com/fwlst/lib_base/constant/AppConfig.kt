// Stand-in for the maker's base library (com.fwlst.lib_base), which no registry serves: app constants.
package com.fwlst.lib_base.constant

object AppConfig {
    const val APP_NAME = "Weigh Tools"
}
