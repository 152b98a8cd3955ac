/*
 * Drives the speed-limit setting and trip-record screens reached from Fragment_shisuhome hosted in
 * a bare AppCompatActivity. Each click that should open a screen is followed by open, which checks
 * the recorded intent's target and builds that activity from it; the screens are then driven
 * through their data bindings. Saved values are read back through SP or by returning to the
 * fragment, where showHome cycles the host so the page reloads and the badge and record list can
 * be checked.
 */
package com.example.module_lzq_shisuhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_lzq_shisuhome.activity.Activity_addxingcheng
import com.example.module_lzq_shisuhome.activity.Activity_xiansusettings
import com.example.module_lzq_shisuhome.activity.Activity_zidingyi
import com.example.module_lzq_shisuhome.databinding.ActivityAddxingchengLayoutBinding
import com.example.module_lzq_shisuhome.databinding.ActivityXiansusettingsLayoutBinding
import com.example.module_lzq_shisuhome.databinding.ActivityZidingyiLayoutBinding
import com.example.module_lzq_shisuhome.databinding.FragmentShisuhomelayoutBinding
import com.example.module_lzq_shisuhome.fragment.Fragment_shisuhome
import com.example.module_lzq_shisuhome.utils.SP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.waitUntil

/** The speed limit screens and the trip records. */
@RunWith(RobolectricTestRunner::class)
class ShisuScreensTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private lateinit var home: ActivityController<AppCompatActivity>
    private lateinit var fragment: Fragment_shisuhome

    private fun host() {
        home = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fragment = Fragment_shisuhome()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Fetched from the fragment's root each time, so it reflects the current view.
     */
    private val b: FragmentShisuhomelayoutBinding get() = DataBindingUtil.getBinding(fragment.requireView())!!

    /**
     * An activity's layout root is the first child of android.R.id.content, and that root carries
     * the binding; the caller picks the binding type.
     */
    private fun <T : ViewDataBinding> Activity.binding(): T =
        DataBindingUtil.getBinding((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    private fun <A : Activity> open(cls: Class<A>, intent: Intent?): A {
        // Fails the test when no activity was started, giving a null intent, or when the intent
        // targets another class.
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun RecyclerView.child(position: Int): View {
        // Exact 1080 by 1920 specs give the list a size so it lays out rows; without them the view
        // holder at position would be null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun showHome() {
        home.pause().resume() // the page reloads on return
        waitUntil { fragment.isResumed }
    }

    @Test
    fun gridAndCustomLimitAreSavedAndShownOnTheBadge() {
        host()
        b.ivShisuhomeXiansu.performClick()
        val grid = open(Activity_xiansusettings::class.java, shadowOf(home.get()).nextStartedActivity)
        val gb = grid.binding<ActivityXiansusettingsLayoutBinding>()
        gb.ivXiansusettingsQd.performClick() // nothing picked
        assertEquals("请选择提醒", ShadowToast.getTextOfLatestToast())
        // The grid holds 15 choices; position 6 yields a badge of 60, while the last one, 14,
        // leads on to the custom screen.
        assertEquals(15, gb.rlcvXiansusettings.adapter!!.itemCount)
        gb.rlcvXiansusettings.child(6).performClick()
        gb.ivXiansusettingsQd.performClick()
        assertTrue(grid.isFinishing)
        showHome()
        assertEquals("限速：60", b.tvShisuhomeXstx.text.toString())
        assertEquals(View.VISIBLE, b.tvShisuhomeXstx.visibility)

        // Opened with a fresh explicit intent instead of through the badge; open still checks its
        // target.
        val grid2 = open(Activity_xiansusettings::class.java, Intent(app, Activity_xiansusettings::class.java))
        val gb2 = grid2.binding<ActivityXiansusettingsLayoutBinding>()
        gb2.rlcvXiansusettings.child(14).performClick()
        gb2.ivXiansusettingsQd.performClick()
        // Confirming the last grid entry starts Activity_zidingyi instead of closing with a value.
        val custom = open(Activity_zidingyi::class.java, shadowOf(grid2).nextStartedActivity)
        val cb = custom.binding<ActivityZidingyiLayoutBinding>()
        cb.ivZidingyiQd.performClick()
        assertEquals("请输入完整", ShadowToast.getTextOfLatestToast())
        cb.etZidingyi.setText("45")
        cb.ivZidingyiQd.performClick()
        // The custom value is stored as text under the xiansu key, which the badge shows after the
        // reload.
        assertEquals("45", SP.getString(app, "xiansu", null))
        showHome()
        assertEquals("限速：45", b.tvShisuhomeXstx.text.toString())
    }

    @Test
    fun tripIsAddedEditedAndDeleted() {
        host()
        b.ivRunjiluAdddataone.performClick()
        val add = open(Activity_addxingcheng::class.java, shadowOf(home.get()).nextStartedActivity)
        val ab = add.binding<ActivityAddxingchengLayoutBinding>()
        ab.etAddxingchengMudidi.setText("Airport")
        // Only the destination is filled here, so saving is refused with a toast.
        ab.ivAddxingchengBaocun.performClick() // no place of departure
        assertEquals("请先填写完整", ShadowToast.getTextOfLatestToast())
        // Tapping the date opens a picker panel; the DatePicker month is zero-based, so 4 below is
        // the fifth month, shown as 05.
        ab.tvAddxingchengTimer.performClick()
        assertEquals(View.VISIBLE, ab.rlAddshangpinbg.visibility)
        (ab.pickerAdddatenew.getChildAt(0) as DatePicker).updateDate(2024, 4, 1)
        ab.ivAddshangpinQd.performClick()
        // Drains the looper so work posted by the confirm has run before the date text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2024.05.01", ab.tvAddxingchengTimer.text.toString())
        ab.etAddxingchengChufadi.setText("Home")
        ab.etAddxingchengBeizhu.setText("rain")
        ab.ivAddxingchengBaocun.performClick()
        waitUntil { add.isFinishing }

        showHome()
        waitUntil { b.rlcvRunjilu.visibility == View.VISIBLE }
        // The saved trip is the only row, at position 0, with each field shown behind its own
        // label.
        val row = b.rlcvRunjilu.child(0)
        assertEquals("2024.05.01", row.findViewById<TextView>(R.id.tv_itemjilu_timer).text.toString())
        assertEquals("出发地：Home", row.findViewById<TextView>(R.id.tv_itemjilu_chufadi).text.toString())
        assertEquals("备注：rain", row.findViewById<TextView>(R.id.tv_itemjilu_beizhu).text.toString())

        row.performClick()
        // Clicking a row starts the same add screen in edit mode, filled from the stored row.
        val edit = open(Activity_addxingcheng::class.java, shadowOf(home.get()).nextStartedActivity)
        val eb = edit.binding<ActivityAddxingchengLayoutBinding>()
        // The fields fill asynchronously, so the test waits for the stored departure before
        // editing.
        waitUntil { eb.etAddxingchengChufadi.text.toString() == "Home" }
        eb.etAddxingchengMudidi.setText("Station")
        eb.ivAddxingchengBaocun.performClick()
        waitUntil { edit.isFinishing }
        showHome()
        // Editing must replace the row, not add one: still a single item, now with the new
        // destination.
        waitUntil { b.rlcvRunjilu.adapter!!.itemCount == 1 && b.rlcvRunjilu.child(0).findViewById<TextView>(R.id.tv_itemjilu_mudidi).text.toString() == "目的地：Station" }

        b.rlcvRunjilu.child(0).findViewById<View>(R.id.iv_itemjilu_delete).performClick()
        // Deleting the only row hides the list and shows the ivShisuhomenodatas placeholder.
        waitUntil { b.ivShisuhomenodatas.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rlcvRunjilu.visibility)

        // a row no longer there: the edit screen says so and closes, leaving nothing to save over it
        val gone = Intent(app, Activity_addxingcheng::class.java).putExtra("type", "xiugai").putExtra("position", 0)
        // Built directly with the edit extras, type xiugai and position 0, after the list has been
        // emptied.
        val stale = open(Activity_addxingcheng::class.java, gone)
        waitUntil { stale.isFinishing }
        assertEquals("读取失败", ShadowToast.getTextOfLatestToast())
    }
}
