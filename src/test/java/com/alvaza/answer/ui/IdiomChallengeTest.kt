/*
 * Exercises the idiom challenge from RankingListFragment through AnswerChallengeActivity,
 * comparing the on-screen counters with the rounds the server returns, and also checks the
 * PhysicalPowerFragment panel. Presenters from AnswerFactory are observed through listeners bound
 * to a lifecycle owner (the hosted tab or a TestOwner) so ranking and give-up results can be seen.
 * Options are tapped by raw touch coordinates, the clock is moved with advance, and server replies
 * are awaited in real time. failedLoad runs with the host pointed at a dead port.
 */
package com.alvaza.answer.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.answer.core.module.AnswerFactory
import app.answer.core.presenter.RankingPresenter
import app.answer.core.presenter.RankingView
import app.answer.core.view.AnswerView
import app.answer.core.view.GameViewCallback
import app.api.Hosts
import app.util.net.http.HttpRequestUtil
import com.alvaza.answer.R
import com.alvaza.answer.bean.GameInfoListBean
import com.alvaza.answer.bean.IntegralRankingBean
import com.alvaza.answer.bean.TotalGameInfoBean
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.view.TestOwner
import com.alvaza.answer.view.idiom.OptionsView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Idiom challenge and power panel, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IdiomChallengeTest : AnswerTestSupport() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = animationsOff()
    @After fun tearDown() = destroyAll()

    /** The rounds as the server serves them. */
    private fun serverRounds(): List<GameInfoListBean.GameInfo> {
        val url = "http://${Hosts.resolve("api.service.example")}/api/v1/reading_news_elder/proverb/data/com.learning.show.bigword"
        val body = HttpRequestUtil.execute(url, "", null, 5000, 5000, true, true).getBodyText()
        val bean: BaseBean<TotalGameInfoBean> = Gson().fromJson(body, object : TypeToken<BaseBean<TotalGameInfoBean>>() {}.type)
        return bean.data!!.data!!.map { it.gameInfo!! }
    }

    /** Taps option [index] where the view draws it (cells of 56dp, 12dp apart, 2dp stroke). */
    private fun OptionsView.tap(index: Int) {
        val d = resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, d * (1 + index * 68 + 28), d * 29, 0))
    }

    private fun View.shown() = visibility == View.VISIBLE

    /**
     * Starts from the before-answer container, moves the clock 3.5 s, then waits in real time
     * until the answering container shows.
     */
    private fun AnswerChallengeActivity.awaitChallenging() {
        assertTrue(viewBinding.answerBeforeContainer.shown())
        advance(3500)
        await { viewBinding.answeringContainer.shown() }
    }

    @Test
    fun wholeChallengeFromTheIdiomTab() {
        login()
        val rounds = serverRounds()
        val tab = host(RankingListFragment())
        assertEquals(app.getString(R.string.ranking_list_current_physical_power, 0), tab.viewBinding.currentPhysicalPower.text)
        // power is left: the round's cost shows, not the video ad
        assertTrue(tab.viewBinding.consumeStrength.shown() && !tab.viewBinding.videoAd.shown())
        // Captures the ranking the presenter reports; the listener is bound to the tab's
        // lifecycle.
        var ranked: IntegralRankingBean? = null
        AnswerFactory.getInstance().createInstance(RankingPresenter::class.java).addListener(tab, object : RankingView {
            override fun showRanking(ranking: IntegralRankingBean) { ranked = ranking }
        })
        tab.viewBinding.startChallenge.performClick()
        val game = next(tab.requireActivity(), AnswerChallengeActivity::class.java)
        val b = game.viewBinding
        game.awaitChallenging()
        assertEquals(app.getString(R.string.answer_challenge_current_question_number, 1, rounds.size), b.currentIndex.text)

        // the right option fills the idiom and counts
        b.option.tap(rounds[0].options!!.indexOf(rounds[0].keyWord))
        assertTrue(b.idiom.isAnswerCorrect())
        assertEquals(app.getString(R.string.answer_challenge_correct_answer_number, 1), b.correctAnswerNumber.text)
        // 1.1 s lets the move to the next question run.
        advance(1100)
        assertEquals(app.getString(R.string.answer_challenge_current_question_number, 2, rounds.size), b.currentIndex.text)

        // a wrong one does not (the options take one tap a second, by the wall clock)
        Thread.sleep(1100)
        // The first option that is not keyWord is picked, so this tap is always wrong.
        b.option.tap(rounds[1].options!!.indexOfFirst { it != rounds[1].keyWord })
        assertTrue(b.idiom.hasInputWord() && !b.idiom.isAnswerCorrect())
        assertEquals(app.getString(R.string.answer_challenge_correct_answer_number, 1), b.correctAnswerNumber.text)
        advance(1100)
        assertEquals(app.getString(R.string.answer_challenge_current_question_number, 3, rounds.size), b.currentIndex.text)

        // the rest time out, then the answers go to the server
        repeat(rounds.size - 2) { advance(12500) }
        await { b.answerFinishContainer.shown() }
        assertEquals(app.getString(R.string.answer_challenge_answer_correct_number, 1), b.answerResult.text)
        // One right answer yields 10 bonus points, and the presenter reports the same 10 as
        // user_score.
        assertEquals(app.getString(R.string.answer_challenge_answer_bonus_points, 10), b.answerAward.text)
        assertEquals(10, ranked?.user_score)
        assertEquals(app.getString(R.string.answer_challenge_finish_continue_title), b.finishBack.text)

        // power is left: continue starts a new round
        b.finishBack.performClick()
        assertTrue(b.answerBeforeContainer.shown())
        assertFalse(game.isFinishing)
    }

    @Test
    fun giveUp() {
        login()
        val owner = TestOwner()
        var gaveUp = false
        AnswerFactory.getInstance().createInstance(AnswerView::class.java).addListener(owner, object : GameViewCallback {
            override fun onGiveUpSuccess() { gaveUp = true }
        })
        val game = start(AnswerChallengeActivity::class.java)
        game.awaitChallenging()
        game.viewBinding.close.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CancelChallengeDialog
        assertFalse(game.isFinishing)
        dialog.viewBinding.cancel.performClick()
        assertTrue(game.isFinishing)
        await { gaveUp }
        owner.destroy()
    }

    @Test
    fun failedLoad() = withDeadServer {
        val game = start(AnswerChallengeActivity::class.java)
        await { game.isFinishing }
        assertEquals(app.getString(R.string.answer_challenge_no_network_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun powerPanelCountdownEndRefreshesPower() {
        // The panel shows the counter value itself, so 5 reads as power 5.
        dayCounter = 5
        val panel = host(PhysicalPowerFragment())
        assertEquals(app.getString(R.string.ranking_list_current_physical_power, 5), panel.viewBinding.currentPhysicalPower.text)
        assertEquals("00:00", panel.viewBinding.physicalPowerCountDown.text.toString())
        // The counter is changed behind the panel's back; the new 10 shows only after 1.1 s, when
        // the panel's countdown ends and power is read again.
        dayCounter = 10
        advance(1100)
        assertEquals(app.getString(R.string.ranking_list_current_physical_power, 10), panel.viewBinding.currentPhysicalPower.text)

        // with no power left the idiom tab does not start a challenge
        val tab = host(RankingListFragment())
        tab.viewBinding.startChallenge.performClick()
        assertEquals(app.getString(R.string.answer_challenge_hyposthenia_hint), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
    }
}
