/*
 * Checks the stair-climbing report, overview, detail and honour pages, their fragment forms and
 * the step test screen. Each test stores sessions first; launch then lets a page's static start
 * method fire an intent, picks that intent up from the shadow application and builds the activity
 * from it. Pages fill from background queries, so texts are awaited through the compose rule, and
 * sharing is checked by waiting for a chooser intent. FileProvider's static root cache is cleared
 * before each test.
 */
package com.sy.module_climb_stairs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.haibin.calendarview.CalendarView
import com.sy.module_climb_stairs.activity.DataDetailActivity
import com.sy.module_climb_stairs.activity.DataOverviewActivity
import com.sy.module_climb_stairs.activity.HonourDescActivity
import com.sy.module_climb_stairs.activity.ShareActivity
import com.sy.module_climb_stairs.common.tipList
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.test.StepCounterActivity
import com.sy.module_climb_stairs.tofragment.DataDetailFragment
import com.sy.module_climb_stairs.tofragment.DataOverviewFragment
import com.sy.module_climb_stairs.uistate.DataOverview
import com.sy.module_climb_stairs.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ClimbPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private inline fun <reified A : android.app.Activity> launch(start: (android.content.Context) -> Unit): A {
        start(host())
        // The intent fired by start is taken from the application's started-activity record and
        // built with setup, which runs the activity to its resumed state.
        return Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Waits for [text] (the pages fill from background queries), at most 10 s. */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Before
    fun forgetFileProviderRoots() {
        // FileProvider keeps the first test's folders for its authority; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()
    }

    /**
     * The block yields null until an ACTION_CHOOSER intent is recorded; other started intents are
     * consumed and passed over, and the chooser intent is the result.
     */
    private fun chooserStarted() = waitFor { compose.waitForIdle(); shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }

    /**
     * Depth-first: the view itself is checked before its children, and the first match in child
     * order wins.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun reportShowsSessionAndSharesCard() {
        saveSession(steps = 280, minutes = 5, time = 1_000L)
        launch<ShareActivity> { ShareActivity.start(it, StepCount(id = 1_000L)) }
        shows("20")
        shows("5")
        // The card is as tall as what it holds: the minutes, the floors and the tip are not squeezed out.
        val tip = tipList.first { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        // fetchSemanticsNode also fails if a text matches no node or more than one; the text
        // doubles as the failure message.
        for (text in listOf("分钟", "共计登到|", tip)) assertTrue(text, compose.onNodeWithText(text).fetchSemanticsNode().size.height > 0)
        // The first clickable node is taken to be the share action; the chooser must wrap an
        // ACTION_SEND intent.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        val chooser = chooserStarted()
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
    }

    @Test
    fun overviewShowsBestTotalHonourDaysAndRecords() {
        saveSession(steps = 280, minutes = 5)
        saveSession(steps = 700, minutes = 10, daysAgo = 1)
        launch<DataOverviewActivity> { DataOverviewActivity.start(it) }
        for (text in listOf("50", "70", "S3", "站在金刚头顶", "登月第2天", "完成50层", "完成20层")) {
            shows(text)
        }
    }

    @Test
    fun detailShowsTotalsCalendarMarksAndShares() {
        saveSession(steps = 280, minutes = 6)
        // The second session lies 40 days back, outside the current month, yet it still gets a
        // scheme: two in all.
        saveSession(steps = 140, minutes = 3, daysAgo = 40)
        val activity = launch<DataDetailActivity> { DataDetailActivity.start(it) }
        shows("20层")
        shows("1次")

        val calendar = waitFor { activity.window.decorView.find(CalendarView::class.java) }
        val today = Calendar.getInstance()
        // java.util.Calendar months start at 0 and this library's at 1, hence the +1; the toString
        // of the built date is the key used in schemes.
        val key = com.haibin.calendarview.Calendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).toString()
        waitFor { calendar.schemes[key] }
        assertEquals(2, calendar.schemes.size)
        val card = calendar.parent.parent as ViewGroup
        card.findViewById<View>(R.id.ivChangeCalendar).performClick()
        assertEquals(View.VISIBLE, calendar.monthViewPager.visibility)
        card.findViewById<View>(R.id.ivNextWeek).performClick()
        // After switching to the month view, the next button moves a whole month, so the title is
        // expected to name the following month.
        today.add(Calendar.MONTH, 1)
        assertEquals("${today.get(Calendar.YEAR)}年${today.get(Calendar.MONTH) + 1}月", card.findViewById<TextView>(R.id.tvDate).text)

        // The last clickable node is scrolled into view before the click, since it lies below the
        // visible part of the page.
        compose.onAllNodes(hasClickAction()).onLast().performScrollTo().performClick()
        chooserStarted()
    }

    @Test
    fun honourShowsFloorsProgressAndSharesOnlyWhenAchieved() {
        saveSession(steps = 140)
        val honour = Consts.listHonour[2]
        val activity = launch<HonourDescActivity> { HonourDescActivity.start(it, honour.copy(achieve = false), DataOverview()) }
        val seekBar = activity.findViewById<android.widget.SeekBar>(R.id.seekBar)
        // The block yields null until the bar reaches 10, against a max of 16.
        waitFor { seekBar.progress.takeIf { it == 10 } }
        assertEquals(16, seekBar.max)
        assertEquals("${honour.levelName} S2", activity.findViewById<TextView>(R.id.tvLevelName).text)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // Sharing an unachieved honour only shows a toast; no share content with the level name
        // appears.
        waitFor { ShadowToast.getLatestToast() }
        compose.onNodeWithText(honour.levelName).assertDoesNotExist()

        // With achieve true and a DataOverview of 3 today and 12 in total, the share content shows
        // the level name and both floor counts.
        launch<HonourDescActivity> {
            HonourDescActivity.start(it, Consts.listHonour[1].copy(achieve = true), DataOverview(todayFloor = "3", totalFloor = "12"))
        }
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        shows(Consts.listHonour[1].levelName)
        shows("今日 3层")
        shows("累计 12层")
    }

    @Test
    fun fragmentsShowTheSamePages() {
        saveSession(steps = 280, minutes = 5)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun show(fragment: Fragment) {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
        show(DataOverviewFragment())
        shows("完成20层")
        show(DataDetailFragment())
        shows("登月日报")
    }

    @Test
    fun testScreenCountsSteps() {
        val sensor = addStepSensor()
        launch<StepCounterActivity> { StepCounterActivity.start(it) }
        stepReading(sensor, 500f)
        // Two readings 28 apart: the screen counts the difference, not the raw total.
        stepReading(sensor, 528f)
        shows("步数: 28")
        shows("楼层: 2")
    }
}
