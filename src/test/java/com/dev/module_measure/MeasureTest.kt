/*
 * Robolectric tests of the measuring module. They open the camera screen, answer its body height
 * and instructions dialogs, fake orientation readings before each capture tap, and follow the
 * hand-over to the result or area screen. Expected numbers are worked out in the test from the
 * same formulas rather than written as literals. The helpers must run in the screen's own order:
 * height dialog, then instructions, then shots.
 */
package com.dev.module_measure

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.dialog.InputDialog
import com.dev.module_measure.utils.MeasureUtils
import com.dev.module_measure.view.PolygonImageView
import com.ijj.tookit.file.IFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class MeasureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One fake orientation sensor is shared by the tests. setUp registers it with the sensor
     * manager, and shoot sends its events with the pitch as the second value.
     */
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
    /**
     * Degrees-to-radians factor, because the kotlin.math trig functions take radians.
     */
    private val rad = Math.PI / 180

    @Before
    fun setUp() {
        // Granted before each test, ahead of any camera screen being built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(orientation)
    }

    /**
     * Runs the work queued on Robolectric's paused main looper, such as dialogs and fragment
     * transactions, which would otherwise stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts CameraActivity the way the app does. A plain host activity calls the start helper,
     * and the intent it fired is used to build the real screen, so its extras carry the height or
     * area mode. The controller is returned so tests can drive the lifecycle and recreation.
     */
    private fun cameraScreen(area: Boolean): ActivityController<CameraActivity> {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        if (area) CameraActivity.startMeasureArea(home) else CameraActivity.startMeasureHeight(home)
        return Robolectric.buildActivity(CameraActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().also { idle() }
    }

    private fun startCamera(area: Boolean): CameraActivity = cameraScreen(area).get()

    /**
     * Gives null when no fragment has the tag, which is how enterHeight tells that the dialog has
     * closed.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Types a height into the body height dialog and confirms; true when the dialog took it. */
    private fun enterHeight(activity: CameraActivity, text: String): Boolean {
        // The !! fails the test at once if the height dialog is not showing.
        val view = dialog(activity, "set_height_dialog")!!.requireView()
        view.findViewById<EditText>(R.id.tvContent).setText(text)
        view.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        // If the dialog is still there after confirm, the input was refused.
        return dialog(activity, "set_height_dialog") == null
    }

    /**
     * Returns how many steps the instructions list before tapping start. Tests read 3 for a placed
     * object and 4 for a hanging one.
     */
    private fun startInstructions(activity: CameraActivity): Int {
        val view = dialog(activity, "instruction_dialog")!!.requireView()
        val steps = view.findViewById<RecyclerView>(R.id.rvInst).adapter!!.itemCount
        view.findViewById<View>(R.id.tvStart).performClick()
        idle()
        return steps
    }

    /** One shot per pitch: the orientation sensor reports it, then the capture button is tapped. */
    private fun shoot(activity: CameraActivity, vararg pitches: Float) {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        for (pitch in pitches) {
            // The event reaches every listener on the shadow manager, so the activity's pitch is
            // this value when the capture click runs.
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(0f, pitch, 0f)).build()
            )
            activity.findViewById<View>(R.id.capture).performClick()
            // Idling after each shot lets the capture's queued work finish before the next reading
            // is sent.
            idle()
        }
    }

    /** The height formula of CameraActivity.startMeasure. */
    private fun height(body: Int, whole: Float, place: Float, bottom: Float, top: Float): Float {
        // For example, height(170, -10, -40, -40, -80) gives hj = 155 / sin 50° ≈ 202.34, zj2 =
        // -40° and zj3 = -60°. That yields 202.34 · tan(-40°) / ((tan(-40°) + tan(-60°)) ·
        // cos(-60°)) ≈ 132.07.
        val hj = (body - 15f) / sin((90 + place) * rad)
        val zj2 = (top - bottom) * rad
        val zj3 = (whole - (90 + place)) * rad
        return (hj * tan(zj2) / ((tan(zj2) + tan(zj3)) * cos(zj3))).toFloat()
    }

    /**
     * Checks that the activity launched target and is finishing. Returns that intent so the test
     * can build the next screen from it.
     */
    private fun handedOver(activity: FragmentActivity, target: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(target.name, intent.component!!.className)
        assertTrue(activity.isFinishing)
        return intent
    }

    /**
     * In centimetres, a blank entry, a lone dot and 301 are refused. After switching to metres,
     * 3.5 is refused, and 1.8 is taken and shown as 180cm.
     */
    @Test
    fun bodyHeightDialogRefusesEmptyAndTooTallAndTakesMetres() {
        val activity = startCamera(area = false)
        assertFalse(enterHeight(activity, "  "))
        assertFalse(enterHeight(activity, "."))
        assertFalse(enterHeight(activity, "301"))
        val view = dialog(activity, "set_height_dialog")!!.requireView()
        // Opens the unit popup, whose bottom entry is metres.
        view.findViewById<View>(R.id.tvUnit).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals("米(m)", popup.findViewById<TextView>(R.id.bottomUnit).text)
        popup.findViewById<View>(R.id.bottomUnit).performClick()
        assertFalse(enterHeight(activity, "3.5"))
        assertTrue(enterHeight(activity, "1.8"))
        assertEquals("180cm", activity.findViewById<TextView>(R.id.tvBodyHeight).text.toString())
        // Placed-object mode lists 3 instruction steps.
        assertEquals(3, startInstructions(activity))
    }

    /**
     * A stop/start cycle must log stop and then start under the Fotoapparat tag. Recreating the
     * screen must keep exactly one of each open dialog.
     */
    @Test
    fun cameraStartsAgainOnReturnAndDialogsOutliveRecreation() {
        val screen = cameraScreen(area = false)
        // Cleared first so only this cycle's logs are compared.
        ShadowLog.clear()
        screen.pause().stop().restart().start().resume()
        assertEquals(listOf("stop", "start"), ShadowLog.getLogsForTag("Fotoapparat").map { it.msg })

        // turned with the height dialog open, then with the instructions open
        screen.recreate()
        idle()
        // Exactly one, because a restored dialog plus a newly created one would count 2.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is InputDialog })
        assertTrue(enterHeight(screen.get(), "170"))
        screen.recreate()
        idle()
        assertEquals(3, startInstructions(screen.get()))
    }

    /**
     * The only white block starts at row 20 in one picture and at row 30 in the other. Both
     * helpers must find a 10 pixel vertical shift, and the double result may be off by up to 0.5.
     */
    @Test
    fun shiftedPicturesGiveTheWholeShift() {
        // initDebug loads OpenCV's native libraries into the test process.
        OpenCVLoader.initDebug()
        // a white block on black, 10 pixels lower in the second picture
        val (first, second) = listOf(20, 30).map { top ->
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.BLACK)
                for (x in 30 until 70) for (y in top until top + 30) setPixel(x, y, Color.WHITE)
            }
        }
        assertEquals(10, MeasureUtils.getOffsetHeightPixels(first, second))
        assertEquals(10.0, MeasureUtils.calPicOffsetY(first, second), 0.5)
    }

    /**
     * Three shots at -10, -40 and -80, where the middle pitch serves as both place and bottom,
     * give about 132.07. The result is shown with two decimals, copied to the clipboard unchanged,
     * and sent as the share text.
     */
    @Test
    fun placedObjectTakesThreeShotsAndShowsItsHeight() {
        val activity = startCamera(area = false)
        assertTrue(enterHeight(activity, "170"))
        startInstructions(activity)
        shoot(activity, -10f, -40f, -80f)
        val intent = handedOver(activity, MeasureResultActivity::class.java)
        val expected = height(170, -10f, -40f, -40f, -80f)
        val result = Robolectric.buildActivity(MeasureResultActivity::class.java, intent).setup().get()
        val shown = String.format("%.2fcm", expected)
        assertEquals(shown, result.findViewById<TextView>(R.id.tvResult).text.toString())
        result.findViewById<View>(R.id.tvCopy).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text)
        result.findViewById<View>(R.id.tvShare).performClick()
        // Sharing goes through a chooser, so the text sits in the inner intent under EXTRA_INTENT.
        val share = shadowOf(result).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(shown, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * In hanging mode, three shots start no screen and the fourth hands over. The four pitches
     * fill whole, place, bottom and top in that order.
     */
    @Test
    fun hangingObjectTakesFourShots() {
        val activity = startCamera(area = false)
        assertTrue(enterHeight(activity, "170"))
        startInstructions(activity)
        // After this tab the instructions dialog is showing again, now with 4 steps.
        activity.findViewById<View>(R.id.tvHangHeight).performClick()
        idle()
        assertEquals(4, startInstructions(activity))
        shoot(activity, -10f, -30f, -45f)
        // Three shots are not enough in this mode.
        assertNull(shadowOf(activity).nextStartedActivity)
        shoot(activity, -80f)
        val intent = handedOver(activity, MeasureResultActivity::class.java)
        val info = intent.getSerializableExtra("extra_data", MeasureInfo::class.java)!!
        assertEquals(height(170, -10f, -30f, -45f, -80f), info.objHeight, 1e-3f)
    }

    @Test
    fun areaOfAPolygonTappedOnThePhoto() {
        val camera = startCamera(area = true)
        assertTrue(enterHeight(camera, "170"))
        startInstructions(camera)
        shoot(camera, -10f, -40f, -80f)
        val intent = handedOver(camera, MeasureAreaActivity::class.java)
        val info = intent.getSerializableExtra(MeasureAreaActivity.EXTRA_DATA, MeasureInfo::class.java)!!
        // The expected distance is 155 / tan 50° ≈ 130.06, times 25.95997 / 26 ≈ 129.86. The 155
        // is the body height minus the same 15 the height formula subtracts.
        val distance = (155f / tan((90 - 40f) * rad)) * 25.95997 / 26f
        assertEquals(distance.toFloat(), info.objHeight, 1e-3f)

        val activity = Robolectric.buildActivity(MeasureAreaActivity::class.java, intent).setup().visible().get()
        val photo = drawSquare(activity)
        val measure = activity.findViewById<TextView>(R.id.tvMeasure)
        // Four points, because the fifth tap lands on the first corner and closes the polygon
        // instead of adding one.
        assertEquals(4, photo.points.size)
        assertTrue(measure.isEnabled)
        // Undo drops a point, which disables measuring, and redo brings it back.
        activity.findViewById<View>(R.id.tvUndo).performClick()
        assertFalse(measure.isEnabled)
        activity.findViewById<View>(R.id.tvRedo).performClick()
        assertTrue(measure.isEnabled)

        measure.performClick()
        val result = activity.findViewById<TextView>(R.id.tvResult)
        // The result appears later, so the test polls until the result area is visible.
        waitUntil { activity.findViewById<View>(R.id.resultArea).visibility == View.VISIBLE }
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(info.imagePath, size)
        // Centimetres per pixel is 2 · d · tan 30° divided by the image width. With d ≈ 129.86,
        // the picture is about 149.95 cm across.
        val cmPerPixel = 2 * info.objHeight * tan(30 * rad) / size.outWidth
        // The square spans half the width and half the height, a quarter of the picture. Its area
        // is 0.25 · w · h pixels, times the square of cm per pixel.
        val area = 0.25 * size.outWidth * size.outHeight * cmPerPixel * cmPerPixel
        assertEquals(String.format("%.2fcm²", area), result.text.toString())

        // Delete clears every point, so measuring is disabled again.
        activity.findViewById<View>(R.id.tvDelete).performClick()
        assertTrue(photo.points.isEmpty())
        assertFalse(measure.isEnabled)
    }

    /**
     * With a negative distance of -50, measuring shows the error view and leaves the result area
     * gone.
     */
    @Test
    fun areaWithNoDistanceShowsTheError() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // The bitmap is written out through the file helper, so the area screen loads a real image
        // file.
        val info = MeasureInfo(CameraActivity.MEASURE_AREA, imagePath = IFileUtils.getInstance().saveBitmap2Jpg(bitmap), objHeight = -50f)
        val intent = Intent(app, MeasureAreaActivity::class.java).putExtra(MeasureAreaActivity.EXTRA_DATA, info)
        val activity = Robolectric.buildActivity(MeasureAreaActivity::class.java, intent).setup().visible().get()
        drawSquare(activity)
        activity.findViewById<View>(R.id.tvMeasure).performClick()
        waitUntil { activity.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.resultArea).visibility)
    }

    /** Taps a square over the middle quarter of the photo and closes it on its first corner. */
    private fun drawSquare(activity: MeasureAreaActivity): PolygonImageView {
        idle()
        val photo = activity.findViewById<PolygonImageView>(R.id.ivOriginPic)
        // tap scales by the drawable's intrinsic size, so the test waits until the photo has
        // loaded.
        waitUntil { photo.drawable != null }
        for ((x, y) in listOf(0.25f to 0.25f, 0.75f to 0.25f, 0.75f to 0.75f, 0.25f to 0.75f, 0.25f to 0.25f)) {
            tap(photo, x, y)
        }
        return photo
    }

    /** Taps the photo at a point given as fractions of the image's width and height. */
    private fun tap(view: PolygonImageView, x: Float, y: Float) {
        // Fractions times the drawable's size give image coordinates, for example 0.25 of a 100
        // pixel wide image is 25. imageMatrix then maps them into the view, and padding is added
        // on top.
        val p = floatArrayOf(x * view.drawable.intrinsicWidth, y * view.drawable.intrinsicHeight)
        view.imageMatrix.mapPoints(p)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make one tap.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, p[0] + view.paddingLeft, p[1] + view.paddingTop, 0))
        }
    }
}
