/*
 * Shows one MeasureInfo's objHeight as a cm string with two decimals and offers three actions on
 * it: copy it to the clipboard, send it through a share chooser, or save the photo at imagePath to
 * the gallery. Callers start the page with showMeasureResult, which puts the MeasureInfo under
 * EXTRA_DATA. initView reads it back from the intent, and all three click listeners close over
 * that one object and the formatted string.
 */
package com.dev.module_measure

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.databinding.ActivityMeasureBinding
import com.dev.module_measure.model.MainModel
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import com.ijj.tookit.file.IFileUtils

/** Shows a measured height; copies or shares it as text, or saves the measured photo to the gallery. */
class MeasureResultActivity : BaseViewModelActivity2<MainModel, ActivityMeasureBinding>() {

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityMeasureBinding {
        return ActivityMeasureBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // The extra must be present and must be a MeasureInfo; otherwise the non-null cast throws
        // and the page cannot start.
        val measureInfo = intent.getSerializableExtra(EXTRA_DATA) as MeasureInfo
        // Formatting follows the default locale: 12.5f gives "12.50cm", and some locales write a
        // comma instead of the dot. The same string is shown, copied and shared.
        val result = String.format("%.2fcm", measureInfo.objHeight)
        binding.tvResult.text = result
        binding.tvCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("result", result))
            ToastUtils.showShort("已复制")
        }
        binding.tvShare.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, result)
            startActivity(Intent.createChooser(send, null))
        }
        binding.tvSave.setOnClickListener {
            // A null imagePath skips the save, so uri stays null and the failure toast shows; a
            // null result from the save is also treated as failure.
            val uri = measureInfo.imagePath?.let { IFileUtils.getInstance().saveImage2GalleryByPath(it) }
            ToastUtils.showShort(if (uri != null) "已保存到相册" else "保存失败")
        }
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"

        fun showMeasureResult(context: Context, info: MeasureInfo) {
            val intent = Intent(context, MeasureResultActivity::class.java)
            intent.putExtra(EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }
}
