/*
 * Exercises Fragment_shisuhome hosted in a bare AppCompatActivity, feeding it simulated GPS fixes
 * through Robolectric's shadow LocationManager and advancing the paused main looper to drive its
 * timer. Fixes come from fix, which moves the test clock forward and places each point a set
 * number of metres north, so speed and distance can be predicted. The tests cover the session
 * controls, the over-limit warning and its speech, the orientation request with its sticky event,
 * and cleanup on destroy.
 */
package com.example.module_lzq_shisuhome

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.example.module_lzq_shisuhome.fragment.Fragment_shisuhome
import com.example.module_lzq_shisuhome.utils.BaseEvent
import com.example.module_lzq_shisuhome.utils.SP
import com.example.module_lzq_shisuhome.databinding.FragmentShisuhomelayoutBinding
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** The live session, the over-limit warning and the orientation switch. */
@RunWith(RobolectricTestRunner::class)
class ShisuHomeTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var fragment: Fragment_shisuhome
    /**
     * Starts well above zero and only grows, so each fix carries a later time than the one before.
     */
    private var fixTime = 1_000_000L

    /**
     * Looked up afresh from the fragment's root view on each use; it fails if host has not run
     * yet.
     */
    private val b: FragmentShisuhomelayoutBinding
        get() = DataBindingUtil.getBinding(fragment.requireView())!!

    @Before
    fun grant() {
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun host() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fragment = Fragment_shisuhome()
        // commitNow attaches the fragment at once, so its view and binding exist when host
        // returns; idling then runs anything it posted.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(Duration.ZERO)
    }

    private fun idle(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** A GPS fix [north] metres north of the start, [seconds] after the previous one. */
    private fun fix(north: Double, seconds: Long) {
        fixTime += seconds * 1000
        val l = Location(LocationManager.GPS_PROVIDER)
        // A degree of latitude is taken as 111,000 m, so 111 m north adds 0.001 degree.
        l.latitude = 30.0 + north / 111_000.0
        l.longitude = 120.0
        l.time = fixTime
        // Both clocks follow fixTime: milliseconds times 1,000,000 gives nanoseconds.
        l.elapsedRealtimeNanos = fixTime * 1_000_000
        l.accuracy = 5f
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(l)
        idle(Duration.ZERO)
    }

    /**
     * Keeps the text before the first lower-case km and parses it; a text without km is parsed
     * whole, and a non-number throws.
     */
    private fun kmh(v: View) = (v as android.widget.TextView).text.toString().substringBefore("km").toFloat()

    @Test
    fun sessionShowsSpeedDistanceAverageAndTimer() {
        host()
        b.ivShisuhomeKaishi.performClick()
        assertEquals(View.VISIBLE, b.ivShisuhomeZanting.visibility)
        fix(0.0, 0)
        // 111 m in 10 s is 11.1 m/s, about 40 km/h, and 0.111 km of distance shows as 0.11Km.
        fix(111.0, 10)
        assertEquals(40f, kmh(b.tvShisunumbers), 1f)
        assertEquals("0.11Km", b.tvShisuhomeLucheng.text.toString())
        assertEquals(40f, kmh(b.tvShisuhomeShisu), 1f)
        // Idling the looper advances Robolectric's clock, which is what moves the timer.
        idle(Duration.ofSeconds(3))
        assertEquals("00:00:03", b.tvShisuhomeTimer.text.toString())

        b.ivShisuhomeZanting.performClick() // pause: time and fixes stand still
        idle(Duration.ofSeconds(5))
        fix(5000.0, 10)
        assertEquals("00:00:03", b.tvShisuhomeTimer.text.toString())
        assertEquals("0.11Km", b.tvShisuhomeLucheng.text.toString())
        b.ivShisuhomeZanting.performClick() // resume: the paused gap is not counted
        // The first fix after resuming adds no distance; only the next 111 m step, to 5222, brings
        // the total to 0.22Km, and the timer adds the 2 s idled afterwards to the 3 s before the
        // pause.
        fix(5111.0, 10)
        assertEquals("0.11Km", b.tvShisuhomeLucheng.text.toString())
        fix(5222.0, 10)
        assertEquals("0.22Km", b.tvShisuhomeLucheng.text.toString())
        idle(Duration.ofSeconds(2))
        assertEquals("00:00:05", b.tvShisuhomeTimer.text.toString())

        b.ivShisuhomeFuwei.performClick() // reset
        assertEquals("00:00:00", b.tvShisuhomeTimer.text.toString())
        assertEquals("0.0km", b.tvShisuhomeLucheng.text.toString())
        assertEquals(View.GONE, b.ivShisuhomeZanting.visibility)
        idle(Duration.ofSeconds(3))
        // After a reset neither time nor fixes are counted until a new start.
        fix(6000.0, 10)
        assertEquals("00:00:00", b.tvShisuhomeTimer.text.toString())
        assertEquals("0.0km", b.tvShisuhomeLucheng.text.toString())

        b.ivShisuhomeKaishi.performClick() // one tap after a reset starts a session
        assertEquals(View.VISIBLE, b.ivShisuhomeZanting.visibility)
    }

    @Test
    fun overLimitTurnsRedShowsOverlayAndSpeaksOncePerEpisode() {
        SP.putString(app, "xiansu", "30")
        host()
        assertEquals("限速：30", b.tvShisuhomeXstx.text.toString())
        b.ivShisuhomeKaishi.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        fix(0.0, 0)
        fix(111.0, 10) // 40 km/h
        // A second 40 km/h fix keeps the limit of 30 exceeded, yet the warning is spoken only
        // once.
        fix(222.0, 10)
        assertEquals(Color.RED, b.tvShisunumbers.currentTextColor)
        assertEquals(View.VISIBLE, b.ivShisuhomeChaosujinggao.visibility)
        assertEquals(listOf("车速已超过限定速度，请减速行驶"), tts.spokenTextList)

        fix(250.0, 10) // 10 km/h: the episode ends
        assertEquals(View.GONE, b.ivShisuhomeChaosujinggao.visibility)
        b.ivShisuhomeChaosuopen.performClick() // overlay off
        // 111 m in 10 s again, about 40 km/h: a new episode, so the speech list grows to two while
        // the overlay stays off.
        fix(361.0, 10)
        assertEquals(Color.RED, b.tvShisunumbers.currentTextColor)
        assertEquals(View.GONE, b.ivShisuhomeChaosujinggao.visibility)
        assertEquals(2, tts.spokenTextList.size)

        b.ivShisuhomeKaishi.performClick() // stop: the session ends, later fixes are not shown
        assertEquals(View.GONE, b.ivShisuhomeZanting.visibility)
        val shown = b.tvShisunumbers.text.toString()
        fix(400.0, 10)
        assertEquals(shown, b.tvShisunumbers.text.toString())
    }

    @Test
    fun orientationSwitchRequestsLandscapeThenPortrait() {
        host()
        b.ivShisuhomeHengpin.performClick()
        idle(Duration.ofMillis(300))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().requestedOrientation)
        // The switch is expected to post a sticky BaseEvent, read here without subscribing.
        val event = EventBus.getDefault().getStickyEvent(BaseEvent::class.java)
        assertEquals(1001, event.code)
        b.ivShisuhomeHengpin.performClick()
        idle(Duration.ofMillis(300))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().requestedOrientation)
    }

    @Test
    fun leavingThePageEndsItsSessionAndSpeechEngine() {
        host()
        b.ivShisuhomeKaishi.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        controller.pause().stop().destroy()
        assertTrue(tts.isShutdown)
        // Destroying the host must remove every location listener the fragment registered.
        assertTrue(shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners.isEmpty())
    }
}
