/*
 * Shows the answer game's entry screen: remaining-count and power text, settings and font-size
 * buttons, and a start button that opens EnterPageQuestionActivity when power is left. init builds
 * the views, fills default text, then registers a PowerView listener on the presenter. Power is
 * requested in initView and again on each onResume. The presenter's callbacks redraw both texts
 * and choose between the consume button and the video ad entry.
 */
package com.alvaza.answer.ui

import android.content.Intent
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.answer.R
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import com.alvaza.answer.databinding.FragmentAnswerBinding
import com.model.base.base.BaseLazyFragment
import app.answer.core.module.AnswerFactory
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerView
import app.common.base.font.FontUtils.setTextSize
import cm.lib.utils.Bus
import cm.lib.utils.navigate
import common.ktx.view.hide
import common.ktx.view.setVisible
import lib.base.utils.ToastUtils

@Route(path = "/answer/AnswerFragment")
class AnswerFragment : BaseLazyFragment<FragmentAnswerBinding>() {
    /**
     * Presenter from AnswerFactory; it answers getPower and hasPowerLeft and pushes updates to the
     * PowerView registered in initListener.
     */
    private val physicalMgr: PowerPresenter = AnswerFactory.getInstance().createInstance(PowerPresenter::class.java)

    override fun lazyInit() {
    }

    /**
     * 改变当前剩余次数
     */
    private fun changeCurrentCountdown(currentCountDown: Int) {
        // The argument is not read; the count comes from the presenter as 2 minus getPower()/5 in
        // integer division, so power 7 shows 2 - 1 = 1 and power 10 shows 0.
        viewBinding.physicalPowerCountDown.text = String.format(getString(R.string.ranking_list_current_physical_power_2), 2 - physicalMgr.getPower() / 5)
    }

    /**
     * 改变当前体力值
     */
    private fun changeCurrentPhysicalPower(currentValue: Int) {
        // Sets a fixed string resource, so currentValue does not change the text.
        viewBinding.currentPhysicalPower.text = getString(R.string.leave_count)
    }

    /**
     * 初始化默认的值
     */
    private fun initDefaultValue() {
        changeCurrentPhysicalPower(0)
        changeCurrentCountdown(0)
    }

    private fun initListener() {
        viewBinding.ivSetting.setOnClickListener {
            navigate("/app/SettingActivity")
        }
        viewBinding.tvFontSize.setOnClickListener {
            Bus.post("event_type_show_font_size_dialog")
        }
        // Registered with this fragment as owner; each callback below rewrites the same two text
        // views, so the latest update wins.
        physicalMgr.addListener(this, object : PowerView {
            override fun showStrength(physical: StrengthBean) {
                super.showStrength(physical)
                changeCurrentPhysicalPower(physical.cur_strength)
                changeCurrentCountdown(physical.countdown ?: 0)
            }

            override fun showPhysical(physical: PhysicalBean) {
                changeCurrentPhysicalPower(physical.physicalStrength)
                changeCurrentCountdown(physical.physical_time ?: 0)
            }

            // With power left the consume button shows; with none, the video ad entry instead.
            override fun showPowerState(hasPower: Boolean) {
                viewBinding.consumeStrength.setVisible(hasPower)
                viewBinding.videoAd.setVisible(!hasPower)
            }
        })
    }

    /**
     * Reapplies this screen's own dimens after the base class handles a font size change.
     */
    override fun fontSizeChange() {
        super.fontSizeChange()
        viewBinding.physicalPowerCountDown.setTextSize(R.dimen.text_size_rank_count_down)
        viewBinding.currentPhysicalPower.setTextSize(R.dimen.text_size_rank_power)
    }

    override fun init() {
        super.init()
        initView()
        initDefaultValue()
        initListener()
    }

    private fun initView() {
        // The font-size entry is hidden here, though initListener still gives it a click handler.
        viewBinding.tvFontSize.hide()
        viewBinding.tvTitle.text = resources.getString(R.string.answer_title)
        physicalMgr.requestPower()
        viewBinding.startChallenge.setOnClickListener {
            // Asked on every tap, so the gate uses the presenter's current answer rather than the
            // text on screen.
            if (physicalMgr.hasPowerLeft()) {
                if (activity != null) {
                    startActivity(Intent(context, EnterPageQuestionActivity::class.java))
                }
            } else {
                ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
            }
        }
    }

    /**
     * Refreshes power each time the screen comes back, e.g. after a challenge page finishes.
     */
    override fun onResume() {
        super.onResume()
        physicalMgr.requestPower()
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentAnswerBinding {
        return FragmentAnswerBinding.inflate(inflater)
    }
}
