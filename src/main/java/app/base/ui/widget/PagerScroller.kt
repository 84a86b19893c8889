/*
 * Fixes a pager's scroll time: after setDuration(800), a startScroll asked for 250 ms runs 800 ms;
 * setDuration(0) or a negative value goes back to the asked duration.
 */
package app.base.ui.widget

import android.content.Context
import android.widget.Scroller

/**
 * A Scroller whose scroll duration can be fixed with setDuration; until then the caller's duration
 * is used.
 */
class PagerScroller(context: Context) : Scroller(context) {

    private var fixedDuration = 0

    fun setDuration(duration: Int) {
        fixedDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, if (fixedDuration > 0) fixedDuration else duration)
    }
}
