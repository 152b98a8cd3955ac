/*
 * Saves the captured bitmap as a PNG, copies that file into the gallery, shows a toast, sets the
 * capture flag to false, then shares the same file; save() runs these steps in that order and
 * reuses the returned path.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ToastUtils
import com.ijj.tookit.file.IFileUtils
import com.sy.module_climb_stairs.common.share
import java.io.File

class CaptureSaver(
    private val bitmap: Bitmap,
    private val context: Context,
    private val capture: MutableState<Boolean>,
) {

    fun save() {
        val filePath = IFileUtils.getInstance()
            .saveBitmap2Png(bitmap)
        IFileUtils.getInstance().saveImage2GalleryByPath(filePath)
        ToastUtils.showShort("已保存到相册")
        capture.value = false
        File(filePath).share(context)
    }
}
