/*
 * Runs a timed fill-in-the-blank couplet quiz over a question list passed in the launching Intent,
 * showing one question at a time with its candidate characters in a five-column grid. Tapping a
 * candidate fills the blank, stops the countdown and opens a correct or error dialog whose closing
 * advances through nextQuestion; a timeout takes the delayedFinishGameDialog path instead.
 * currentQuestionIndex, mCorrectAnswer and disableAllClick are shared across these paths:
 * refreshUI redraws the current index and re-enables touches, and running past the list's end
 * opens the finish dialog with the score. Questions delivered later through coreMgr's listener are
 * appended to the same list.
 */
package com.alvaza.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.alvaza.couplet.databinding.ActivityCoupletInputWordQuestionBinding
import com.alvaza.couplet.dialog.CancelChallengeDialog
import com.alvaza.couplet.dialog.CoupletQuestionFinishDialog
import com.alvaza.couplet.dialog.InputWordCorrectDialog
import com.alvaza.couplet.dialog.InputWordErrorDialog
import com.alvaza.couplet.dialog.LoadingDialog
import com.alvaza.couplet.utils.GridSpaceItemDecoration
import com.alvaza.couplet.utils.LifecycleHandler
import com.alvaza.couplet.view.CountDownView
import com.model.base.base.BaseActivity
import lib.base.utils.DensityUtils
import app.config2.CoupletModuleRegistry
import couplet.wordquestion.WordQuestionListener
import couplet.wordquestion.WordQuestionView
import app.ui.text.highlightWord
import lib.ui.common.helper.ActivityHelper

class CoupletInputWordQuestionActivity : BaseActivity<ActivityCoupletInputWordQuestionBinding>() {
    private lateinit var mResources: CoupletInputWordQuestionList
    /**
     * Index into mResources.list of the question on screen; only nextQuestion advances it, and it
     * can end equal to the list size.
     */
    var currentQuestionIndex = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * While true, dispatchTouchEvent drops every touch; set between questions and on timeout,
     * cleared by refreshUI.
     */
    private var disableAllClick = false
    /**
     * Its listener in initListener appends more questions or closes the screen when none are
     * available.
     */
    private val coreMgr: WordQuestionView =
        CoupletModuleRegistry.getInstance().createInstance(WordQuestionView::class.java)
    /**
     * Correct picks so far, counted only when the correct dialog closes, and shown as the score in
     * finishGameDialog.
     */
    var mCorrectAnswer = 0

    /**
     * Created on first use; this code only dismisses it, in onQuestionEmpty.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun init() {
        ActivityHelper.setup(this)
        initListener()
        initData()
    }

    private fun initData() {
        // The list must arrive as the parcelable extra "data"; the non-null assertion throws if it
        // is missing.
        mResources = intent.getParcelableExtra("data")!!
        // Five columns, matching the span count given to GridSpaceItemDecoration below.
        mLayoutManager = GridLayoutManager(this, 5)
        viewBinding.rvCoupletRecycler.layoutManager = mLayoutManager
        viewBinding.rvCoupletRecycler.addItemDecoration(
            GridSpaceItemDecoration(
                5, DensityUtils.dp2px(this, 13f), DensityUtils.dp2px(this, 8f)
            )
        )
        // The choice string is looked up by the tapped position in the current question's
        // candidates, so positions must match the list given in refreshUI.
        viewBinding.rvCoupletRecycler.adapter =
            CoupletInputQuestionAdapter { content, mViewBinding, index ->
                val choiceString = mResources.list[currentQuestionIndex].candidate[index]
                changeEditTextContent(choiceString)
                // Stopping the timer first keeps onCountDownFinished from firing while a result
                // dialog is open.
                viewBinding.answeringCountDown.stopCountDown()
                if (isAnswerCorrect(index)) {
                    showInputWordCorrectDialog {
                        mCorrectAnswer++
                        nextQuestion()
                    }
                } else {
                    showInputWordErrorDialog {
                        nextQuestion()
                    }
                }
            }
        refreshUI()
    }

    private fun initListener() {
        viewBinding.close.setOnClickListener {
            exitGameDialog()
        }
        viewBinding.answeringCountDown.addLifecycleListener(this)
        viewBinding.answeringCountDown.setOnTimerChangeListener(object :
            CountDownView.OnTimerChangeListener {
            override fun onNumberChanged(second: Int) {
            }

            // A timeout counts the current question as wrong; the 1000 ms delay applies only when
            // no question remains.
            override fun onCountDownFinished() {
                delayedFinishGameDialog(1000)
            }

        })
        viewBinding.answeringCountDown.startCountDown()
        coreMgr.addListener(this, object : WordQuestionListener {
            override fun onQuestionList(mData: CoupletInputWordQuestionList) {
                // Appending at the end keeps the indexes of questions already shown, so
                // nextQuestion simply continues into the new ones.
                mResources.list.addAll(mResources.list.size, mData.list)
            }

            override fun onQuestionEmpty() {
                loadingDialog.dismiss()
                finish()
            }

        })
    }

    /**
     * Compares the answer with the candidate at index; with answer "暖" and candidates ["春", "暖"],
     * index 1 gives true and 0 gives false.
     */
    private fun isAnswerCorrect(index: Int): Boolean {
        val correctAnswer = mResources.list[currentQuestionIndex]
        return if (correctAnswer.answer == correctAnswer.candidate[index]) {
            true
        } else {
            false
        }
    }

    /**
     * With 3 questions, leaving index 2 makes it 3, equal to the size, so the finish dialog opens;
     * otherwise the next question is drawn after 100 ms, which re-enables touches.
     */
    fun nextQuestion() {
        currentQuestionIndex++
        viewBinding.answeringCountDown.stopCountDown()
        disableAllClick = true
        if (currentQuestionIndex >= mResources.list.size) {
            finishGameDialog()
        } else {
            LifecycleHandler(this).postDelayed(Runnable {
                refreshUI()
            }, 100)
        }
    }

    /**
     * On timeout, if the index is already past the end, it waits delayMillis before the finish
     * dialog; otherwise it shows the error dialog with isChoiceError false and advances when that
     * closes.
     */
    private fun delayedFinishGameDialog(delayMillis: Long) {
        disableAllClick = true
        if (currentQuestionIndex >= mResources.list.size) {
            LifecycleHandler(this).postDelayed(Runnable {
                disableAllClick = false
                finishGameDialog()
            }, delayMillis)
        } else {
            showInputWordErrorDialog(false) {
                nextQuestion()
            }
        }
    }

    /**
     * When the index is past the end it only clears disableAllClick and leaves the old text and
     * candidates in place.
     */
    private fun refreshUI() {
        disableAllClick = false
        if (currentQuestionIndex < mResources.list.size) {
            // Resetting both lines from the data brings back the "( )" blank that
            // changeEditTextContent filled for the previous question.
            viewBinding.tvQuestionTitle.text = mResources.list[currentQuestionIndex].up_couplet
            viewBinding.tvAnswer.text = mResources.list[currentQuestionIndex].down_couplet
            val currentQuestion = mResources.list[currentQuestionIndex]
            viewBinding.tvQuestionIndex.text = "第${currentQuestionIndex + 1}题"
            viewBinding.answeringCountDown.startCountDown()
            (viewBinding.rvCoupletRecycler.adapter as CoupletInputQuestionAdapter).refreshData(
                currentQuestion.candidate
            )
        }
    }

    override fun onBackPressed() {
        exitGameDialog()
    }

    /**
     * Continue closes this screen and opens EnterPageCoupletInputActivity for a new round; cancel
     * only closes it.
     */
    private fun finishGameDialog() {
        viewBinding.answeringCountDown.stopCountDown()
        val dialog = CoupletQuestionFinishDialog(this)
        dialog.setOnNextClickListener(object : CoupletQuestionFinishDialog.FinishChallengeListener {
            override fun onContinue() {
                finish()
                startActivity(Intent(dialog.context, EnterPageCoupletInputActivity::class.java))
            }

            override fun cancel() {
                finish()
            }
        })
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setScore(mCorrectAnswer)
    }

    private fun exitGameDialog() {
        // Pausing rather than stopping lets onContinue resume the remaining time; onExit stops the
        // timer and finishes.
        viewBinding.answeringCountDown.pauseCountDown()
        val dialog = CancelChallengeDialog(this)
        dialog.setOnCancelClickListener(object : CancelChallengeDialog.CancelChallengeListener {
            override fun onExit() {
                viewBinding.answeringCountDown.stopCountDown()
                finish()
            }

            override fun onContinue() {
                viewBinding.answeringCountDown.resumeCountDown()
            }

        })
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val tip = resources.getString(R.string.couplet_input_word_title)
        dialog.setDialogTitle(tip)
    }

    /**
     * The dialog cannot be cancelled by back or outside touches, so the action runs only through
     * its own onCancel via CorrectDialogCallback.
     */
    private fun showInputWordCorrectDialog(action: () -> Unit) {
        val dialog = InputWordCorrectDialog(this)
        dialog.setOnCancelClickListener(CorrectDialogCallback(action))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Fills the "( )" blank in whichever line holds it and highlights from the blank's start,
     * taken before replacing: "春( )花开" gives index 1, and choice "暖" yields "春暖花开" highlighted at
     * 1. If either line is empty, neither is changed.
     */
    private fun changeEditTextContent(choiceString: String) {
        val question = viewBinding.tvQuestionTitle.text.toString()
        val answerString = viewBinding.tvAnswer.text.toString()
        if (question.isNotEmpty() && answerString.isNotEmpty()) {
            val qBracketsIndex = question.indexOf("( )")
            val aBracketsIndex = answerString.indexOf("( )")
            if (question.contains("( )")) {
                val replace = question.replace("( )", choiceString)
                viewBinding.tvQuestionTitle.text = highlightWord(replace, qBracketsIndex)
            }

            if (answerString.contains("( )")) {
                val replace = answerString.replace("( )", choiceString)
                viewBinding.tvAnswer.text = highlightWord(replace, aBracketsIndex)
            }
        }
    }

    /**
     * isChoiceError is true for a wrong pick and false for a timeout; the dialog reads the current
     * question, so it must be shown before nextQuestion moves the index.
     */
    private fun showInputWordErrorDialog(isChoiceError: Boolean = true, action: () -> Unit) {
        val dialog = InputWordErrorDialog(this)
        dialog.setOnCancelClickListener(ErrorDialogCallback(action))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val currentQuestion = mResources.list[currentQuestionIndex]
        dialog.changeEditTextContent(currentQuestion)
        dialog.setTipTextContent(isChoiceError)
    }

    // Swallow all touches while clicks are disabled between questions
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (disableAllClick) {
            // Returning true marks the event consumed, so no view receives it.
            return disableAllClick
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initViewBinding(inflater: LayoutInflater) =
        ActivityCoupletInputWordQuestionBinding.inflate(inflater)


}
