/*
 * Response wrapper holding a status code, message, tips and one Data payload.
 */
package com.example.module_hzd_weigh.bean

data class BrainBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val tips: String
)
