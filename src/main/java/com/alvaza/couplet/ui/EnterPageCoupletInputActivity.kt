/*
 * Holds the user on an intro countdown and opens the question screen only after both the countdown
 * has finished and the word-question list has arrived from brainPowerMgr, in either order. Each
 * callback records its result in a flag and calls toQuestionPage, which acts only once the
 * countdown is over. init attaches both listeners before it starts the countdown and the refresh,
 * so an early result still reaches them. An empty question list dismisses the loading dialog and
 * closes the screen.
 */
package com.alvaza.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.alvaza.couplet.databinding.ActivityEnterPageCoupletInputBinding
import com.alvaza.couplet.dialog.LoadingDialog
import com.alvaza.couplet.view.CountDownView
import com.model.base.base.BaseActivity
import app.config2.CoupletModuleRegistry
import couplet.wordquestion.WordQuestionListener
import couplet.wordquestion.WordQuestionView
import lib.ui.common.helper.ActivityHelper

class EnterPageCoupletInputActivity : BaseActivity<ActivityEnterPageCoupletInputBinding>() {
    private var mData: CoupletInputWordQuestionList? = null
    /**
     * A null value means the countdown has not finished yet.
     */
    private var isInitCountdownOver: Boolean? = null
    /**
     * This is null while the request is pending, true once a list has arrived, and false when the
     * list came back empty.
     */
    private var isLoadBrainSuccess: Boolean? = null
    private val brainPowerMgr: WordQuestionView =
        CoupletModuleRegistry.getInstance().createInstance(WordQuestionView::class.java)
    private val loadingDialog by lazy {
        LoadingDialog(this@EnterPageCoupletInputActivity).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater) =
        ActivityEnterPageCoupletInputBinding.inflate(inflater)

    override fun init() {
        ActivityHelper.setup(this)
        initListener()
        changeTextSize()
        viewBinding.apply {
            startCountDown.startCountDown()
        }
        brainPowerMgr.refreshWordQuestions()
    }

    private fun initListener() {
        viewBinding.startCountDown.addLifecycleListener(this)
        viewBinding.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onCountDownFinished() {
                isInitCountdownOver = true
                toQuestionPage()
            }
        })
        brainPowerMgr.addListener(this, object : WordQuestionListener {
            override fun onQuestionList(mList: CoupletInputWordQuestionList) {
                isLoadBrainSuccess = true
                mData = mList
                toQuestionPage()
            }

            override fun onQuestionEmpty() {
                isLoadBrainSuccess = false
                // The dialog is dismissed before finish, because it may already be showing if the
                // countdown ended first.
                hintLoading()
                finish()
            }
        })
    }

    private fun changeTextSize() {

    }

    private fun toQuestionPage() {
        // If the list arrives first, this call returns here. The countdown's finish then calls
        // again and goes straight to the true branch.
        if (isInitCountdownOver != true) {
            return
        }
        when (isLoadBrainSuccess) {
            null -> {
                // The countdown is over but the list is still pending. onQuestionList will call
                // this again and dismiss the dialog.
                showLoading()
            }
            true -> {
                hintLoading()
                val intent = Intent(this, CoupletInputWordQuestionActivity::class.java)
                intent.putExtra("data", mData)
                startActivity(intent)
                finish()
            }
            else -> {}
        }
    }

    private fun hintLoading() {
        loadingDialog.dismiss()
    }

    private fun showLoading() {
        loadingDialog.show()
    }


}
