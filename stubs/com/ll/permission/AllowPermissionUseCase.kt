// Stand-in for the permission library (com.ll.permission), which no registry serves: it asks for
// every group's permissions and runs the callback only once all of them are granted.
package com.ll.permission

import androidx.activity.ComponentActivity
import com.fwlst.lib_base.utils.JtXXPermissions
import com.ll.permission.data.PermissionParis

object AllowPermissionUseCase {
    fun requestWithPreviewDialogMulti2(
        activity: ComponentActivity,
        permissions: List<PermissionParis>,
        granted: () -> Unit
    ) {
        JtXXPermissions.requestPermission(activity, "", permissions.flatMap { it.permissions }, granted)
    }
}
