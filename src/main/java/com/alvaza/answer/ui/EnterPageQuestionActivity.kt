/*
 * Runs a start countdown while the day's questions load, and moves on to QuestionDayActivity only
 * when both are done. The countdown callback and the presenter callbacks each call toQuestionPage,
 * which reads two nullable flags: null means not yet known, true done, false failed. init attaches
 * the listeners before it starts the countdown and sends the request.
 */
package com.alvaza.answer.ui

import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.answer.R
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.databinding.ActivityEnterPageQuestionBinding
import com.alvaza.answer.dialog.LoadingDialog
import com.alvaza.answer.view.CountDownView
import com.model.base.base.BaseActivity
import app.answer.core.module.AnswerFactory
import app.answer.core.view.AnswerView
import app.answer.core.view.GameViewCallback
import lib.ui.common.helper.ActivityHelper
import app.common.base.font.FontUtils.setTextSize
import lib.base.utils.ToastUtils

class EnterPageQuestionActivity : BaseActivity<ActivityEnterPageQuestionBinding>() {

    private val challengeMgr: AnswerView = AnswerFactory.getInstance().createInstance(
        AnswerView::class.java)
    /**
     * Set to true only by the countdown's finish callback.
     */
    private var isInitCountdownOver :Boolean? = null
    /**
     * null until the presenter answers; true on success, false on failure.
     */
    private var isLoadIdiomsSuccess :Boolean? = null
    private var mData: DayAnswerListBean?= null

    override fun init() {
        ActivityHelper.setup(this)
        initListener()
        changeTextSize()
        viewBinding.startCountDown.startCountDown()
        challengeMgr.requestDayQuestions()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityEnterPageQuestionBinding {
        return ActivityEnterPageQuestionBinding.inflate(inflater)
    }

    private val loadingDialog : LoadingDialog by lazy {
        LoadingDialog(this@EnterPageQuestionActivity).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private fun changeTextSize() {
        viewBinding.physicalPowerDescribe.setTextSize(R.dimen.toolbar_title_18)
    }

    private fun initListener() {
        viewBinding.startCountDown.addLifecycleListener(this)
        viewBinding.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onTimerFinished() {
                isInitCountdownOver = true
                // 跳到答题页面
                toQuestionPage()
            }
        })
        challengeMgr.addListener(this, object : GameViewCallback {
            // The presenter reports a failed load through this callback, so the page toasts and
            // closes without opening questions.
            override fun hideLoading() {
                isLoadIdiomsSuccess = false
                ToastUtils.show(R.string.load_request_fail)
                hintLoading()
                finish()
            }

            override fun showDayList(mDayAnswerListBean: DayAnswerListBean) {
                isLoadIdiomsSuccess = true
                mData = mDayAnswerListBean
                toQuestionPage()
            }
        })
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun hintLoading() {
        loadingDialog.dismiss()
    }

    private fun toQuestionPage() {
        if (isInitCountdownOver == true) {
            // Countdown over but data not back yet: show the dialog and wait; showDayList calls
            // this again when data arrives.
            if (isLoadIdiomsSuccess == null) {
                showLoading()
            } else {
                // false needs no action here, since hideLoading has already finished the activity.
                if (isLoadIdiomsSuccess == true) {
                    hintLoading()
                    // mData goes under the key "data"; it is non-null here because it is set right
                    // after the flag turns true and before this call.
                    startActivity(Intent(this@EnterPageQuestionActivity, QuestionDayActivity::class.java).putExtra("data", mData))
                    finish()
                }
            }
        }
    }
}
