/*
 * Product details for one item, such as barcode, brand, name and price.
 */
package com.example.module_hzd_weigh.bean

data class Data(
    val barcode: String,
    val brand: String,
    val goodsName: String,
    val price: String,
    val standard: String,
    val supplier: String
)
