/*
 * Robolectric tests of MainActivity's weight and climb pages and of the record list. They drive
 * the pages through tab labels and tapped texts, then check both the views and the stored data in
 * Room, SpUtils and DataStore. Data is seeded before main() so each page loads it when created.
 * The view helpers search the whole view tree by class or text.
 */
package com.example.module_hzd_host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.module_hzd_host.activity.JiLuActivity
import com.example.module_hzd_host.db.AppDatabase
import com.example.module_hzd_host.db.WeighBean2
import com.example.module_hzd_host.utlis.SpUtils
import com.example.module_hzd_host.utlis.getDataStore
import com.necer.calendar.MonthCalendar
import com.sy.module_climb_stairs.activity.DataOverviewActivity
import com.sy.module_climb_stairs.activity.HonourDescActivity
import com.sy.module_climb_stairs.app
import com.sy.module_climb_stairs.dialog.AchieveDialog
import com.sy.module_climb_stairs.saveSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class HostPagesTest {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Depth-first search: the view itself if it matches, then each child's matches in child order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(takeIf { type.isInstance(it) }?.let(type::cast)) +
            if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()

    /**
     * The first TextView whose text matches exactly. It throws NoSuchElementException when there
     * is none.
     */
    private fun View.text(text: String) = all(TextView::class.java).first { it.text.toString() == text }

    private fun open(activity: MainActivity, tab: String, index: Int): Fragment {
        activity.window.decorView.text(tab).performClick()
        // takeIf gives null until the fragment tagged with the page's index is resumed.
        return waitFor { activity.supportFragmentManager.findFragmentByTag(index.toString())?.takeIf { it.isResumed } }
    }

    /**
     * Going back one month and picking day 3 shows weight 0. A blank entry gives a toast.
     * Recording 60 and then 61 for that day leaves one row, and switching to day 4 and back shows
     * 0 and then 61.
     */
    @Test
    fun weightDiaryRecordsReplacesAndShowsThePickedDaysWeight() {
        val activity = main()
        val page = open(activity, "体重", 1).requireView()
        val calendar = page.findViewById<MonthCalendar>(R.id.Calendar)
        calendar.text("<").performClick()
        calendar.text("3").performClick()
        val jin = page.findViewById<TextView>(R.id.tvJin)
        waitFor { jin.text.toString().takeIf { it == "0" } }
        val day = LocalDate.now().minusMonths(1).withDayOfMonth(3)
        // The text after the first space must be a space followed by the picked day's year.
        assertEquals(" ${day.year}", page.findViewById<TextView>(R.id.tvToday).text.toString().substringAfter(" "))

        fun record(weight: String) {
            page.findViewById<View>(R.id.ivRecord).performClick()
            val sure = waitFor { activity.window.decorView.all(View::class.java).lastOrNull { it.id == R.id.ivSure } }
            // Walks up from the confirm button's parent to the first ancestor holding etContent,
            // so the field of the same dialog gets the text.
            generateSequence(sure.parent as View) { it.parent as? View }
                .firstNotNullOf { it.findViewById<EditText>(R.id.etContent) }.setText(weight)
            sure.performClick()
        }
        record("  ")
        assertEquals("请输入体重~", toastText())
        record("60")
        waitFor { jin.text.toString().takeIf { it == "60" } }
        // Waits 300 ms both in real time and on the looper clock, so any late update has run
        // before 60 is checked again.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("60", jin.text.toString())
        record("61")
        waitFor { jin.text.toString().takeIf { it == "61" } }
        // Only one row titled 61 is stored for that day, so the second entry replaced the first.
        assertEquals(listOf("61"), runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).weighDao().findRecordsWithDateFun(day.toString()) }.map { it.title })

        calendar.text("4").performClick()
        waitFor { jin.text.toString().takeIf { it == "0" } }
        calendar.text("3").performClick()
        waitFor { jin.text.toString().takeIf { it == "61" } }
    }

    @Test
    fun calorieCardShowsSavedAmountAndResetsOnANewDay() {
        // Year · 1000 + day of year. A stored value equal to this key counts as the same day.
        val today = Calendar.getInstance().run { get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }
        SpUtils.saveInt("today_number3", today)
        SpUtils.saveInt("number", 350)
        SpUtils.saveInt("sport", 50)
        val activity = main()
        val page = open(activity, "体重", 1).requireView()
        // 150 is 500 minus the 350 saved as number.
        assertEquals("150", page.findViewById<TextView>(R.id.tvKcal).text.toString())
        assertEquals("350", page.findViewById<TextView>(R.id.tvSeRu).text.toString())

        // today % 28 + 1 lies between 1 and 28, so it never equals today's key. Reopening the page
        // takes it as a new day, sets number to 0 and shows 500.
        SpUtils.saveInt("today_number3", today % 28 + 1)
        open(activity, "首页", 0)
        open(activity, "体重", 1)
        assertEquals("500", page.findViewById<TextView>(R.id.tvKcal).text.toString())
        assertEquals(0, SpUtils.getInt("number", -1))
    }

    /**
     * One record from today (60) and one from 2001. tvTab3 opens JiLuActivity with tag "2" and the
     * pager on page 2, where the only visible count is 60.
     */
    @Test
    fun recordTabsOpenTheRecordsOnTheirPage() {
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance(app).weighDao().InsertFun(WeighBean2(0, LocalDate.now().toString(), "60"))
            AppDatabase.getInstance(app).weighDao().InsertFun(WeighBean2(0, "2001-01-01", "70"))
        }
        val activity = main()
        val page = open(activity, "体重", 1).requireView()
        page.findViewById<View>(R.id.tvTab3).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("2", intent.getStringExtra("tag"))
        val records = Robolectric.buildActivity(JiLuActivity::class.java, intent).setup().get()
        val pager = records.findViewById<ViewPager2>(R.id.viewpager)
        assertEquals(2, pager.currentItem)
        val counts = waitFor {
            // isShown drops item views on pages that are not on screen.
            records.window.decorView.all(TextView::class.java).filter { it.id == R.id.item_count && it.isShown }
                .map { it.text.toString() }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("60"), counts)
    }

    @Test
    fun climbPageShowsFloorsHonoursAndTheParkedAchievement() {
        // 700 steps today and 280 three days ago give 700/14 = 50 floors today and 980/14 = 70 in
        // total.
        saveSession(steps = 700)
        saveSession(steps = 280, daysAgo = 3)
        val activity = main()
        // The climb page already exists while hidden, so it is fetched by tag before its tab is
        // opened.
        val climb = activity.supportFragmentManager.findFragmentByTag("2") as WeighThirdPageFragment
        // hidden: the achievement waits for the page
        val parked = waitFor { climb.achieveDialog }
        // The achievement dialog is created but not shown while the page is hidden.
        assertFalse(parked.isAdded)
        open(activity, "爬楼", 2)
        val view = climb.requireView()
        assertEquals("50层", view.findViewById<TextView>(R.id.tvTodayFloor).text.toString())
        assertEquals("70层", view.findViewById<TextView>(R.id.tvTotalFloor).text.toString())
        // At 70 floors the first four honours are reached and the fifth is not.
        assertEquals(listOf(true, true, true, true, false), climb.adapterHonour.currentList.take(5).map { it.achieve })

        val shown = waitFor { climb.childFragmentManager.findFragmentByTag("IndexFragment") as AchieveDialog? }
        shown.dismiss()
        // Dismissing the dialog must store 41 under activate_layer in DataStore. After that the
        // page holds no parked dialog.
        waitFor { runBlocking { getDataStore(app).data.first()[intPreferencesKey("activate_layer")] }?.takeIf { it == 41 } }
        assertNull(climb.achieveDialog)

        view.findViewById<View>(R.id.ivToMore).performClick()
        assertEquals(DataOverviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val list = view.findViewById<RecyclerView>(R.id.rvList)
        // Measured and laid out by hand, so view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping an honour opens its description screen with extras.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val honour = shadowOf(activity).nextStartedActivity
        assertEquals(HonourDescActivity::class.java.name, honour.component!!.className)
        assertNotNull(honour.extras)
    }
}
