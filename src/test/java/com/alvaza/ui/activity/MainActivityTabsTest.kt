/*
 * Checks MainActivity's bottom tabs and its double-back exit. The first test clicks the four tabs
 * in a mixed order. After each click it expects the pager on that page, only that tab selected,
 * and only that page's fragment resumed. The second test sends back-key presses and depends on
 * real time passing between them, so it takes over two seconds.
 */
package com.alvaza.ui.activity

import android.os.Looper
import android.view.KeyEvent
import com.alvaza.answer.ui.AnswerFragment
import com.alvaza.answer.ui.RankingListFragment
import com.alvaza.couplet.main.CoupletContainerFragment
import com.alvaza.poetry.ui.home.PoetryHomeFragment
import com.alvaza.ui.view.MainTabLayout
import com.alvaza.ui.view.MyViewPager
import com.learning.show.bigword.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Through the real HApplication; the tabs load their data from the stand-in server (tools/with-server.sh).
@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {

    @Test
    fun tappingATabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<MainTabLayout>(R.id.tab_layout)!!
        val pager = activity.findViewById<MyViewPager>(R.id.view_pager)!!
        // Tab labels in order; their indices line up with the fragment list below.
        assertEquals(listOf("答题", "成语", "对联", "诗词"), tabs.tabs.map { it.labelView.text.toString() })
        // A mixed order, so each click moves to a different page, and moving back to page 0 from
        // another page is also covered.
        for (i in listOf(3, 1, 2, 0)) {
            tabs.tabs[i].performClick()
            // Idling lets the pager and the fragment transactions settle before the asserts.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            // Exactly one tab selected, the clicked one.
            assertEquals(listOf(i), tabs.tabs.indices.filter { tabs.tabs[it].isSelected })
            val expected = listOf(AnswerFragment::class.java, RankingListFragment::class.java,
                CoupletContainerFragment::class.java, PoetryHomeFragment::class.java)[i]
            // Only resumed fragments count, so other pages the pager keeps attached but not
            // resumed don't affect the check.
            val shown = activity.supportFragmentManager.fragments.filter { it.isResumed }
            assertEquals(listOf(expected), shown.map { it.javaClass })
        }
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sends a full press, down then up, so the activity's back handling runs whichever of the
        // two it acts on.
        fun back() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        // The first press only shows the tip and leaves the activity open.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // MainActivity reads the wall clock: a second press after more than 2 s only shows the tip
        Thread.sleep(2100)
        back()
        // The second toast shows that this press counted as a new first press.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        // Within two seconds of the previous press, so this one finishes the activity.
        back()
        assertTrue(activity.isFinishing)
    }
}
