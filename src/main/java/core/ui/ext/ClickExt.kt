/*
 * Debounces clicks. Each call's listener keeps its own last-accepted time in the captured
 * lastClick.
 */
package core.ui.ext

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this after an accepted click are dropped. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * A click listener that ignores repeated taps within CLICK_INTERVAL_MS, so one tap opens one
 * screen or sends one request.
 */
fun View.click(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With taps at 1000, 1300 and 1600 ms, the second tap is dropped and leaves the mark
        // unchanged, so the third passes.
        if (lastClick == 0L || now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            block(it)
        }
    }
}
