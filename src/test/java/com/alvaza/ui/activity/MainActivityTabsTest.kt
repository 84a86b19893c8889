package com.alvaza.ui.activity

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.tabs.TabType
import cm.lib.utils.Routes
import com.alvaza.ui.view.MainTabLayout
import com.alvaza.ui.view.MyViewPager
import com.learning.show.bigword.R
import com.tencent.mmkv.MMKV
import corelib.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// J3. Until HApplication compiles, the test does the app's init itself.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTabsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.setApplication(app)
        MMKV.initialize(app)
    }

    @Test
    fun tappingATabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<MainTabLayout>(R.id.tab_layout)!!
        val pager = activity.findViewById<MyViewPager>(R.id.view_pager)!!
        assertEquals(listOf("答题", "成语", "对联", "诗词"), tabs.tabs.map { it.labelView.text.toString() })
        for (i in listOf(3, 1, 2, 0)) {
            tabs.tabs[i].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            assertEquals(listOf(i), tabs.tabs.indices.filter { tabs.tabs[it].isSelected })
            // the module's fragment when it is in the build, else a blank page
            val expected = Routes.classOf(TabType.values()[i].path) ?: Fragment::class.java
            val shown = activity.supportFragmentManager.fragments.filter { it.isResumed }
            assertEquals(listOf(expected), shown.map { it.javaClass })
        }
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun back() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // MainActivity reads the wall clock: a second press after more than 2 s only shows the tip
        Thread.sleep(2100)
        back()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}
