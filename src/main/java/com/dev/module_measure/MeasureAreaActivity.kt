/*
 * Shows the photo named by a MeasureInfo and lets the user mark points on it before running a
 * measurement. startMeasure puts the MeasureInfo into the intent as a Serializable extra. initView
 * reads it back, starts OpenCV, decodes the image into the drawing view and wires the editing
 * buttons. The delete, undo, redo and close actions switch the measure button through
 * measureEnabled, and pressing it launches runMeasure on the main dispatcher.
 */
package com.dev.module_measure

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.databinding.ActivityMeasureAreaBinding
import com.dev.module_measure.model.MainModel
import com.fwlst.lib_base.BaseApp
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

class MeasureAreaActivity : BaseViewModelActivity2<MainModel, ActivityMeasureAreaBinding>() {


    /**
     * Assigned in initView; reading it before then throws because it is lateinit.
     */
    lateinit var measureInfo: MeasureInfo

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityMeasureAreaBinding {
        return ActivityMeasureAreaBinding.inflate(layoutInflater)
    }

    companion object {
        const val EXTRA_DATA = "extra_data"

        /**
         * Stores data under EXTRA_DATA, the key initView reads back; starting the activity without
         * that extra makes initView throw.
         */
        fun startMeasure(context: Context,data :MeasureInfo) {
            val intent = Intent(context, MeasureAreaActivity::class.java)
            intent.putExtra(EXTRA_DATA,data)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // API 33 added the typed getSerializableExtra, so older versions use the untyped call plus
        // a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            measureInfo =
                intent.getSerializableExtra(EXTRA_DATA, MeasureInfo::class.java)!!
        } else {
            measureInfo = intent.getSerializableExtra(EXTRA_DATA) as MeasureInfo

        }
        // If initDebug cannot load OpenCV directly, loading passes to initAsync; otherwise the
        // callback gets SUCCESS at once, so both paths report through the same callback.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback)
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCloseTip.setOnClickListener { binding.topTip.visibility = View.INVISIBLE }

        originBitmap = BitmapFactory.decodeFile(measureInfo.imagePath)
        binding.ivOriginPic.setImageBitmap(originBitmap)
        Glide.with(binding.ivOriginPic).load(originBitmap).into(binding.ivOriginPic)

        binding.tvDelete.setOnClickListener {
            binding.ivOriginPic.clear()
            measureEnabled(false)
        }
        binding.tvUndo.setOnClickListener {
           //存在点
            measureEnabled(binding.ivOriginPic.undo())
        }
        binding.tvRedo.setOnClickListener {
            //存在点
            measureEnabled(binding.ivOriginPic.redo())
        }
        // Of these actions, only closing the shape enables measuring unconditionally; delete
        // always disables it.
        binding.ivOriginPic.setCloseAction {
            //多点暂停编辑，运行测量
            measureEnabled(true)
        }
        binding.tvMeasure.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                runMeasure(this@MeasureAreaActivity,binding)
            }
        }
        // The button starts disabled until a close, undo or redo result enables it.
        measureEnabled(false)
    }

    /**
     * A disabled button is dimmed to 70% opacity, and enabling it restores full opacity.
     */
    private fun measureEnabled(enable: Boolean){
        binding.tvMeasure.isEnabled= enable
        if(!enable){
            binding.tvMeasure.alpha =0.7F
        }else{
            binding.tvMeasure.alpha =1F
        }
    }

    private lateinit var originBitmap: Bitmap


    /**
     * Built with the application context and no overrides, so load results get
     * BaseLoaderCallback's default handling.
     */
    private val mLoaderCallback: BaseLoaderCallback = object : BaseLoaderCallback(BaseApp.application) {

    }


}
