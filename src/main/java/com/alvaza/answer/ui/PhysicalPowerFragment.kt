/*
 * Shows the player's current physical power and a countdown to its next change, both driven by a
 * PowerPresenter obtained from AnswerFactory. init resets the power display and the countdown to
 * 0, then wires the countdown view, then registers a PowerView listener. Presenter callbacks
 * rewrite the power text and restart the countdown. onResume asks the presenter for fresh data,
 * and TimerChangeListener asks again when a countdown ends. When the arguments request it, a tap
 * on the root view opens the challenge screen if power remains, or shows a hint if it does not.
 */
package com.alvaza.answer.ui

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.answer.R
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import com.alvaza.answer.databinding.FragmentPhysicalPowerBinding
import com.model.base.base.BaseFragment

import core.ui.ext.click
import lib.base.utils.ToastUtils

import app.answer.core.module.AnswerFactory
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerView

@Route(path = "/idiom/PhysicalPowerFragment")
class PhysicalPowerFragment : BaseFragment<FragmentPhysicalPowerBinding>() {

    /**
     * Public so that TimerChangeListener can query and refresh the same presenter instance.
     */
    val physicalMgr = AnswerFactory.getInstance().createInstance(PowerPresenter::class.java)

    override fun init() {
        // Defaults run first so the screen shows 0 until the presenter answers.
        initDefaultValue()
        initView()
        initListener()
    }

    /**
     * 初始化默认值
     */
    private fun initDefaultValue() {
        changeCurrentPhysicalPower(0)
        changeCurrentCountdown(0)
    }

    /**
     * 初始化事件处理
     */
    private fun initListener() {
        physicalMgr.addListener(this, object : PowerView {
            override fun showPhysical(physical: PhysicalBean) {
                changeCurrentPhysicalPower(physical.physicalStrength)
                // The !! throws NullPointerException if physical_time is null.
                changeCurrentCountdown(physical.physical_time!!)
            }

            override fun showStrength(physical: StrengthBean) {
                // Runs the PowerView default for showStrength before updating the views.
                super.showStrength(physical)
                changeCurrentPhysicalPower(physical.cur_strength)
                changeCurrentCountdown(physical.countdown!!)
            }

            override fun showPowerState(hasPower: Boolean) {}
        })
    }

    /**
     * 初始化默认view
     */
    private fun initView() {
        with(viewBinding) {
            physicalPowerCountDown.addLifecycleListener(viewLifecycleOwner)
            // The listener gets both the binding and the fragment, so it can write the formatted
            // time and restart the countdown through changeCurrentCountdown.
            physicalPowerCountDown.setOnTimerChangeListener(TimerChangeListener(this, this@PhysicalPowerFragment))

            // The click handler is installed only when the arguments carry isToChallenge = true.
            if (isChallengeRequested(arguments)) {
                root.click {
                    if (physicalMgr.hasPowerLeft()) {
                        // requireActivity throws when the fragment is detached, so a null activity
                        // skips the start instead.
                        if (activity != null) {
                            AnswerChallengeActivity.start(requireActivity())
                        }
                    } else {
                        ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
                    }
                }
            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentPhysicalPowerBinding =
        FragmentPhysicalPowerBinding.inflate(inflater)

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the power and the countdown are refreshed
        // each time.
        physicalMgr.requestPhysical()
    }

    /**
     * 修改当前体力显示
     */
    private fun changeCurrentPhysicalPower(currentValue: Int) {
        viewBinding.currentPhysicalPower.text = String.format(
            getString(R.string.ranking_list_current_physical_power),
            currentValue
        )
    }

    /**
     * 修改当前倒计时的时间
     */
    fun changeCurrentCountdown(currentCountDown: Int) {
        // startValue must be set before startCountDown so the countdown begins from the new value,
        // and each call restarts it.
        viewBinding.physicalPowerCountDown.startValue = currentCountDown
        viewBinding.physicalPowerCountDown.startCountDown()
    }

    companion object {
        fun isChallengeRequested(bundle: Bundle?): Boolean {
            // Both a null bundle and a missing key give false.
            return bundle?.getBoolean("isToChallenge", false) ?: false
        }
    }
}
