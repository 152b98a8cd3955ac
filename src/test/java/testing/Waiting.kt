package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moved on by [step] each turn, until [value] gives non-null
 * (background work included); fails after 10 s.
 */
fun <T : Any> waitFor(step: Duration = Duration.ZERO, value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** [waitFor] until [condition] holds. */
fun waitUntil(condition: () -> Boolean) {
    waitFor { condition().takeIf { it } }
}
