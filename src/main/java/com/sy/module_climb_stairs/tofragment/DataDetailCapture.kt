/*
 * Saves a captured bitmap as a PNG, copies it into the gallery, and confirms with a toast. It then
 * clears the capture flag and opens a share for the saved file.
 */
package com.sy.module_climb_stairs.tofragment

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ToastUtils
import com.ijj.tookit.file.IFileUtils
import com.sy.module_climb_stairs.common.share
import java.io.File

internal class DataDetailCapture(
    private val bitmap: Bitmap,
    private val context: Context,
    private val captureState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val path = IFileUtils.instance.saveBitmap2Png(bitmap)
        IFileUtils.instance.saveImage2GalleryByPath(path)
        ToastUtils.showShort("已保存到相册")
        // The flag is cleared before sharing, so the share step never runs while it is still set.
        captureState.value = false
        File(path).share(context)
    }
}
