// Stand-in for the maker's permission helper (com.fwlst.lib_base), which no registry serves: it
// asks for the permissions and runs the callback only once all of them are granted.
package com.fwlst.lib_base.utils

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object JtXXPermissions {
    private var requests = 0

    fun requestPermission(context: Context, tip: String, permissions: List<String>, granted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        var c = context
        while (c !is ComponentActivity && c is ContextWrapper) c = c.baseContext
        val activity = c as? ComponentActivity ?: return
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "JtXXPermissions" + requests++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) granted()
        }
        launcher.launch(permissions.toTypedArray())
    }

    fun requestGallery(context: Context, granted: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermission(context, "", listOf(permission), granted)
    }
}
