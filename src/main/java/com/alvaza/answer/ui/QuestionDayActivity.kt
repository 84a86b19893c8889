/*
 * Runs a timed multiple-choice daily quiz screen. It reads a DayAnswerListBean from the launching
 * intent, shows one question at a time as a RecyclerView of options, and moves on when an option
 * is tapped or the countdown ends. refreshView renders the question at questionIndex, works out
 * mAnswerIndex and restarts the timer. Once the index passes the end of the list, it shows a
 * finish dialog with the score. Pressing next there starts a power refresh; its showStrength
 * callback may ask challengeMgr for a new question set, and showDayList then resets the counters
 * and renders again.
 */
package com.alvaza.answer.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.answer.R
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.StrengthBean
import com.alvaza.answer.databinding.ActivityQuestionDayBinding
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.dialog.LoadingDialog
import com.alvaza.answer.dialog.QuestionFinishDialog
import com.alvaza.answer.utils.LifecycleHandler
import com.alvaza.answer.view.CountDownView
import com.model.base.base.BaseActivity
import lib.base.utils.ToastUtils
import app.answer.core.module.AnswerFactory
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerView
import app.answer.core.view.AnswerView
import app.answer.core.view.GameViewCallback
import lib.ui.common.helper.ActivityHelper

class QuestionDayActivity : BaseActivity<ActivityQuestionDayBinding>() {
    /**
     * Position in mResources.list of the question on screen. It goes up once per answer or
     * timeout, and a value equal to the list size means the round is over.
     */
    var questionIndex = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private val challengeMgr: AnswerView =
        AnswerFactory.getInstance().createInstance(AnswerView::class.java)
    private val physicalMgr: PowerPresenter =
        AnswerFactory.getInstance().createInstance(PowerPresenter::class.java)
    var mCorrectAnswer = 0//正确题目个数
    /**
     * Set by refreshView to the fixed slot of the matching option (a is 0 through f is 5), and
     * compared with the tapped position in the tap handler.
     */
    var mAnswerIndex = 0//正确答案index
    /**
     * True only between pressing next on the finish dialog and the power update that follows it.
     */
    var isCurrentPage = false
    /**
     * Set when an option is tapped and cleared by refreshView, so touches are dropped during the
     * 500 ms result display.
     */
    private var disableAllClick = false

    private lateinit var mResources: DayAnswerListBean
    /**
     * Seconds left at or below which the low-time background is used: 6 keeps the normal drawable,
     * 5 switches.
     */
    private val COUNT_DOWN_CRITICAL_POINT = 5
    override fun initViewBinding(inflater: LayoutInflater): ActivityQuestionDayBinding =
        ActivityQuestionDayBinding.inflate(inflater)

    /**
     * Created on first use; shown while a new question set is requested and dismissed from either
     * manager callback.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Listeners and the timer are set up first, then initData loads mResources, which refreshView
     * reads, and renders the first question.
     */
    override fun init() {
        ActivityHelper.setup(this)
        initListener()
        initData()
    }

    private fun initData() {
        // Throws if the intent has no parcelable under "data", since the round cannot start
        // without it.
        mResources = intent.getParcelableExtra("data")!!

        mLayoutManager = LinearLayoutManager(this)
        // 日答数据列表
        viewBinding.rvQuestionAnswer.layoutManager = mLayoutManager
        // Tap handler: a tap at mAnswerIndex turns that row green with a tick and adds to the
        // score. Any other tap turns the row red with a cross and also marks the row at
        // mAnswerIndex green. Either way the timer stops and the next question is rendered after
        // 500 ms.
        viewBinding.rvQuestionAnswer.adapter = RequestionAdapter { adapter, itemBinding, position ->

            disableAllClick = true
            //答对的状态
            if (mAnswerIndex == position) {
                itemBinding.itemRoot.setBackgroundResource(R.drawable.bg_question_contetn_green)
                itemBinding.ivHint.setBackgroundResource(R.drawable.answer_right)

                mCorrectAnswer++
                //答错的状态
            } else {
                itemBinding.itemRoot.setBackgroundResource(R.drawable.bg_question_contetn_red)
                itemBinding.ivHint.setBackgroundResource(R.drawable.answer_error)
                //将正确答案显示出来
                mLayoutManager.findViewByPosition(mAnswerIndex)?.run {
                    findViewById<ConstraintLayout>(R.id.item_root)!!.setBackgroundResource(R.drawable.bg_question_contetn_green)
                    findViewById<AppCompatImageView>(R.id.iv_hint)!!.setBackgroundResource(R.drawable.answer_right)
                    findViewById<AppCompatImageView>(R.id.iv_hint)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_question_title)!!.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.tvQuestionTitle.context, R.color.white
                        )
                    )
                }
            }

            itemBinding.tvQuestionTitle.setTextColor(
                ContextCompat.getColor(itemBinding.tvQuestionTitle.context, R.color.white)
            )
            itemBinding.ivHint.visibility = View.VISIBLE
            // Advanced here so the delayed refreshView shows the next question.
            questionIndex++
            viewBinding.answeringCountDown.stopCountDown()
            val handler = LifecycleHandler(this)
            handler.postDelayed({ refreshView() }, 500)
        }
        refreshView()
    }

    private fun initListener() {
        viewBinding.close.setOnClickListener { finishPlay() }
        viewBinding.answeringCountDown.addLifecycleListener(this)
        viewBinding.answeringCountDown
            .setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
                override fun onTimerChanged(countDownLeftTime: Int) {

                    viewBinding.countDownTimeRemainingBg.setBackgroundResource(
                        if (countDownLeftTime > COUNT_DOWN_CRITICAL_POINT) R.drawable.ic_answer_count_down_bg
                        else R.drawable.ic_answer_challenge_challenging_count_down_deficiency_of_time_bg
                    )
                }

                // A timeout counts as unanswered: the index advances but mCorrectAnswer is left
                // unchanged.
                override fun onTimerFinished() {
                    questionIndex++
                    refreshView()
                }
            })
        viewBinding.answeringCountDown.startCountDown()
        // 监听作答回调
        challengeMgr.addListener(this, object : GameViewCallback {
            // Closes the whole screen, not only the dialog.
            override fun hideLoading() {
                loadingDialog.dismiss()

                finish()
            }

            // A fresh set restarts the round from zero, so the next finish dialog scores only that
            // set.
            override fun showDayList(mDayAnswerListBean: DayAnswerListBean) {
                questionIndex = 0
                mAnswerIndex = 0
                mCorrectAnswer = 0
                mResources = mDayAnswerListBean
                refreshView()
                loadingDialog.dismiss()
            }
        })
        // 监听刷新体力
        physicalMgr.addListener(this, object : PowerView {
            // isCurrentPage limits new question requests to refreshes started by the finish
            // dialog's next button.
            override fun showStrength(physical: StrengthBean) {
                Log.i("xxx", "========" + physical.cur_strength)
                // 体力不足，退出当前页面
                if (physical.cur_strength >= 10) {
                    //隐藏弹窗
                    loadingDialog.dismiss()
                    ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
                    finish()
                } else if (isCurrentPage) {
                    //非当前页面则不响应回调
                    challengeMgr.requestDayQuestions()
                    // Cleared so that later power updates do not call requestDayQuestions again.
                    isCurrentPage = false
                }
            }
        })
    }

    /**
     * While disableAllClick is true, the event is not passed down and true is returned. The event
     * counts as consumed, so no option or the close button can be tapped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (!disableAllClick) {
            super.dispatchTouchEvent(ev)
        } else {
            disableAllClick
        }
    }

    override fun onBackPressed() {
        finishPlay()
    }

    /**
     * Asks for confirmation before leaving. Only the dialog's cancel callback finishes the
     * activity, and the dialog cannot be dismissed by back or by an outside touch.
     */
    fun finishPlay() {

        with(CancelChallengeDialog(this)) {
            setOnCancelClickListener(object : CancelChallengeDialog.CancelClickListener {
                override fun onCancel() {

                    finish()
                }
            })
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            setDialogTitle(resources.getString(R.string.answer_title))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        physicalMgr.requestPowerRefresh()
    }

    fun refreshView() {
        if (questionIndex < mResources.list.size) {
            val bean = mResources.list[questionIndex]

            // The displayed number is one-based, so questionIndex 0 shows as 第1题.
            viewBinding.tvQuestionNum.text = "第${questionIndex + 1}题"
            viewBinding.tvQuestionTitle.text = bean.subject
            // The total comes from per_question_num, not from the list size.
            viewBinding.currentIndex.text = "第${questionIndex + 1}/${
                this@QuestionDayActivity.mResources.per_question_num
            }题"
            viewBinding.correctAnswerNumber.text =
                "第对${this@QuestionDayActivity.mCorrectAnswer}题"

            //装填将要显示的成员
            val entry = mutableListOf<String>()
            // Non-blank options are listed in order a to f. The text before the first "." is
            // compared with bean.answer, so for option "B.xx" and answer "B", mAnswerIndex becomes
            // 1.
            if (bean.a.isNotBlank()) {
                entry.add(bean.a)
                if (bean.a.split(".")[0] == bean.answer) mAnswerIndex = 0
            }
            if (bean.b.isNotBlank()) {
                entry.add(bean.b)
                if (bean.b.split(".")[0] == bean.answer) mAnswerIndex = 1
            }
            if (bean.c.isNotBlank()) {
                entry.add(bean.c)
                if (bean.c.split(".")[0] == bean.answer) mAnswerIndex = 2
            }
            if (bean.d.isNotBlank()) {
                entry.add(bean.d)
                if (bean.d.split(".")[0] == bean.answer) mAnswerIndex = 3
            }
            if (bean.e.isNotBlank()) {
                entry.add(bean.e)
                if (bean.e.split(".")[0] == bean.answer) mAnswerIndex = 4
            }
            if (bean.f.isNotBlank()) {
                entry.add(bean.f)
                if (bean.f.split(".")[0] == bean.answer) mAnswerIndex = 5
            }
            // Re-enables touches and restarts the timer for the new question.
            disableAllClick = false
            viewBinding.answeringCountDown.startCountDown()

            // Reuses the adapter created in initData, so the tap handler stays the same across
            // questions.
            val adapter = viewBinding.rvQuestionAnswer.adapter as RequestionAdapter
            adapter.refreshData(entry)
        } else {
            // The round is over. The score label is updated, and a finish dialog that cannot be
            // dismissed shows mCorrectAnswer.
            viewBinding.correctAnswerNumber.text =
                "第对${this@QuestionDayActivity.mCorrectAnswer}题"
            with(QuestionFinishDialog(this@QuestionDayActivity)) {
                setOnNextClickListener(object : QuestionFinishDialog.OnNextClickListener {
                    // Shows loading and sets isCurrentPage, so the coming showStrength callback
                    // may request a new set.
                    override fun next() {
                        loadingDialog.show()
                        this@QuestionDayActivity.isCurrentPage = true
                        physicalMgr.requestPowerRefresh()
                    }
                })
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
                setScore(this@QuestionDayActivity.mCorrectAnswer)
            }
        }
    }
}
