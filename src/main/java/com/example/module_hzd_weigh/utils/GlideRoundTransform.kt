/*
 * A Glide bitmap transformation that center-crops to the target size and then rounds the corners.
 * Equality and the disk cache key both depend on the radius in pixels.
 */
package com.example.module_hzd_weigh.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the picture to its view and rounds its corners by [dp] density-independent pixels.
 */
class GlideRoundTransform(context: Context, dp: Int = 8) : BitmapTransformation() {
    /**
     * The dp value is scaled by screen density and truncated: 8 dp gives 12 px at density 1.5 and
     * 22 px at density 2.75.
     */
    private val radius = (dp * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Instances with the same radius produce the same key, in line with equals and hashCode,
        // so Glide can reuse their cached results.
        messageDigest.update("$ID$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = ID.hashCode() + radius

    private companion object {
        const val ID = "com.example.module_hzd_weigh.utils.GlideRoundTransform"
    }
}
