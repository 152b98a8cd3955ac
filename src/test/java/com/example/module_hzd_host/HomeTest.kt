/*
 * Robolectric tests of the host's home. They check which bottom page is resumed at launch, which
 * screen each home icon opens, the single-page wrapper screens, and the BMI input and result
 * screens. toastText is shared with HostPagesTest.
 */
package com.example.module_hzd_host

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dev.module_measure.CameraActivity
import com.example.module_hzd_host.activity.BMIComputerActivity
import com.example.module_hzd_host.activity.BMIResultActivity
import com.example.module_hzd_host.activity.ShiSuContainerActivity
import com.example.module_hzd_host.activity.XunZhangActivity
import com.example.module_hzd_weigh.activity.QRCodeScanActivity
import com.example.module_lzq_shisuhome.fragment.Fragment_shisuhome
import com.example.module_hzd_weigh.activity.zdy.AllRecordActvitiy
import com.example.module_hzd_weigh.activity.zdy.SelectResultPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighAddPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the latest toast (utilcode's ToastUtils shows its own view). */
fun toastText(): String? {
    // Idles the main looper first, so a toast posted by the click is shown before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    // Null when no toast has been shown.
    val toast = ShadowToast.getLatestToast() ?: return null
    // Falls back to the message TextView of a toast built with its own view, when the shadow holds
    // no text.
    return ShadowToast.getTextOfLatestToast()
        ?: toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Pages are tagged with their index: 0, 1 and 2. The !! fails the test if a page is missing.
     */
    private fun page(activity: MainActivity, index: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag(index.toString())!!

    @Test
    fun launcherShowsHomePageAndOnlyItIsResumed() {
        val activity = main()
        assertTrue(page(activity, 0).isResumed)
        assertFalse(page(activity, 1).isResumed)
        assertFalse(page(activity, 2).isResumed)
        // Page 2 is added to the activity, but its view is hidden with GONE.
        assertEquals(View.GONE, page(activity, 2).requireView().visibility)
    }

    @Test
    fun everyHomeTabOpensItsScreen() {
        // Granted before the home is built, since one icon starts the camera screen.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA)
        val activity = main()
        val home = page(activity, 0).requireView()
        // The text is padded with spaces, and the search screen must receive it trimmed to apple.
        home.findViewById<android.widget.EditText>(R.id.etContent).setText(" apple ")
        val expected = listOf(
            R.id.ivQuery to SelectResultPageActivity::class.java,
            R.id.ivTab1 to ZdyWeighAddPageActivity::class.java,
            R.id.ivTab2 to QRCodeScanActivity::class.java,
            R.id.ivTab3 to AllRecordActvitiy::class.java,
            R.id.ivTab4 to BMIComputerActivity::class.java,
            R.id.ivTab5 to CameraActivity::class.java,
            R.id.ivTab6 to ShiSuContainerActivity::class.java,
            R.id.ivTab7 to XunZhangActivity::class.java,
        )
        // nextStartedActivity takes each intent off the queue, so every check sees only the launch
        // from its own click.
        for ((id, screen) in expected) {
            home.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            if (id == R.id.ivQuery) assertEquals("apple", started.getStringExtra("title"))
        }
    }

    @Test
    fun speedometerAndMedalsWrappersHostTheirPages() {
        val shisu = Robolectric.buildActivity(ShiSuContainerActivity::class.java).setup().get()
        // Each wrapper must host its page in flContainer.
        assertTrue(shisu.supportFragmentManager.findFragmentById(R.id.flContainer) is Fragment_shisuhome)
        val medals = Robolectric.buildActivity(XunZhangActivity::class.java).setup()
        val page = medals.get().supportFragmentManager.findFragmentById(R.id.flContainer) as WeighThirdPageFragment
        assertTrue(page.isResumed)
        medals.recreate() // e.g. turned: one page, not the restored one and a new one
        shadowOf(Looper.getMainLooper()).idle()
        // Counts all pages of that class after recreation.
        assertEquals(1, medals.get().supportFragmentManager.fragments.count { it is WeighThirdPageFragment })
    }

    /**
     * Age and height without a weight give the fill-in toast, and a lone dot as weight starts
     * nothing. 65 at 170 opens the result screen, where 65 / 1.7² ≈ 22.49.
     */
    @Test
    fun bmiRefusesEmptyFieldsAndLightsTheBandOfTheResult() {
        val computer = Robolectric.buildActivity(BMIComputerActivity::class.java).setup().get()
        computer.binding.etAge.setText("30")
        computer.binding.etHeigh.setText("170")
        computer.binding.ivFinish.performClick()
        assertEquals("请填写完整信息", toastText())
        assertNull(shadowOf(computer).nextStartedActivity)

        computer.binding.etWeigh.setText(".")
        computer.binding.ivFinish.performClick()
        assertNull(shadowOf(computer).nextStartedActivity)

        computer.binding.etWeigh.setText("65")
        computer.binding.ivFinish.performClick()
        val intent = shadowOf(computer).nextStartedActivity
        assertEquals(BMIResultActivity::class.java.name, intent.component!!.className)

        val result = Robolectric.buildActivity(BMIResultActivity::class.java, intent).setup().get()
        assertEquals("22.49", result.binding.tvZhiShu.text.toString())
        // createdFromResId tells which mipmap each band image was set from.
        assertEquals(R.mipmap.a_bmi_6, shadowOf(result.binding.ivTab2.drawable).createdFromResId)
        assertEquals(R.mipmap.a_bmi_1, shadowOf(result.binding.ivTab1.drawable).createdFromResId)
    }
}
