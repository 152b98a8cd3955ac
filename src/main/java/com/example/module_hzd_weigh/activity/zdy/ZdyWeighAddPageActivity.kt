/*
 * Creates a custom weighing entry from a picked gallery image plus the goods name, weight and
 * price typed into the form, saved through WeightModel as a WeightBean. Tapping the picture asks
 * for gallery permission, then opens a single-image picker. The chosen file is decoded, re-encoded
 * as JPEG and kept in byteArray, while Glide shows it with rounded corners in the same view.
 * Tapping finish checks that an image was kept and that all three fields hold text after trimming.
 * It then inserts the record on an IO coroutine and closes the screen.
 */
package com.example.module_hzd_weigh.activity.zdy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.databinding.ActivityZdyWeighAddpageBinding
import com.example.module_hzd_weigh.db.WeightBean
import com.example.module_hzd_weigh.db.WeightModel
import com.example.module_hzd_weigh.utils.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.BaseUtils
import com.fwlst.lib_base.utils.GlideEngine
import com.fwlst.lib_base.utils.JtXXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

class ZdyWeighAddPageActivity :
    BaseMvvmActivity<ActivityZdyWeighAddpageBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_zdy_weigh_addpage
    }

    /**
     * Holds the JPEG bytes of the last successful pick. It stays null until a pick decodes, a
     * later pick replaces it, and saving is refused while it is null.
     */
    private var byteArray: ByteArray? = null

    /**
     * Built on first use with this activity passed in, so the screen opens without creating it.
     */
    private val model by lazy {
        WeightModel(this)
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivPic.setOnClickListener {
            // The picker opens only from inside the permission helper's callback.
            JtXXPermissions.requestGallery(this) {
                PictureSelector.create(this@ZdyWeighAddPageActivity)
                    .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)// 设置最大选择数
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            // setMaxSelectNum(1) limits the result to one entry, so the first item
                            // is the pick and realPath is its file path.
                            val path = result[0]?.realPath
                            // A pick with no readable picture behind its path is refused.
                            val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                                ?: return ToastUtils.showShort("图片无法读取，请重新选择")
                            val stream = ByteArrayOutputStream()
                            // Quality 80 shrinks the data, so what gets stored is this re-encoded
                            // JPEG rather than the original file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                            byteArray = stream.toByteArray()

                            // The preview loads from the file path, not from the stored bytes.
                            Glide.with(binding.ivPic.context)
                                .load(path)
                                .transform(GlideRoundTransform(this@ZdyWeighAddPageActivity))
                                .into(binding.ivPic)
                        }

                        override fun onCancel() {
                            //取消
                        }
                    })
            }
        }

        binding.ivFinish.setOnClickListener {
            // All three fields must be non-empty after trimming, so input made only of spaces
            // counts as missing.
            if (byteArray != null && binding.tvGoodsValues.text.toString().trim() != "" && binding.tvWeightValues.text.toString().trim() != "" && binding.tvPriceValues.text.toString().trim() != "") {
                lifecycleScope.launch(Dispatchers.IO) {

                    // insertFun runs on the IO dispatcher, so the toast and finish below happen
                    // only after it returns.
                    model.insertFun(
                        WeightBean(
                            0,
                            binding.tvGoodsValues.text.toString().trim(),
                            binding.tvWeightValues.text.toString().trim(),
                            binding.tvPriceValues.text.toString().trim(),
                            byteArray
                        )
                    )

                    ToastUtils.showShort("添加成功~")

                    finish()
                }
            } else {
                // Shown when any of the four parts is missing, without saying which one.
                ToastUtils.showShort("请填写完整信息噢~")
            }
        }
    }
}
