package com.alvaza.couplet

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.couplet.databinding.DialogCoupletCancelChallengeBinding
import com.alvaza.couplet.databinding.DialogCoupletFinishChallengeBinding
import com.alvaza.couplet.databinding.DialogCoupletInputErrorBinding
import com.alvaza.couplet.databinding.DialogInputWordCorrectBinding
import com.alvaza.couplet.databinding.DialogInputWordErrorBinding
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.alvaza.couplet.dialog.BaseDialog
import com.alvaza.couplet.main.*
import com.alvaza.couplet.main.adapter.*
import com.alvaza.couplet.ui.*
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Through the couplet tab's classes against the stand-in server (run with tools/with-server.sh),
 * in the real HApplication (its start inits the module and the refresh header/footer).
 */
@RunWith(RobolectricTestRunner::class)
class CoupletFlowTest {

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that time.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls for up to 10 s of real time. Each pass runs due looper tasks and then sleeps briefly
     * so that network replies can arrive, and the test fails with the given label once time runs
     * out.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle(); Thread.sleep(20)
        }
    }

    /** The activity that [from] started, created from its intent (which went through a Parcel). */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // The intent that from asked Robolectric to start. Its target class must be cls.
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        // The intent is written to a Parcel and read back, so its Parcelable extras reach the new
        // activity the way they would between two processes. The setup call takes the activity
        // through create, start and resume.
        val parcel = Parcel.obtain()
        started.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Rows exist only after the adapter has data and the RecyclerView has laid it out, so the
        // test waits for the row first.
        waitFor("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> latestDialog(): B {
        // The latest dialog must be a BaseDialog that is still showing. Its binding is cast to B
        // without a check, so a wrong B fails only when the result is used.
        val d = ShadowDialog.getLatestDialog() as BaseDialog<*>
        assertTrue(d.isShowing)
        return d.viewBinding as B
    }

    private fun hostContainer(): Pair<AppCompatActivity, CoupletContainerFragment> {
        // A bare AppCompatActivity hosts the container. commitNow attaches it synchronously, so
        // its child fragment exists when this returns.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = CoupletContainerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        idle()
        return host to container
    }

    private fun typeList(item: String): CoupletTypeListActivity {
        // The same value goes in as both the list key and the title.
        val intent = Intent(RuntimeEnvironment.getApplication(), CoupletTypeListActivity::class.java)
            .putExtra("item", item).putExtra("title", item)
        return Robolectric.buildActivity(CoupletTypeListActivity::class.java, intent).setup().get()
    }

    @Test
    fun knowledgeEnjoyTypesCoupletListsAndArticles() {
        val (host, container) = hostContainer()
        val knowledge = container.childFragmentManager.fragments.single() as CoupletKnowledgeFragment
        val menu = knowledge.viewBinding.recycleView
        waitFor("4 menu entries") { menu.adapter!!.itemCount == 4 }

        // 对联赏析 -> six enjoy types -> the first (jd, 24 couplets on the server)
        (holder(menu, 0) as CoupletKnowledgeAdapter.MenuViewHolder).viewBinding.flContainer.performClick()
        val enjoy = next(host, CoupletEnjoyListActivity::class.java)
        val types = enjoy.viewBinding.recycleView
        waitFor("6 enjoy types") { types.adapter!!.itemCount == 6 }
        (holder(types, 0) as CoupletEnjoyTypeAdapter.MenuViewHolder).viewBinding.flContainer.performClick()
        val list = next(enjoy, CoupletTypeListActivity::class.java)
        val rows = list.viewBinding.recycleView
        // This type has 24 couplets on the server. The first page shows 20, loading more appends 4
        // to make 24, and a refresh drops back to the first page's 20.
        waitFor("page 1") { rows.adapter!!.itemCount == 20 }
        val first = (holder(rows, 0) as CoupletContentListAdapter.MenuViewHolder).viewBinding
        assertEquals("风声雨声读书声声声入耳", first.itemCoupletContentFirstText.text.toString())

        list.viewBinding.smartRefresh.autoLoadMore()
        waitFor("page 2 appended") { rows.adapter!!.itemCount == 24 }
        // The refresh is started only after the load-more has finished.
        waitFor("load-more footer back") { list.viewBinding.smartRefresh.state == RefreshState.None }
        list.viewBinding.smartRefresh.autoRefresh()
        waitFor("page 1 reloaded") { rows.adapter!!.itemCount == 20 }

        // 对联基础 -> its articles -> an article
        (holder(menu, 1) as CoupletKnowledgeAdapter.MenuViewHolder).viewBinding.flContainer.performClick()
        // Clicks made inside the fragment start activities through its host activity.
        val articles = next(host, CoupletKnowledgeListActivity::class.java)
        val articleRows = articles.viewBinding.recycleView
        waitFor("2 articles") { articleRows.adapter!!.itemCount == 2 }
        val row = (holder(articleRows, 1) as CoupletKnowledgeListAdapter.MenuViewHolder).viewBinding
        assertEquals("上联与下联", row.titleText.text.toString())
        row.flContainer.performClick()
        val article = next(articles, CoupletContentDetailArticalActivity::class.java)
        assertTrue(article.viewBinding.contentText.text.startsWith("一般上联末字用仄声"))
    }

    @Test
    fun likeIsToggledAndRememberedAndCopyPutsBothLines() {
        val list = typeList("hl")
        waitFor("4 couplets") { list.viewBinding.recycleView.adapter!!.itemCount == 4 }
        var row = (holder(list.viewBinding.recycleView, 0) as CoupletContentListAdapter.MenuViewHolder).viewBinding
        // The count shown before the click. One click adds 1, a fresh screen still shows the
        // raised count, and a second click brings it back down.
        val likes = row.itemCoupletContentLikeNumText.text.toString().toInt()
        row.likeLayout.performClick()
        idle()
        assertEquals("${likes + 1}", row.itemCoupletContentLikeNumText.text.toString())

        // a new screen shows the like kept
        val again = typeList("hl")
        waitFor("4 couplets again") { again.viewBinding.recycleView.adapter!!.itemCount == 4 }
        row = (holder(again.viewBinding.recycleView, 0) as CoupletContentListAdapter.MenuViewHolder).viewBinding
        assertEquals("${likes + 1}", row.itemCoupletContentLikeNumText.text.toString())
        row.likeLayout.performClick()
        idle()
        assertEquals("$likes", row.itemCoupletContentLikeNumText.text.toString())

        row.copyLayout.performClick()
        // Copy puts both lines on the clipboard joined by a comma, with no spaces.
        val clip = (again.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("${row.itemCoupletContentFirstText.text},${row.itemCoupletContentSecondText.text}",
            clip.getItemAt(0).text.toString())
        assertEquals("可以粘贴到其他地方了哦~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun writeCoupletShowsEachErrorAndTheValidCouplet() {
        val (host, container) = hostContainer()
        val knowledge = container.childFragmentManager.fragments.single() as CoupletKnowledgeFragment
        knowledge.viewBinding.coupletWriteImage.performClick()
        val write = next(host, WriteCoupletActivity::class.java)
        val b = write.viewBinding
        // Fills the three fields and presses generate, then returns the error dialog's title after
        // closing it, or null when no dialog appeared. ShadowDialog is reset first so that a
        // dialog left from an earlier call is not taken for a new one.
        fun generate(hor: String, up: String, down: String): String? {
            b.coupletHorizontalLineEdit.setText(hor); b.coupletFirstLineEdit.setText(up); b.coupletSecondLineEdit.setText(down)
            ShadowDialog.reset()
            idle(600) // the generate button drops taps closer than 500 ms
            b.coupletGenerateText.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() ?: return null
            val title = latestDialog<DialogCoupletInputErrorBinding>().title.text.toString()
            latestDialog<DialogCoupletInputErrorBinding>().cancelText.performClick()
            assertFalse(dialog.isShowing)
            return title
        }
        assertEquals(write.getString(R.string.couplet_dialog_input_couplet_empty), generate("", "春回大地", ""))
        // The lines are 4 and 5 characters long.
        assertEquals(write.getString(R.string.couplet_dialog_input_couplet_length_error), generate("", "春回大地", "福满人间门"))
        // Both lines are 3 characters long and the horizontal line is 4.
        assertEquals(write.getString(R.string.couplet_dialog_input_couplet_hor_length), generate("万象更新", "春回地", "福满门"))
        // A 4-character horizontal line with two 4-character lines shows no dialog and opens
        // CoupletShowActivity.
        assertNull(generate("万象更新", "春回大地", "福满人间"))
        val show = next(write, CoupletShowActivity::class.java)
        assertEquals("万象更新", show.viewBinding.coupletShowHorizontalText.text.toString())
        assertEquals("春回大地", show.viewBinding.coupletShowFirstText.text.toString())
        assertEquals("福满人间", show.viewBinding.coupletShowSecondText.text.toString())
    }

    @Test
    fun fillInRoundWithRightWrongTimeoutPauseAndScore() {
        val (host, container) = hostContainer()
        // Switches the container to the fill-in tab, which replaces its single child fragment.
        container.viewBinding.rb.check(R.id.rb_2)
        idle()
        val tab = container.childFragmentManager.fragments.single() as CoupletInputWordFragment
        tab.viewBinding.ibStart.performClick()
        val enter = next(host, EnterPageCoupletInputActivity::class.java)
        // The entry screen finishes itself once its countdown has ended and the questions have
        // been loaded, and then starts the game.
        waitFor("countdown and questions") { enter.isFinishing }
        assertEquals("1", enter.viewBinding.startCountDown.text.toString()) // counted 3, 2, 1 first
        val game = next(enter, CoupletInputWordQuestionActivity::class.java)
        val b = game.viewBinding
        val rv = b.rvCoupletRecycler
        // The number of questions comes from the Parcelable extra. The final score below depends
        // on it.
        val questions = game.intent.getParcelableExtra<CoupletInputWordQuestionList>("data")!!.list.size

        // Picks the correct candidate, or else the first one that is not correct. It checks that
        // "( )" in the question is replaced by the chosen text, closes the right or wrong dialog,
        // then gives the next question 200 ms to appear.
        fun pick(right: Boolean) {
            waitFor("candidates") { rv.adapter!!.itemCount > 0 }
            val q = b.tvQuestionTitle.text.toString() + b.tvAnswer.text.toString()
            assertTrue(q.contains("( )"))
            val choices = (0 until rv.adapter!!.itemCount).map { (holder(rv, it) as CoupletInputQuestionAdapter.QuestionViewHolder).viewBinding }
            val answer = choices.first { it.tvContent.text.toString() == currentAnswer(game) }
            val chosen = if (right) answer else choices.first { it !== answer }
            chosen.itemRoot.performClick()
            idle()
            val filled = b.tvQuestionTitle.text.toString() + b.tvAnswer.text.toString()
            assertEquals(q.replace("( )", chosen.tvContent.text.toString()), filled)
            if (right) latestDialog<DialogInputWordCorrectBinding>().cancelText.performClick()
            else {
                assertEquals("回答错误", latestDialog<DialogInputWordErrorBinding>().errorTip.text.toString())
                latestDialog<DialogInputWordErrorBinding>().cancelText.performClick()
            }
            idle(200)
        }

        pick(true)
        assertEquals("第2题", b.tvQuestionIndex.text.toString())
        pick(false)
        assertEquals("第3题", b.tvQuestionIndex.text.toString())

        // close asks to exit; the timer stands still until continue
        idle(2000)
        assertEquals("18", b.answeringCountDown.text.toString())
        b.close.performClick()
        // The exit dialog pauses the timer: 5 s later it still shows 18, and only after continue
        // does a second take it to 17.
        val cancel = latestDialog<DialogCoupletCancelChallengeBinding>()
        idle(5000)
        assertEquals("18", b.answeringCountDown.text.toString())
        cancel.continuePlay.performClick()
        idle(1000)
        assertEquals("17", b.answeringCountDown.text.toString())

        // a timeout shows the error dialog
        repeat(18) { idle(1000) }
        assertEquals("已超时", latestDialog<DialogInputWordErrorBinding>().errorTip.text.toString())
        latestDialog<DialogInputWordErrorBinding>().cancelText.performClick()
        idle(200)

        // Three questions have been used so far: one right, one wrong and one timed out. The rest
        // are all answered right, so the score is questions - 2. With 10 questions, 7 more picks
        // give 8 correct.
        repeat(questions - 3) { pick(true) }
        val finish = latestDialog<DialogCoupletFinishChallengeBinding>()
        assertEquals(String.format(game.getString(R.string.answer_challenge_answer_correct_number), questions - 2),
            finish.answerResult.text.toString())
        // Continue closes the game and starts the entry screen again for a new round.
        finish.continuePlay.performClick()
        assertTrue(game.isFinishing)
        assertEquals(EnterPageCoupletInputActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    /** The answer of the question on screen, read from the extra the screen was started with. */
    private fun currentAnswer(game: CoupletInputWordQuestionActivity): String {
        val data = game.intent.getParcelableExtra<CoupletInputWordQuestionList>("data")!!
        // currentQuestionIndex is the position in the same list the screen was started with.
        return data.list[game.currentQuestionIndex].answer
    }
}
