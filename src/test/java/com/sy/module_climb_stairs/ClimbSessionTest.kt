package com.sy.module_climb_stairs

import android.Manifest
import android.app.Notification
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sy.module_climb_stairs.activity.ClimbActivity
import com.sy.module_climb_stairs.activity.ShareActivity
import com.sy.module_climb_stairs.dialog.SetFloorDialog
import com.sy.module_climb_stairs.services.StepCounterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ClimbSessionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun withoutStepSensorOnlyToast() {
        ClimbActivity.start(host())
        waitFor { ShadowToast.getLatestToast() }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sessionCountsFloorsPausesAndEndsInReport() {
        val sensor = addStepSensor()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS,
            Manifest.permission.FOREGROUND_SERVICE_HEALTH, Manifest.permission.POST_NOTIFICATIONS
        )
        ClimbActivity.start(host())
        val controller = Robolectric.buildActivity(ClimbActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // No floors stored yet: the dialog asks, and 0 is refused. Turned meanwhile, the screen asks
        // with one dialog, not beside a restored one that lost its answer.
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("ClimbActivity") }
        controller.recreate()
        val activity = controller.get()
        val dialog = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SetFloorDialog>().singleOrNull() }
        val editText = dialog.requireView().findViewById<EditText>(R.id.editText)
        editText.setText("0")
        dialog.requireView().findViewById<View>(R.id.tvOk).performClick()
        waitFor { ShadowToast.getLatestToast() }
        assertTrue(dialog.isAdded)
        assertNull(shadowOf(app).nextStartedService)
        editText.setText("20")
        dialog.requireView().findViewById<View>(R.id.tvOk).performClick()

        val service = Robolectric.buildService(StepCounterService::class.java, waitFor { shadowOf(app).nextStartedService })
            .create().startCommand(0, 1)
        // reposted on every step: it alerts only the first time
        assertTrue(shadowOf(service.get()).lastForegroundNotification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        stepReading(sensor, 1000f)
        stepReading(sensor, 1140f)
        waitFor { activity.binding.tvFloor.text.toString().takeIf { it == "10/20层" } }
        assertEquals(50, activity.binding.progress.progress)

        // Paused: the pause pages show and readings are not counted.
        activity.binding.tvPause.performClick()
        service.withIntent(waitFor { shadowOf(app).nextStartedService }).startCommand(0, 2)
        assertEquals(View.VISIBLE, activity.binding.vp2.visibility)
        stepReading(sensor, 1300f)
        compose.onNodeWithText("继续").performClick()
        service.withIntent(waitFor { shadowOf(app).nextStartedService }).startCommand(0, 3)
        assertEquals(View.GONE, activity.binding.vp2.visibility)
        stepReading(sensor, 1328f)
        waitFor { activity.binding.tvFloor.text.toString().takeIf { it == "12/20层" } }
        waitFor { activity.binding.tvTime.text.toString().takeIf { it != "00:00:00" } }

        // Back asks through the end sheet, the screen stays.
        @Suppress("DEPRECATION") activity.onBackPressed()
        compose.onNodeWithText("生成登月日报").assertExists()
        assertFalse(activity.isFinishing)

        // End: the sheet, then the service stops and the report shows this session.
        activity.binding.tvOver.performClick()
        compose.onNodeWithText("生成登月日报").performClick()
        waitFor { shadowOf(app).nextStoppedService }
        service.destroy()
        val report = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ShareActivity::class.java.name, report.component?.className)
        Robolectric.buildActivity(ShareActivity::class.java, report).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("12").fetchSemanticsNodes().isNotEmpty() }
    }
}
