/*
 * Edit screen for a saved weight record: it reads a WeightBean from the "bean" extra, fills the
 * goods, weight and price fields, and shows its image with rounded corners. Picking a gallery
 * image replaces the bytes held in byteArray. On finish, inside the ad helper's callback, it
 * checks that all three fields are filled, then on the IO dispatcher calls deleteFun with the
 * original title and insertFun with a bean built from the fields and byteArray.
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
import com.fwlst.lib_base.utils.AdUtils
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

/**
 * 自定义修改页
 */
class ZdyWeighUpdatePageActivity : BaseMvvmActivity<ActivityZdyWeighAddpageBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_zdy_weigh_addpage

    override fun initBR(): Int = 0

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The cast assumes the caller put a WeightBean under "bean". Its title is reused when
        // saving, so it keeps the value loaded here even if the goods field is edited.
        val bean = intent.getSerializableExtra("bean") as WeightBean
        binding.apply {
            tvGoodsValues.setText(bean.title)
            tvWeightValues.setText(bean.weight)
            tvPriceValues.setText(bean.price)
            Glide.with(ivPic.context).load(bean.weightimg).transform(GlideRoundTransform(this@ZdyWeighUpdatePageActivity)).into(ivPic)
        }

        // Seeding byteArray with the stored image means that saving without picking a new picture
        // writes the old bytes back unchanged.
        byteArray = bean.weightimg

        binding.ivPic.setOnClickListener {
            JtXXPermissions.requestGallery(this) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)//单选
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            //单选所以只获取第一个
                            val localMedia = result[0]
                            val selectedImagePath = localMedia?.realPath
                            // The picked file is decoded and re-encoded as JPEG at quality 60, so
                            // byteArray holds the compressed copy while the preview loads the
                            // original path.
                            val bitmap = BitmapFactory.decodeFile(selectedImagePath)
                            val outputStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                            byteArray = outputStream.toByteArray()
                            Glide.with(binding.ivPic.context).load(selectedImagePath)
                                .transform(GlideRoundTransform(this@ZdyWeighUpdatePageActivity)).into(binding.ivPic)

                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
        binding.ivFinish.setOnClickListener {
            AdUtils.loadCountRewardVideoAd(this@ZdyWeighUpdatePageActivity) {
                    // Each field is trimmed before the check, so a field holding only spaces
                    // counts as empty and shows the fill-in toast instead of saving.
                    if (binding.tvGoodsValues.text.toString().trim() != ""
                        && binding.tvWeightValues.text.toString().trim() != ""
                        && binding.tvPriceValues.text.toString().trim() != ""){
                        lifecycleScope.launch(Dispatchers.IO) {
                            // deleteFun gets the title from when the page opened and runs before
                            // insertFun in the same coroutine, so the two calls happen in that
                            // order.
                            model.deleteFun(bean.title!!)
                            val entity = WeightBean(
                                title = binding.tvGoodsValues.text.toString().trim(),
                                weight = binding.tvWeightValues.text.toString().trim(),
                                price = binding.tvPriceValues.text.toString().trim(),
                                weightimg = byteArray!!,
                            )
                            model.insertFun(entity)
                            ToastUtils.showShort("修改成功~")
                            finish()
                        }
                    }else{
                        ToastUtils.showShort("请填写完整信息噢~")
                    }
            }
        }
    }

    /**
     * Image bytes for the record being edited; set from the bean in initView and replaced on each
     * gallery pick.
     */
    var byteArray : ByteArray? = null

    /**
     * Created on first access, which happens inside the save coroutine.
     */
    private val model: WeightModel by lazy {
        WeightModel(this)
    }
}
