/*
 * Runs a timed idiom quiz round as an Android screen. It checks remaining power, fetches a round
 * of questions and plays a start countdown. It then shows each question with its own answering
 * countdown, collects the chosen words, submits them and shows a result scene.
 * changeChallengeStatus moves the screen among INIT, CHALLENGING and FINISH, hiding every scene
 * container and showing the one for the new state. The round's state lives in activity fields that
 * resetChallengeData clears on each return to INIT, and the scene read from the intent extras
 * (normal play or family) decides reporting and what the finish button does.
 */
package com.alvaza.answer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alvaza.answer.R
import com.alvaza.answer.bean.AnswerBean
import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.GameInfoListBean
import com.alvaza.answer.bean.TotalGameInfoBean
import com.alvaza.answer.core.challenge.ChallengeScene
import com.alvaza.answer.core.challenge.ChallengeStatus
import com.alvaza.answer.databinding.ActivityAnswerChallengeBinding
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.dialog.LoadingDialog
import com.alvaza.answer.utils.LifecycleHandler
import com.alvaza.answer.view.CountDownView
import com.alvaza.answer.view.idiom.OptionsView
import com.model.base.base.BaseActivity
import app.answer.core.module.AnswerFactory
import app.answer.core.ad.AdController
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerView
import app.answer.core.presenter.RankingPresenter
import app.answer.core.view.AnswerView
import app.answer.core.view.GameViewCallback
import app.answer.core.util.BoolUtils
import app.answer.core.util.GameOverStats
import lib.base.utils.ToastUtils
import lib.ui.common.helper.ActivityHelper
import app.common.base.font.FontUtils

class AnswerChallengeActivity : BaseActivity<ActivityAnswerChallengeBinding>() {

    companion object {
        const val KEY_REQUEST_CODE = "requestCode"
        const val KEY_SCENE = "scene"

        /**
         * Result extra holding hasFinishedChallenge; written only when the launch carried a
         * request code other than DEFAULT_NO_REQUEST_CODE.
         */
        const val KEY_IS_FINISH_CHALLENGE = "isFinishChallenge"

        /**
         * Seconds left at which the answering countdown background switches: 6 keeps the
         * sufficient-time background, 5 switches to the deficient one.
         */
        const val COUNT_DOWN_CRITICAL_POINT = 5
        /**
         * Delay in milliseconds between recording an answer and showing the next question or
         * submitting, so the answer stays visible.
         */
        const val SHOW_RIGHT_ANSWER_MILLISECOND = 1000L
        /**
         * Sentinel meaning the caller expects no activity result; getRequestCode also returns it
         * when extras are null or lack the key.
         */
        const val DEFAULT_NO_REQUEST_CODE = -1

        /**
         * Falls back to NORMAL_PLAY when extras are null or the stored value is not a
         * ChallengeScene.
         */
        private fun parseScene(args: Bundle?): ChallengeScene {
            return args?.getSerializable(KEY_SCENE) as? ChallengeScene ?: ChallengeScene.NORMAL_PLAY
        }

        fun getRequestCode(args: Bundle?): Int {
            return args?.getInt(KEY_REQUEST_CODE, DEFAULT_NO_REQUEST_CODE)
                ?: DEFAULT_NO_REQUEST_CODE
        }

        private fun isRequestCodeValid(args: Bundle?): Boolean {
            return getRequestCode(args) != DEFAULT_NO_REQUEST_CODE
        }

        /**
         * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
         * flag is added only in that case.
         */
        fun createIntent(
            context: Context,
            scene: ChallengeScene = ChallengeScene.NORMAL_PLAY,
            requestCode: Int = DEFAULT_NO_REQUEST_CODE
        ): Intent {
            return Intent(context, AnswerChallengeActivity::class.java).apply {
                putExtra(KEY_SCENE, scene)
                putExtra(KEY_REQUEST_CODE, requestCode)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        /**
         * Uses the default request code, so screens opened this way never set an activity result.
         */
        fun start(context: Context, scene: ChallengeScene = ChallengeScene.NORMAL_PLAY) {
            context.startActivity(createIntent(context, scene))
        }
    }

    /**
     * Runs the delayed next-question and submit steps; it is bound to this activity.
     */
    private val lifecycleHandler = LifecycleHandler(this)
    private val challengeMgr: AnswerView = AnswerFactory.getInstance().createInstance(AnswerView::class.java)
    private val physicalPowerMgr: PowerPresenter =
        AnswerFactory.getInstance().createInstance(PowerPresenter::class.java)
    private val rankingListMgr: RankingPresenter =
        AnswerFactory.getInstance().createInstance(RankingPresenter::class.java)
    private val rewardAdMgr by lazy { AnswerFactory.getInstance().createInstance(AdController::class.java) }
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * One AnswerBean per answered question, in question order; the whole list is submitted once
     * the last question is answered.
     */
    private val answers = mutableListOf<AnswerBean>()
    private var currentStatus: ChallengeStatus? = null
    /**
     * Tri-state flag: null until the start countdown ends, then true. It is reset to null on every
     * INIT.
     */
    private var isInitCountdownOver: Boolean? = null
    /**
     * Tri-state flag: null while the question request is pending, true on success, false on error.
     */
    private var isLoadIdiomsSuccess: Boolean? = null
    private var gameInfoBean: TotalGameInfoBean? = null
    /**
     * Index into gameInfoBean.data of the question on screen; it advances only after an answer is
     * recorded.
     */
    private var currentIndex = 0
    private var answerRightCount = 0
    private var currentAnswerResult: AnswerResultBean? = null
    private var hasFinishedChallenge = false
    private var hasPhysicalPower = true
    /**
     * True only while waiting for the power refresh requested after a normal-play submission; it
     * gates the move to FINISH.
     */
    private var isLoadPhysicalPower = false
    private var isLoadAd = false

    override fun initViewBinding(inflater: LayoutInflater): ActivityAnswerChallengeBinding {
        return ActivityAnswerChallengeBinding.inflate(inflater)
    }

    /**
     * Leaves at once with a hint when no power is left, before any view setup or question request
     * happens.
     */
    override fun init() {
        if (!physicalPowerMgr.hasPowerLeft()) {
            ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
            finish()
            return
        }
        ActivityHelper.setup(this)
        initView()
        initListener()
        changeChallengeStatus(ChallengeStatus.INIT)
        changeTextSize()
    }

    /**
     * onStart and onStop pair the rotation animator with screen visibility.
     */
    override fun onStart() {
        super.onStart()
        startRotateAnimator()
    }

    override fun onStop() {
        super.onStop()
        stopRotateAnimator()
    }

    /**
     * Once the round is finished, back reports the exit (play scene only), sets the result and
     * closes; before that it asks for confirmation.
     */
    override fun onBackPressed() {
        if (currentStatus?.isFinish() == true) {
            if (isPlayScene()) {
                GameOverStats.reportBackFromPass()
            }
            setActivityResult()
            super.onBackPressed()
        } else {
            showCancelChallengeDialog()
        }
    }

    private fun showCancelChallengeDialog() {
        CancelChallengeDialog(this).let { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelClickListener(object : CancelChallengeDialog.CancelClickListener {
                // Confirming tells the game presenter the round was abandoned, passing the
                // non-play flag through BoolUtils.toInt, then sets the result and closes.
                override fun onCancel() {
                    challengeMgr.giveUp(BoolUtils.toInt(!isPlayScene()))
                    closeActivity()
                }
            })
            dialog.show()
        }
    }

    private fun initListener() {
        physicalPowerMgr.addListener(this, object : PowerView {
            // Records the latest power state. Only a refresh requested after submission
            // (isLoadPhysicalPower) also hides loading and shows the result scene.
            override fun showPowerState(hasPower: Boolean) {
                hasPhysicalPower = hasPower
                if (isLoadPhysicalPower) {
                    isLoadPhysicalPower = false
                    hintLoading()
                    changeChallengeStatus(ChallengeStatus.FINISH)
                }
            }
        })
        rankingListMgr.addListener(this, null)
        challengeMgr.addListener(this, object : GameViewCallback {
            override fun showLoading() {
                closeActivity()
            }

            // A failed question request marks loading as failed and leaves the screen with a
            // message.
            override fun showError(msg: String?) {
                isLoadIdiomsSuccess = false
                getInitIdiomsFail(msg)
            }

            // Stores the round and tries to start; the start happens only if the start countdown
            // has already ended.
            override fun showGameInfo(totalGameInfoBean: TotalGameInfoBean) {
                isLoadIdiomsSuccess = true
                gameInfoBean = totalGameInfoBean
                checkoutIdiomLoadStatus()
            }

            // Handles a rejected submission: it hides loading, toasts any message and shows the
            // result scene with a result carrying the local right-answer count.
            override fun showRewardTip(msg: String?, code: Int) {
                hintLoading()
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.show(msg)
                }
                // Code 1006 clears the power flag, which steers the result scene away from the
                // continue option.
                if (code == 1006) { //体力不足
                    hasPhysicalPower = false
                }
                currentAnswerResult = AnswerResultBean(null, answerRightCount, 0)
                changeChallengeStatus(ChallengeStatus.FINISH)
            }

            // In normal play the result scene waits for the power refresh, so the finish button
            // reflects power left after this round. The family scene finishes at once.
            override fun showAnswerResult(answerResult: AnswerResultBean) {
                currentAnswerResult = answerResult
                hasFinishedChallenge = true
                if (isPlayScene()) { // 正常闯关场景, 需获取闯关后的体力
                    isLoadPhysicalPower = true
                    physicalPowerMgr.requestPhysical()
                    // A missing user_score is sent to the ranking presenter as 0.
                    rankingListMgr.updateScore(answerResult.user_score ?: 0)
                } else {
                    hintLoading()
                    changeChallengeStatus(ChallengeStatus.FINISH)
                }
            }

            override fun showToast(msg: String?) {
                closeActivity()
            }
        })
    }

    private fun hintLoading() {
        loadingDialog.hide()
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Uses the no-network hint when the error message is null or empty.
     */
    private fun getInitIdiomsFail(msg: String?) {
        ToastUtils.show(if (msg.isNullOrEmpty()) getString(R.string.answer_challenge_no_network_hint) else msg)
        closeActivity()
    }

    private fun closeActivity() {
        setActivityResult()
        finish()
    }

    /**
     * Sets RESULT_OK with hasFinishedChallenge only when the launch carried a real request code;
     * otherwise the result stays untouched.
     */
    private fun setActivityResult() {
        if (isRequestCodeValid(intent.extras)) {
            val intent = Intent()
            intent.putExtra(KEY_IS_FINISH_CHALLENGE, hasFinishedChallenge)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Starts answering only once both the start countdown has ended and the questions have loaded,
     * whichever comes last. If the countdown ends first while loading is pending, a loading dialog
     * appears, and the later showGameInfo call hides it and starts. If loading succeeds first,
     * nothing happens until the countdown ends. A false load result is handled by showError, which
     * closes the screen.
     */
    private fun checkoutIdiomLoadStatus() {
        if (isInitCountdownOver == true) {
            if (isLoadIdiomsSuccess == null) {
                showLoading()
            } else if (isLoadIdiomsSuccess == true) {
                hintLoading()
                changeChallengeStatus(ChallengeStatus.CHALLENGING)
            }
        }
    }

    private fun initView() {
        viewBinding.let {
            it.close.setOnClickListener {
                onBackPressed()
            }
            it.startCountDown.addLifecycleListener(this)
            it.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
                // The start countdown's end is one of the two events checkoutIdiomLoadStatus waits
                // for.
                override fun onTimerFinished() {
                    isInitCountdownOver = true
                    checkoutIdiomLoadStatus()
                }
            })

            it.answeringCountDown.addLifecycleListener(this)
            it.answeringCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
                // When time runs out, the answer is revealed and an empty selection is recorded
                // for the current question.
                override fun onTimerFinished() {
                    if (hasNextChallenging()) {
                        it.option.showAnswer()
                        navigationToNextChallenging("")
                    }
                }

                override fun onTimerChanged(timer: Int) {
                    if (timer > COUNT_DOWN_CRITICAL_POINT) {
                        it.countDownTimeRemainingBg.setBackgroundResource(R.drawable.ic_answer_challenge_challenging_count_down_sufficient_time_bg)
                    } else {
                        it.countDownTimeRemainingBg.setBackgroundResource(R.drawable.ic_answer_challenge_challenging_count_down_deficiency_of_time_bg)
                    }
                }
            })

            it.option.setOnOptionClickListener(object : OptionsView.OptionClickListener {
                // A tap counts only when position is inside the current options and the tapped
                // text matches the option stored there. Whether the answer is right is decided
                // later against keyWord.
                override fun onOptionClick(view: View, position: Int, text: String) {
                    if (hasNextChallenging()) {
                        val totalOptions = getCurrentGameInfo()?.gameInfo?.options?.size ?: 0
                        if (position < totalOptions) {
                            val optionStr =
                                getCurrentGameInfo()?.gameInfo?.options!![position]
                            if (text == optionStr) {
                                navigationToNextChallenging(text)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Requests for the current status are ignored, so each scene is set up once per entry. Every
     * change first updates the close label and hides all containers.
     */
    private fun changeChallengeStatus(changeStatus: ChallengeStatus) {
        if (currentStatus != changeStatus) {
            currentStatus = changeStatus

            changeCloseTitle()
            hintAllScene()

            when (changeStatus) {
                // Resetting before requesting keeps load flags and answers from the previous round
                // from starting or polluting the new one.
                ChallengeStatus.INIT -> {
                    resetChallengeData()
                    challengeMgr.requestGameInfo()
                    showChallengeInitScene()
                }
                ChallengeStatus.CHALLENGING -> showChallengingScene()
                ChallengeStatus.FINISH -> showChallengeResultScene()
                else -> {
                }
            }
        }
    }

    /**
     * Brings every round field back to its start value and re-reads power from the presenter. It
     * runs at the start of the first round and of each continued round.
     */
    private fun resetChallengeData() {
        isInitCountdownOver = null
        isLoadIdiomsSuccess = null
        gameInfoBean = null
        currentIndex = 0
        answerRightCount = 0
        currentAnswerResult = null
        hasPhysicalPower = physicalPowerMgr.hasPowerLeft()
        isLoadPhysicalPower = false
        isLoadAd = false
        answers.clear()
        stopRotateAnimator()
    }

    /**
     * The close button reads as close once finished and as give up otherwise.
     */
    private fun changeCloseTitle() {
        viewBinding.let {
            it.close.setText(if (currentStatus?.isFinish() == true) R.string.answer_challenge_close_title else R.string.answer_challenge_give_up_title)
        }
    }

    private fun hintAllScene() {
        viewBinding.let {
            it.answerBeforeContainer.setVisibility(View.GONE)
            it.answeringContainer.setVisibility(View.GONE)
            it.answerFinishContainer.setVisibility(View.GONE)
            it.answerProgress.setVisibility(View.GONE)
        }
    }

    /**
     * Takes a View visibility constant and applies it to the close button, title and right-answer
     * label together.
     */
    private fun changeToolbarStatus(status: Int) {
        viewBinding.let {
            it.close.setVisibility(status)
            it.title.setVisibility(status)
            it.correctAnswerNumber.setVisibility(status)
        }
    }

    /**
     * 初始化答题开始界面
     */
    private fun showChallengeInitScene() {
        // The power description appears only in the play scene; INVISIBLE keeps the toolbar's
        // space during the start countdown.
        viewBinding.let {
            it.physicalPowerDescribe.setVisibility(if (isPlayScene()) View.VISIBLE else View.INVISIBLE)
            changeToolbarStatus(View.INVISIBLE)
            it.answerBeforeContainer.setVisibility(View.VISIBLE)
            it.startCountDown.startCountDown()
        }
    }

    /**
     * 初始化答题结束界面
     */
    private fun showChallengeResultScene() {
        // Reports the finished round with the total question count (0 if unknown) and the local
        // right-answer count, split by scene.
        if (isPlayScene()) {
            GameOverStats.reportPass(gameInfoBean?.totalProgress ?: 0, answerRightCount)
        } else {
            GameOverStats.reportFamily(gameInfoBean?.totalProgress ?: 0, answerRightCount)
        }
        if (isPlayScene() && isConfigAd() && !hasPhysicalPower) {
            GameOverStats.reportContinueShowYes()
        } else {
            GameOverStats.reportContinueShowNo()
        }
        viewBinding.let {
            it.answerFinishContainer.setVisibility(View.VISIBLE)
            startRotateAnimator()

            // Only the ad branch sets an icon; a null value clears any icon left from an earlier
            // round.
            var leftRes: Drawable? = null
            val backTitle: String?
            val awardTitle: String?
            if (isPlayScene()) { // 正常闯关
                // With power left, the button starts a new round through INIT, which resets all
                // round data.
                if (hasPhysicalPower) { // 继续闯关
                    it.finishBack.setOnClickListener {
                        GameOverStats.reportContinueClickNo()
                        changeChallengeStatus(ChallengeStatus.INIT)
                    }
                    backTitle = getString(R.string.answer_challenge_finish_continue_title)
                } else {
                    if (isConfigAd()) { // 体力不足观看广告
                        leftRes =
                            getDrawable(R.drawable.ic_answer_challenge_video_ad)
                        it.finishBack.setOnClickListener {
                            GameOverStats.reportContinueClickYes()
                            showAd()
                        }
                        backTitle = getString(R.string.answer_challenge_finish_continue_title)
                    } else { // 关闭闯关
                        it.finishBack.setOnClickListener {
                            GameOverStats.reportContinueClickNo()
                            onBackPressed()
                        }
                        backTitle = getString(R.string.answer_challenge_finish_back_title)
                    }
                }
                // The award text shows the server's answer_right_score from the last result.
                awardTitle = String.format(
                    getString(R.string.answer_challenge_answer_bonus_points),
                    currentAnswerResult?.answer_right_score
                )
            } else { // 家庭闯关
                backTitle = getString(R.string.answer_challenge_finish_back_title)
                awardTitle =
                    getString(R.string.answer_challenge_answer_award_red_packet)
                it.finishBack.setOnClickListener {
                    GameOverStats.reportBackFromFamily()
                    closeActivity()
                }
            }

            // The right-answer count shown here comes from the presenter's result, not from the
            // local counter.
            it.answerResult.text = String.format(
                getString(R.string.answer_challenge_answer_correct_number),
                currentAnswerResult?.answer_right_num
            )
            it.answerAward.text = awardTitle
            it.finishBack.text = backTitle

            leftRes?.let {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            }
            it.finishBack.setCompoundDrawables(leftRes, null, null, null)
        }
    }

    /**
     * 显示正在答题的界面
     */
    private fun showChallengingScene() {
        changeToolbarStatus(View.VISIBLE)
        viewBinding.let {
            it.answeringContainer.setVisibility(View.VISIBLE)
            it.answerProgress.setVisibility(View.VISIBLE)
        }
        startChallenging()
    }

    /**
     * Prepares one question: it unlocks the options, restarts both timers, refreshes the labels
     * and binds the idiom and options of the item at currentIndex.
     */
    private fun startChallenging() {
        viewBinding.let {
            it.option.setInterceptTouchEvent(false)
            it.answeringCountDown.startCountDown()
            it.answerCountDownProgress.restartProgress()
            changeCurrentProgressText()
            changeCorrectAnswerNumber()

            if (hasNextChallenging()) {
                val gameInfoBean = getCurrentGameInfo()
                it.idiom.setData(gameInfoBean!!.gameInfo?.idioms!!, gameInfoBean.gameInfo?.keyWord!!)
                it.option.setOptions(gameInfoBean.gameInfo?.options!!, gameInfoBean.gameInfo?.keyWord!!)
            }
        }
    }

    /**
     * Records an answer, then either schedules the next question or submits. For example, with
     * totalProgress 3, the third answer makes answers.size 3, which is not below 3, so the batch
     * is submitted instead of advancing.
     */
    private fun navigationToNextChallenging(userSelectedText: String) {
        if (hasNextChallenging()) {
            viewBinding.let {
                // Options are locked and the timer is stopped so that neither a second tap nor a
                // timeout records this question twice during the delay.
                it.option.setInterceptTouchEvent(true)
                it.answeringCountDown.stopCountDown()
                it.answerCountDownProgress.restartProgress()
                it.idiom.setInputWord(userSelectedText)

                val gameInfoBean = getCurrentGameInfo()?.gameInfo!!
                // Only an exact match with keyWord counts as right; the label updates right away.
                if (userSelectedText == gameInfoBean.keyWord) {
                    answerRightCount++
                    changeCorrectAnswerNumber()
                }

                // The size check keeps answers from growing past totalProgress.
                if (hasNextChallenging(answers.size)) {
                    answers.add(
                        AnswerBean(
                            userSelectedText,
                            gameInfoBean.cur_answer_id!!
                        )
                    )
                }
            }
            // currentIndex grows right away, but the next question is drawn only after the delay.
            if (hasNextChallenging(answers.size)) {
                currentIndex++
                lifecycleHandler.postDelayed({
                    startChallenging()
                }, SHOW_RIGHT_ANSWER_MILLISECOND)
            } else {
                // Loading stays up until a presenter callback reports the result or rejection.
                showLoading()
                lifecycleHandler.postDelayed({
                    challengeMgr.submitAnswers(answers, BoolUtils.toInt(!this.isPlayScene()))
                }, SHOW_RIGHT_ANSWER_MILLISECOND)
            }
        }
    }

    /**
     * Defaults to currentIndex. With no round loaded the limit is 0, so it returns false and every
     * question step is skipped.
     */
    private fun hasNextChallenging(index: Int = currentIndex): Boolean {
        return index < (gameInfoBean?.totalProgress ?: 0)
    }


    private fun changeTextSize() {
        FontUtils.setTextSize(viewBinding.close, R.dimen.text_size_answer_back)
        FontUtils.setTextSize(viewBinding.title, R.dimen.toolbar_title_18)
        FontUtils.setTextSize(viewBinding.correctAnswerNumber, R.dimen.text_size_answer_good_num)
    }

    /**
     * Shows a 1-based question number: currentIndex 0 with totalProgress 10 gives 1 of 10.
     */
    private fun changeCurrentProgressText() {
        viewBinding.currentIndex.text = String.format(
            getString(R.string.answer_challenge_current_question_number),
            currentIndex + 1,
            gameInfoBean?.totalProgress
        )
    }

    private fun changeCorrectAnswerNumber() {
        viewBinding.correctAnswerNumber.text = String.format(
            getString(R.string.answer_challenge_correct_answer_number),
            answerRightCount
        )
    }

    private fun isPlayScene(): Boolean {
        return parseScene(intent.extras).isPlay()
    }

    /**
     * 获取当前的题目信息
     */
    private fun getCurrentGameInfo(): GameInfoListBean? {
        // The inner return leaves the function with data[currentIndex]; callers first check
        // currentIndex against totalProgress, so data must hold that many items.
        return gameInfoBean?.data?.let {
            return it[currentIndex]
        }
    }

    /**
     * 显示激励视频广告
     */
    private fun showAd() {
        // If the reward callback reports true, power is requested again; showPowerState then
        // updates hasPhysicalPower without changing the scene.
        showLoading()
        rewardAdMgr.requestRewardAd(
            this,
            "pass_reward",
            "game_over",
            "game_over"
        ) {
            hintLoading()
            if (it) {
                isLoadAd = true
                physicalPowerMgr.requestPhysical()
            }
        }
        // Both the reward callback and the show callback hide the loading dialog.
        rewardAdMgr.showAd {
            hintLoading()
        }
    }

    // 转圈动画 START
    private fun startRotateAnimator() {
    }

    private fun stopRotateAnimator() {
    }
    // 转圈动画 END

    private fun isConfigAd(): Boolean {
        return false
    }
}
