// Stand-in for the permission library (com.ll.permission), which no registry serves: one group of
// permissions with the title, reason and icon its preview dialog shows.
package com.ll.permission.data

data class PermissionParis(
    val title: String,
    val desc: String,
    val icon: Int,
    val permissions: List<String>
)
