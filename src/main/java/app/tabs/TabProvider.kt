/*
 * Maps a position to the TabType at that index in the list it was given; every create call builds
 * a new view or fragment, and a position outside 0 until count throws.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import app.main.home.tab.view.TabItemView
import cm.lib.utils.Routes

/**
 * Creates the tab views and the tab fragments for a list of tabs.
 */
class TabProvider(private val tabs: List<TabType>) {

    val count: Int get() = tabs.size

    fun getTabType(position: Int): TabType = tabs[position]

    fun createTabView(context: Context, position: Int): TabItemView =
        TabItemView(context).apply { bind(tabs[position]) }

    /**
     * The fragment declared at the tab's route path; a blank page while that module is not in the
     * app, so the tab positions stay the same.
     */
    fun createFragment(position: Int): Fragment =
        Routes.createFragment(tabs[position].path) ?: Fragment()
}
