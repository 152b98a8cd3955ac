/*
 * Guides the user through a series of photos to estimate an object's height or a ground distance
 * from the phone's tilt. initView reads the mode from the intent and asks for body height. It
 * starts the Fotoapparat camera once camera permission exists, and registers an orientation sensor
 * whose latest pitch lands in angle. Each capture press runs takePicture, which copies angle into
 * angleObj, anglePlace, angleBottom or angleTop according to mStep and the object type, then
 * advances the step through updateStep. On the last step startMeasure turns those angles and the
 * body height into measureInfo.objHeight, opens a result screen and finishes this activity.
 */
package com.dev.module_measure

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.blankj.utilcode.util.LogUtils
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.databinding.ActivityCameraBinding
import com.dev.module_measure.dialog.InputDialog
import com.dev.module_measure.dialog.InstructionDialog
import com.dev.module_measure.model.MainModel
import com.fenghuajueli.libbasecoreui.recycler.hide
import com.fenghuajueli.libbasecoreui.recycler.show
import com.fwlst.lib_base.utils.JtXXPermissions
import com.ijj.tookit.file.IFileUtils
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.result.BitmapPhoto
import java.io.File
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Also acts as the sensor listener, so initSensor registers this and onDestroy unregisters it.
 */
class CameraActivity :
    BaseViewModelActivity2<MainModel, ActivityCameraBinding>(), SensorEventListener {

    /**
     * Degrees-to-radians factor (π/180). Sensor angles are in degrees and kotlin.math trig takes
     * radians, so 90 * degreesToRadians = π/2.
     */
    private val degreesToRadians = 0.017453292519943295
    /**
     * Assigned only together with hasPerms = true, so every use guarded by hasPerms finds it
     * initialised.
     */
    private lateinit var fotoapparat: Fotoapparat
    /**
     * Only its lensPosition and configuration are read, when the camera object is built.
     */
    private var activeCamera: Camera = Camera.Back
    /**
     * Filled by readZoom only when the camera reports variable zoom; otherwise it stays null.
     */
    private var cameraZoom: Zoom.VariableZoom? = null
    /**
     * Set right after the camera object exists; startInit and onStop check it before touching the
     * camera.
     */
    private var hasPerms: Boolean = false
    private var sensorManager: SensorManager? = null
    /**
     * Orientation sensor from initSensor; its events feed angle through onSensorChanged.
     */
    private var defSensor: Sensor? = null

    //第1步数据
    private var angleObj: Float = 0f
    /**
     * Carries the mode, object type, body height, saved image path and computed result to the next
     * screen.
     */
    private var measureInfo: MeasureInfo = MeasureInfo()

    //测量步骤,0为初始步骤
    private var mStep = 0

    //记录当前角度
    private var angle = 0f

    //记录地面拍摄角度
    private var anglePlace = 0f

    //记录顶部拍摄角度
    private var angleTop = 0f

    //记录底部拍摄角度
    private var angleBottom = 0f

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    /**
     * updateStep draws step 0 before any tab is picked. The body-height dialog opens with isFirst
     * = true, so dismissing it chains into the instruction dialog.
     */
    override fun initView() {
        val mContext = this
        MyStatusBarUtils.setStatusBarWhite(mContext, "#00000000");
        measureInfo.measureType = intent.getIntExtra(EXTRA_TYPE, MEASURE_HEIGHT)
        updateStep()
        // With permission already granted the camera starts right away; otherwise it is built on a
        // capture press once the request succeeds.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            binding.cameraView.show()
            fotoapparat = Fotoapparat(
                context = mContext,
                view = binding.cameraView,
                focusView = binding.focusView, // (optional)
                lensPosition = activeCamera.lensPosition,
                cameraConfiguration = activeCamera.configuration,
                cameraErrorCallback = { e -> LogUtils.e("Camera error: $e") }, // (optional)
                logger = logcat(),
            )
            hasPerms = true
            startInit()
        }

        //设置身体高度
        showBaseHeightDialog(true)

        binding.ivBack.setOnClickListener {
            this.finish()
        }
        binding.tvBodyHeight.setOnClickListener {
            showBaseHeightDialog()
        }
        // Switching tabs restarts the sequence at step 0 via updateMeasureType and then explains
        // the new object type.
        binding.tvPlaceHeight.setOnClickListener {
            updateMeasureType(MEASURE_PLACE)
            showInstructionDialog()
        }
        binding.tvHangHeight.setOnClickListener {
            updateMeasureType(MEASURE_HANG)
            showInstructionDialog()
        }

        // Posted so the view has been laid out and its width and height are measured before the
        // path is built from them.
        binding.tvStepInfo.post {
            val view = binding.tvStepInfo
            val viewWidth = view.width.toFloat()
            val viewHeight = view.height.toFloat()
            val radius = 8f
            val peakHeight = 20f // 尖角高度
            val peakHalfWidth = 4f // 尖角半宽度
            val peakCenterOffset = 8f // 尖角两侧到底边的距离

            // Draws a speech bubble: a rectangle with corners rounded by quadratic curves of
            // radius 8 px, its bottom edge peakHeight above the view's bottom, and a pointer
            // centred below it. For a 200 x 60 view the body ends at y = 40, and the pointer base
            // runs from x = 88 to 112. It narrows to x = 96 and 104 at y = 52, with the tip curved
            // through a control point at (100, 60).
            val path = Path()
            path.moveTo(0f, radius)
            path.quadTo(0f, 0f, radius, 0f)
            path.lineTo(viewWidth - radius, 0f)
            path.quadTo(viewWidth, 0f, viewWidth, radius)
            path.lineTo(viewWidth, viewHeight - peakHeight - radius)
            path.quadTo(
                viewWidth,
                viewHeight - peakHeight,
                viewWidth - radius,
                viewHeight - peakHeight
            )
            path.lineTo(viewWidth / 2 + peakHalfWidth * 3, viewHeight - peakHeight)
            path.lineTo(viewWidth / 2 + peakHalfWidth, viewHeight - peakCenterOffset)
            path.quadTo(viewWidth / 2, viewHeight, viewWidth / 2 - peakHalfWidth, viewHeight - peakCenterOffset)
            path.lineTo(viewWidth / 2 - peakHalfWidth * 3, viewHeight - peakHeight)
            path.lineTo(radius, viewHeight - peakHeight)
            path.quadTo(0f, viewHeight - peakHeight, 0f, viewHeight - peakHeight - radius)
            path.close()
            // PathShape is sized to the view, and the bounds match that size, so the path is drawn
            // at 1:1 scale.
            val shapeDrawable = ShapeDrawable(PathShape(path, viewWidth, viewHeight))
            shapeDrawable.bounds = Rect(0, 0, view.width, view.height)
            shapeDrawable.paint.color = Color.parseColor("#FF247BFE") // 蓝色填充
            view.background = shapeDrawable
        }
        binding.ivCloseTip.setOnClickListener {
            binding.topTip.visibility = ViewGroup.INVISIBLE
        }
        initSensor()
        //删除缓存数据
        deleteCache(File(IFileUtils.getInstance()!!.appDir))
        // Without permission a press only requests it and starts the camera; taking a photo needs
        // another press once the preview runs.
        binding.capture.setOnClickListener {

            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.CAMERA
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                val permissions = listOf(
                    Manifest.permission.CAMERA
                )
                JtXXPermissions.requestPermission(
                    mContext,
                    "",
                    permissions
                ) {
                    binding.cameraView.show()
                    fotoapparat = Fotoapparat(
                        context = mContext,
                        view = binding.cameraView,
                        focusView = binding.focusView, // (optional)
                        lensPosition = activeCamera.lensPosition,
                        cameraConfiguration = activeCamera.configuration,
                        cameraErrorCallback = { e -> LogUtils.e("Camera error: $e") }, // (optional)
                        logger = logcat(),
                    )
                    hasPerms = true
                    startInit()
                }
            } else {
                takePicture()
            }
        }
    }

    /**
     * Picks the prompt and the tvLocate label from mStep and the object type. Hang objects take
     * four shots (whole, ground below, bottom, top), others three (whole, bottom, top). Steps
     * after 0 say which point the yellow line must hit, and any other step yields an empty prompt.
     */
    private fun updateTipsContent() {
        val sp: CharSequence = when (mStep) {
            0 -> {
                buildSpannedText("步骤1: 手机垂直地面，拍摄物体", "整体图")
            }

            1 -> {
                if (measureInfo.objType == MEASURE_HANG) {
                    binding.tvLocate.setText("地面")
                    buildSpannedText("步骤2.黄线对准物体", "正下方地面", "后拍摄")
                } else {
                    binding.tvLocate.setText("底部")
                    buildSpannedText("步骤2. 黄线对准物体", "底部", "后拍摄")
                }
            }

            2 -> {
                if (measureInfo.objType == MEASURE_HANG) {
                    binding.tvLocate.setText("底部")
                    buildSpannedText("步骤3. 黄线对准物体", "底部", "后拍摄")
                } else {
                    binding.tvLocate.setText("顶部")
                    buildSpannedText("步骤3. 黄线对准物体", "顶部", "后拍摄")
                }
            }

            3 -> {
                binding.tvLocate.setText("顶部")
                buildSpannedText("步骤4. 黄线对准物体", "顶部", "后拍摄")
            }

            else -> ""
        }
        binding.tvStepInfo.setText(sp)
    }

    /**
     * 构建一个SpannableStringBuilder，通过setSpan只更改特定的几个字体颜色
     */
    private fun buildSpannedText(
        prefix: String = "",
        highlight: String = "",
        suffix: String = ""
    ): SpannedString {
        // Each part gets its own span over exactly its appended range: white, yellow, white. An
        // empty part yields a zero-length span. For prefix "ab" and highlight "cd", the yellow
        // span covers indices 2 to 4.
        val builder = SpannableStringBuilder()

        // 添加默认颜色的文字
        val defaultStart = builder.length
        builder.append(prefix)
        // 设置默认颜色
        val defaultStartColorSpan = ForegroundColorSpan(Color.WHITE)
        builder.setSpan(
            defaultStartColorSpan,
            defaultStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 添加高亮颜色的文字
        val highlightColor = Color.parseColor("#FFFFE400");
        val highlightStart = builder.length
        builder.append(highlight)
        // 设置高亮颜色
        val foregroundColorSpan = ForegroundColorSpan(highlightColor)
        builder.setSpan(
            foregroundColorSpan,
            highlightStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 添加默认颜色的文字
        val defaultEnd = builder.length
        builder.append(suffix)
        // 设置默认颜色
        val defaultColorSpan = ForegroundColorSpan(Color.WHITE)
        builder.setSpan(
            defaultColorSpan,
            defaultEnd,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Returns an immutable SpannedString copy of the builder.
        return SpannedString(builder)
    }

    /**
     * Clears both tab backgrounds first, so at most one shows shape_tab_bg. Resetting mStep to 0
     * means the angles recorded so far are overwritten by the new sequence.
     */
    private fun updateMeasureType(type: Int) {
        binding.tvHangHeight.background = null
        binding.tvPlaceHeight.background = null
        when (type) {
            MEASURE_PLACE -> {
                binding.tvPlaceHeight.setBackgroundResource(R.drawable.shape_tab_bg)
            }

            MEASURE_HANG -> {
                binding.tvHangHeight.setBackgroundResource(R.drawable.shape_tab_bg)
            }
        }
        measureInfo.objType = type
        mStep = 0
        updateStep()
    }

    /**
     * The first callback receives the entered height and updates the label. The second runs on
     * dismissal and opens the instructions only for the launch-time dialog.
     */
    private fun showBaseHeightDialog(isFirst: Boolean = false) {
        val dialog = InputDialog({ height ->
            measureInfo.bodyHeight = height
            binding.tvBodyHeight.text = "${height}cm"
        }, {
            if (isFirst) {
                showInstructionDialog()
            }
        })
        dialog.show(supportFragmentManager, "set_height_dialog")
    }

    private fun showInstructionDialog() {
        binding.root.post {
            // A height dialog torn down with this activity (e.g. when it is turned) reports its
            // dismissal too; a destroyed activity shows nothing.
            if (isDestroyed) return@post
            // Passes objType so the instructions match the selected object type.
            val dialog = InstructionDialog(measureInfo.objType)
            dialog.show(supportFragmentManager, "instruction_dialog")
        }
    }

    private fun initSensor() {
        try {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            // TYPE_ORIENTATION reports azimuth, pitch and roll in degrees; onSensorChanged keeps
            // only the pitch.
            defSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            sensorManager?.registerListener(
                this,
                defSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        } catch (e: Exception) {
            // A failure here is only logged; angle then keeps its initial 0.
            LogUtils.e(e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startInit() {
        // Does nothing until the camera exists, so onRestart can call it before permission is
        // granted.
        if (hasPerms) {
            fotoapparat.start()
            // Capabilities arrive asynchronously, so readZoom fills cameraZoom some time after the
            // start.
            readZoom()
        }
    }


    private fun takePicture() {
        // Focuses, then shoots. The bitmap is delivered later through whenAvailable, and a null
        // photo is ignored without advancing the step.
        val photoResult = fotoapparat
            .autoFocus()
            .takePicture()
        photoResult.toBitmap()
            .whenAvailable { photo ->
                photo?.let {
                    // Step 0 keeps the full picture and the whole-object angle. Angle is read when
                    // the bitmap arrives, so the latest sensor value at that moment is what gets
                    // recorded.
                    if (mStep == 0) {
                        saveOriginBitmap(photo)
                        angleObj = angle
                    }
                    // For hang objects steps 1 to 3 record ground, bottom and top; step 0 falls to
                    // else and only advances.
                    if (measureInfo.objType == MEASURE_HANG) {
                        when (mStep) {
                            1 -> {
                                anglePlace = angle
                                mStep++
                                updateStep()
                            }

                            2 -> {
                                angleBottom = angle
                                mStep++
                                updateStep()
                            }

                            3 -> {
                                angleTop = angle
                                //开始计算
                                startMeasure()
                            }

                            else -> {
                                mStep++
                                updateStep()
                            }
                        }
                    } else {
                        // Other objects use one shot at step 1 for both the ground and bottom
                        // angles, so yj later becomes top minus that same angle.
                        when (mStep) {
                            1 -> {
                                anglePlace = angle
                                angleBottom = angle
                                mStep++
                                updateStep()
                            }

                            2 -> {
                                angleTop = angle
                                //开始计算
                                startMeasure()
                            }

                            else -> {
                                mStep++
                                updateStep()
                            }
                        }
                    }
                }
            }
    }

    /**
     * 保存原图
     */
    private fun saveOriginBitmap(photo: BitmapPhoto) {
        // Rotates by -rotationDegrees with filtering before saving; the file path is kept in
        // measureInfo.imagePath for later screens.
        val matrix = Matrix()
        matrix.postRotate(-photo.rotationDegrees.toFloat())

        val result = Bitmap.createBitmap(
            photo.bitmap,
            0, 0, photo.bitmap.width, photo.bitmap.height,
            matrix,
            true
        )
        measureInfo.imagePath = IFileUtils.getInstance()!!.saveBitmap2Jpg(result)
    }

    private fun startMeasure() {
        val alphaJb = angleObj
        // Body height reduced by 15 feeds both formulas below.
        val heightJb = measureInfo.bodyHeight - 15f
        // measureType decides the formula, while objType only decided which angles were recorded.
        if (measureInfo.measureType == MEASURE_HEIGHT) {
            //测量身高
            val hj = heightJb / sin((90 + anglePlace) * degreesToRadians)
            val yj = angleTop - angleBottom
            // With angleObj = 30 and anglePlace = -60, zj = 0, so tan(zj3) = 0 and cos(zj3) = 1.
            // objHeight then reduces to hj = 320 for any yj whose tangent is nonzero.
            val zj = alphaJb - (90 + anglePlace)
            val zj2 = yj * degreesToRadians
            val zj3 = zj * degreesToRadians
            measureInfo.objHeight =
                (hj * tan(zj2) / ((tan(zj2) + tan(zj3)) * cos(zj3))).toFloat()
            // The result screen opens first, then finish removes this screen from the back stack.
            MeasureResultActivity.showMeasureResult(this, measureInfo)
            finish()
        } else {
            //测量面积
            val xj = heightJb / tan((90 + anglePlace) * degreesToRadians)
            val height = xj * 25.95997 / 26f
            measureInfo.objHeight = height.toFloat()
            MeasureAreaActivity.startMeasure(this, measureInfo)
            finish()
        }
    }

    /**
     * Step 0 shows the centre circle for the whole-object shot; later steps swap it for the
     * measuring line used to aim. The prompt is refreshed afterwards in every case.
     */
    private fun updateStep() {
        if (mStep >= 1) {
            binding.llMeasureLine.show()
            binding.ivCenterCircle.hide()
        } else {
            binding.llMeasureLine.hide()
            binding.ivCenterCircle.show()
        }
        updateTipsContent()
    }

    /**
     * Walks the tree depth first, so children are removed before their directory. Only .jpg files
     * are deleted; any other file returns false and stays, and then the delete of its parent
     * directory fails. Results from children are not combined, so the return value reflects only
     * the given path.
     */
    private fun deleteCache(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            for (file in dir.list()!!) {
                deleteCache(File(dir, file))
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            if (dir.extension != "jpg") {
                return false
            }
            dir.delete()
        } else {
            false
        }
    }

    /**
     * Stops the preview whenever the screen leaves view; onRestart starts it again.
     */
    override fun onStop() {
        super.onStop()
        if (hasPerms) {
            fotoapparat.stop()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Starts again the camera that onStop stopped.
        startInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this listener so the sensor stops delivering events to it.
        sensorManager?.unregisterListener(this)
    }

    /**
     * Only a variable zoom is stored; a null capabilities result or any other zoom kind leaves
     * cameraZoom unchanged.
     */
    private fun readZoom() {
        fotoapparat.getCapabilities().whenAvailable { capabilities ->
            capabilities?.let {
                (it.zoom as? Zoom.VariableZoom)?.let {
                    cameraZoom = it
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor == null) return
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // values[1] of the orientation sensor is the pitch in degrees. It overwrites angle on
            // every event, and each shot copies the latest value.
            angle = event.values[1]
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * MEASURE_HEIGHT and MEASURE_AREA select the formula via measureType, while MEASURE_PLACE and
     * MEASURE_HANG select the shot sequence via objType. They share the values 1 and 2 but are
     * stored in different fields.
     */
    companion object {
        private const val EXTRA_TYPE = "extra_type"
        const val MEASURE_HEIGHT = 1
        const val MEASURE_AREA = 2
        const val MEASURE_PLACE = 1
        const val MEASURE_HANG = 2
        /**
         * The two starters differ only in the EXTRA_TYPE value that initView reads into
         * measureType; a missing extra means MEASURE_HEIGHT.
         */
        fun startMeasureHeight(context: Context) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_TYPE, MEASURE_HEIGHT)
            context.startActivity(intent)
        }

        fun startMeasureArea(context: Context) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_TYPE, MEASURE_AREA)
            context.startActivity(intent)
        }
    }
}
