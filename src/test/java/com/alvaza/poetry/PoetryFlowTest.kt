/*
 * Drives the poetry tab end to end against the server that Hosts resolves. A bare themed activity
 * hosts the home fragment, and every check polls through waitFor, which moves the main looper on
 * while network threads answer. A row is read as the texts of its laid-out child views. Clicking a
 * row gives the intent its activity started, and the next screen is built from that intent. The
 * first test walks authors, one author's poems and a poem's details; the second starts from a
 * failing address and recovers through the retry button.
 */
package com.alvaza.poetry

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.Hosts
import com.alvaza.poetry.ui.details.PoetryDetailsActivity
import com.alvaza.poetry.ui.home.PoetryHomeFragment
import com.alvaza.poetry.ui.reels.SampleReelsActivity
import com.alvaza.poetry.bean.PoetryBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import poetry.init.PoetryModule
import java.time.Duration

/**
 * The poetry tab against the stand-in server: authors (paged), an author's poems, a poem's details.
 * Runs in the real HApplication, whose start inits the module (ModelApplication) and the refresh header/footer.
 */
@RunWith(RobolectricTestRunner::class)
class PoetryFlowTest {

    /**
     * Bare host for the fragment; setTheme must come before super.onCreate so the theme is already
     * set when AppCompat builds the window.
     */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.learning.show.bigword.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Resolved once per test instance; the second test uses it to point the module back at the
     * working server after its failure.
     */
    private val host = Hosts.resolve("api.service.example")

    /**
     * Polls check, and each round runs main-looper callbacks due within 50 ms of Robolectric time,
     * then sleeps 10 ms of real time so worker threads can deliver. After 10 s of wall time the
     * assert fails with the given label.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and commitNow attaches the
     * fragment synchronously, so its views exist when this returns.
     */
    private fun openHome(): PoetryHomeFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = PoetryHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Depth-first, in child order, gathering every TextView's text (a Button counts too); leaves
     * that are not text views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Covers only the rows laid out as children, not every adapter item, which is why the waits
     * also check childCount.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /**
     * Reads SmartRefreshLayout's private no-more-data flag by reflection; if the field is renamed,
     * getDeclaredField throws NoSuchFieldException.
     */
    private fun noMoreData(layout: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(layout)

    /** Clicks the row at position and returns the activity it starts, created from that intent. */
    private fun <T : Activity> open(from: Activity, list: RecyclerView, position: Int, type: Class<T>): T {
        // nextStartedActivity pops the intent the click started. If the click started nothing, the
        // null fails the non-null Intent declaration with a NullPointerException.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the captured intent, so the extras the row put in reach it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun authorsPoemsAndDetails() {
        val home = openHome()
        val list = home.viewBinding.recycleView
        val refresh = home.viewBinding.smartRefresh
        // The author list pages as 20 items, then 5 more to make 25 with the footer at no more
        // data. A refresh goes back to 20 and clears that flag.
        waitFor("first author page") { list.adapter!!.itemCount == 20 && list.childCount > 0 }
        assertEquals(listOf("李白"), rows(list)[0])
        assertFalse(noMoreData(refresh))

        refresh.autoLoadMore()
        waitFor("second author page, then no more data") { list.adapter!!.itemCount == 25 && noMoreData(refresh) }

        refresh.autoRefresh()
        waitFor("refreshed first page, more to load") { list.adapter!!.itemCount == 20 && !noMoreData(refresh) }

        // Author row 0 opens that author's poems. The server has 3 of them, so a load-more only
        // reaches the end state and leaves the count at 3.
        val reels = open(home.requireActivity(), list, 0, SampleReelsActivity::class.java)
        val poems = reels.viewBinding.recycleView
        waitFor("poems of the author") { poems.adapter!!.itemCount == 3 && poems.childCount > 0 }
        // Only title and author are compared; a poem row can hold more texts than these two.
        assertEquals(listOf("静夜思", "李白"), rows(poems)[0].take(2))
        reels.viewBinding.smartRefresh.autoLoadMore()
        waitFor("end of the poems") { noMoreData(reels.viewBinding.smartRefresh) }
        assertEquals(3, poems.adapter!!.itemCount)

        val details = open(reels, poems, 0, PoetryDetailsActivity::class.java)
        val sections = details.viewBinding.recycleView
        // A poem with translation and notes gives three sections: the poem (title, author, text),
        // the translation (heading, text) and the notes (heading, text).
        waitFor("poem details") { sections.childCount == 3 }
        val shown = rows(sections)
        assertEquals(listOf("静夜思", "李白", "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。"), shown[0])
        assertEquals("译文", shown[1][0])
        assertTrue(shown[1][1].startsWith("明亮的月光"))
        assertEquals(listOf("注释", "疑：好像。\n举头：抬头。"), shown[2])

        // Poem 15 has neither translation nor notes: only the poem is shown.
        val intent = Intent(app, PoetryDetailsActivity::class.java)
            .putExtra(PoetryDetailsActivity.KEY_POETRY_INFO, PoetryBean(id = 15, title = "15"))
        // Built straight from an intent carrying only id and title, not from a row click.
        val bare = Robolectric.buildActivity(PoetryDetailsActivity::class.java, intent).setup().get()
        waitFor("poem 15") { bare.viewBinding.recycleView.childCount > 0 }
        // Runs the looper for another 200 ms once the first row appears, so any later sections
        // would already be in before the single-item assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, bare.viewBinding.recycleView.adapter!!.itemCount)
        // The poem section alone: title, author and text.
        assertEquals(3, rows(bare.viewBinding.recycleView)[0].size)
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoads() {
        // Points the module at an address where this test expects the load to fail, before the
        // fragment starts loading.
        PoetryModule.init(app, "127.0.0.1:1")
        val home = openHome()
        val stateView = home.stateView
        // Depth-first search for the first Button under the state view, which the test takes to be
        // the retry button.
        fun button(view: View): Button? = view as? Button
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        val retry = button(stateView)!!
        // The error layout is shown when both the state view and the button's parent are visible.
        waitFor("error state") { stateView.visibility == View.VISIBLE && (retry.parent as View).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.viewBinding.smartRefresh.visibility)
        assertEquals(0, home.viewBinding.recycleView.adapter!!.itemCount)

        // Switched back before the click; otherwise the retry would reach the failing address
        // again.
        PoetryModule.init(app, host)
        retry.performClick()
        val list = home.viewBinding.recycleView
        waitFor("authors after retry") { list.adapter!!.itemCount == 20 }
        assertEquals(View.GONE, stateView.visibility)
        assertEquals(View.VISIBLE, home.viewBinding.smartRefresh.visibility)
    }
}
