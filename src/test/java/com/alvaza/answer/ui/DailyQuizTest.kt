/*
 * Drives the daily quiz from the answer tab through the entry screen to QuestionDayActivity and
 * its finish and cancel dialogs. It checks row backgrounds, the question and correct-answer
 * counters, the power text and the stored day counter. The clock is moved with advance so
 * per-question timeouts and delays pass at once, while await covers server replies. noPowerLeft
 * presets the counter to 10, and failedFetch runs the entry screen with no reachable server.
 */
package com.alvaza.answer.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.answer.R
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.RequestionDayBean
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.dialog.QuestionFinishDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Daily quiz, from the answer tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DailyQuizTest : AnswerTestSupport() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = animationsOff()
    @After fun tearDown() = destroyAll()

    /**
     * The row must be laid out: findViewHolderForAdapterPosition returns null for a position with
     * no bound holder, and !! then throws.
     */
    private fun QuestionDayActivity.row(i: Int): View {
        val rv: RecyclerView = viewBinding.rvQuestionAnswer
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads which drawable resource the background was created from, so colour states are compared
     * by resource id.
     */
    private fun View.backgroundRes() = shadowOf(background).createdFromResId

    /**
     * Options are the non-blank fields a to f, and the right one is the first whose text before
     * the first dot equals answer. E.g. options A.x and B.y with answer A give 0; when nothing
     * matches, the result is -1.
     */
    private fun rightIndex(q: RequestionDayBean) =
        listOf(q.a, q.b, q.c, q.d, q.e, q.f).filter { it.isNotBlank() }.indexOfFirst { it.split(".")[0] == q.answer }

    @Test
    fun wholeRoundFromTheAnswerTab() {
        val tab = host(AnswerFragment())
        assertEquals(app.getString(R.string.ranking_list_current_physical_power_2, 2), tab.viewBinding.physicalPowerCountDown.text)
        assertTrue(tab.viewBinding.consumeStrength.visibility == View.VISIBLE && tab.viewBinding.videoAd.visibility == View.GONE)
        tab.viewBinding.startChallenge.performClick()
        val enter = next(tab.requireActivity(), EnterPageQuestionActivity::class.java)
        // The clock moves 3.5 s, then real time is given for the reply until the entry screen
        // finishes on its own.
        advance(3500)
        await { enter.isFinishing }
        // With failedFetch leaving the counter at 0, one fetched round takes it to 5, and the
        // second round below takes it to 10.
        assertEquals(5, dayCounter)
        val quiz = next(enter, QuestionDayActivity::class.java)
        val data = quiz.intent.getParcelableExtra<DayAnswerListBean>("data")!!
        assertTrue(data.list.size >= 3)

        // a right answer turns green and counts
        val right = rightIndex(data.list[0])
        quiz.row(right).performClick()
        assertEquals(R.drawable.bg_question_contetn_green, quiz.row(right).backgroundRes())
        // 600 ms lets the delayed move to the next question run.
        advance(600)
        assertEquals("第2题", quiz.viewBinding.tvQuestionNum.text)
        assertEquals("第对1题", quiz.viewBinding.correctAnswerNumber.text)

        // a wrong one turns red and shows the right one
        val right2 = rightIndex(data.list[1])
        // Row 1 is taken when the right answer is row 0, otherwise row 0, so the tapped row is
        // always wrong.
        val wrong = if (right2 == 0) 1 else 0
        quiz.row(wrong).performClick()
        assertEquals(R.drawable.bg_question_contetn_red, quiz.row(wrong).backgroundRes())
        assertEquals(R.drawable.bg_question_contetn_green, quiz.row(right2).backgroundRes())
        advance(600)
        assertEquals("第3题", quiz.viewBinding.tvQuestionNum.text)
        assertEquals("第对1题", quiz.viewBinding.correctAnswerNumber.text)

        // the rest time out
        repeat(data.list.size - 2) { advance(17000) }
        val finish = ShadowDialog.getLatestDialog() as QuestionFinishDialog
        assertTrue(finish.isShowing)
        assertEquals(app.getString(R.string.answer_challenge_answer_correct_number, 1), finish.viewBinding.answerResult.text)

        // next: power is left (5 < 10), so a new round is fetched
        finish.viewBinding.finishBack.performClick()
        // The counter reaching 10 shows the second round was fetched; the question and correct
        // counters start again.
        await { dayCounter == 10 }
        assertEquals("第1题", quiz.viewBinding.tvQuestionNum.text)
        assertEquals("第对0题", quiz.viewBinding.correctAnswerNumber.text)

        // close asks first
        quiz.viewBinding.close.performClick()
        val cancel = ShadowDialog.getLatestDialog() as CancelChallengeDialog
        assertTrue(!quiz.isFinishing && cancel.isShowing)
        cancel.viewBinding.cancel.performClick()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun noPowerLeft() {
        // At 10 the tab reports 0 power and refuses to start a round.
        dayCounter = 10
        val tab = host(AnswerFragment())
        assertEquals(app.getString(R.string.ranking_list_current_physical_power_2, 0), tab.viewBinding.physicalPowerCountDown.text)
        tab.viewBinding.startChallenge.performClick()
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
        assertEquals(app.getString(R.string.answer_challenge_hyposthenia_hint), ShadowToast.getTextOfLatestToast())

        // the round in play ends with the power used up: "next" shows the toast and closes
        val round = DayAnswerListBean(listOf(RequestionDayBean("q", "A.x", "B.y", "", "", "", "", "A")), 1)
        val quiz = start(QuestionDayActivity::class.java, Intent(app, QuestionDayActivity::class.java).putExtra("data", round))
        // Earlier toasts are cleared so the assertion below sees only the toast the finish dialog
        // causes.
        ShadowToast.reset()
        // 17 s lets the only question time out, which brings up the finish dialog.
        advance(17000)
        (ShadowDialog.getLatestDialog() as QuestionFinishDialog).viewBinding.finishBack.performClick()
        assertEquals(app.getString(R.string.answer_challenge_hyposthenia_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun failedFetch() = withDeadServer {
        val enter = start(EnterPageQuestionActivity::class.java)
        advance(3500)
        await { enter.isFinishing }
        assertEquals(app.getString(R.string.load_request_fail), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(enter).nextStartedActivity)
        assertEquals(0, dayCounter)
    }
}
