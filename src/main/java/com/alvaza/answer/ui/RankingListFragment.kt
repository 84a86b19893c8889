/*
 * Fragment that shows the player's current physical strength and a refill countdown, and lets them
 * start a challenge only while power remains. init sets up the views, shows zeros, then registers
 * presenter callbacks. Every resume asks physicalMgr for fresh data, and each callback rewrites
 * the strength text and restarts the countdown from the received value. When the countdown ends
 * and power is not zero, CountDownListener restarts it at 60 seconds and requests the data again.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import app.answer.core.module.AnswerFactory
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerView
import app.answer.core.util.DateUtils
import cm.lib.utils.Bus
import cm.lib.utils.routeTo
import com.alvaza.answer.R
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import com.alvaza.answer.databinding.FragmentIdiomBinding
import com.alvaza.answer.view.CountDownView
import com.model.base.base.BaseLazyFragment
import lib.app.ui.util.applyFontSize
import common.ktx.view.setVisible
import lib.base.utils.ToastUtils
import app.common.base.font.FontUtils
import app.common.base.font.FontUtils.setTextSize

@Route(path = "/idiom/IdiomFragment")
class RankingListFragment : BaseLazyFragment<FragmentIdiomBinding>() {

    /**
     * Shared by the view callbacks, the start button and the nested CountDownListener, which
     * reaches it through its fragment reference.
     */
    private val physicalMgr =
        AnswerFactory.getInstance().createInstance(PowerPresenter::class.java)


    override fun init() {
        super.init()
        initView()
        // Zeros fill the views until the first presenter callback replaces them.
        initDefaultValue()
        initListener()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the numbers are fetched again whenever the fragment comes back
        // to the foreground.
        physicalMgr.requestPhysical()
    }


    private fun changeCurrentPhysicalPower(currentValue: Int) {
        // The current value fills the resource's format slot, so 3 is substituted as "3".
        viewBinding.currentPhysicalPower.text =
            String.format(getString(R.string.ranking_list_current_physical_power), currentValue)
    }

    private fun initDefaultValue() {
        changeCurrentPhysicalPower(0)
        changeCurrentCountdown(0)
    }

    private fun initListener() {
        viewBinding.ivSetting.setOnClickListener {
            "/app/SettingActivity".routeTo()
        }
        viewBinding.tvFontSize.setOnClickListener {
            Bus.post("event_type_show_font_size_dialog")
        }

        physicalMgr.addListener(this, object : PowerView {
            override fun showStrength(physical: StrengthBean) {
                super.showStrength(physical)
                changeCurrentPhysicalPower(physical.cur_strength)
                // The double-bang throws a NullPointerException if countdown comes back null;
                // showPhysical below does the same with physical_time.
                changeCurrentCountdown(physical.countdown!!)
            }

            override fun showPhysical(physical: PhysicalBean) {
                changeCurrentPhysicalPower(physical.physicalStrength)
                changeCurrentCountdown(physical.physical_time!!)

            }

            // With power left the consume view shows; with none, the video ad instead.
            override fun showPowerState(hasPower: Boolean) {
                viewBinding.consumeStrength.setVisible(hasPower)
                viewBinding.videoAd.setVisible(!hasPower)
            }
        })

    }

    /**
     * Not private because CountDownListener calls it when the timer ends. startValue must be set
     * before startCountDown so the timer runs from the new value.
     */
    fun changeCurrentCountdown(currentCountDown: Int) {
        viewBinding.physicalPowerCountDown.startValue = currentCountDown
        viewBinding.physicalPowerCountDown.startCountDown()
    }


    private fun initView() {
        with(viewBinding) {
            tvFontSize.applyFontSize(FontUtils.currentFontSize())
            tvTitle.setText(
                resources.getString(
                    R.string.idiom_title
                )
            )
            // Bound to the view's lifecycle rather than the fragment's, which can outlive its
            // view.
            physicalPowerCountDown.addLifecycleListener(viewLifecycleOwner)
            physicalPowerCountDown.setOnTimerChangeListener(CountDownListener(this, this@RankingListFragment))
            startChallenge.setOnClickListener {

                // The presenter decides; with no power only a toast shows and no activity starts.
                if (physicalMgr.hasPowerLeft()) {
                    activity?.let { AnswerChallengeActivity.start(it) }
                } else {
                    ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so the binding and fragment come in explicitly. Kotlin still
     * lets it read the outer class's private physicalMgr.
     */
    class CountDownListener(
        private val binding: FragmentIdiomBinding,
        private val fragment: RankingListFragment
    ) :
        CountDownView.OnTimerChangeListener {

        override fun onTimerChanged(seconds: Int) {
            binding.physicalPowerCountDown.text = DateUtils.formatSeconds(seconds)
        }

        override fun onTimerFinished() {
            // With zero power the timer is left stopped; otherwise it restarts at 60 seconds and a
            // new request may replace that value.
            if (!fragment.physicalMgr.isPowerZero()) {
                fragment.changeCurrentCountdown(60)
                fragment.physicalMgr.requestPhysical()
            }
        }

    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        // Reapplies the fixed dimension resources after a font change, because the base call does
        // not resize these two views.
        viewBinding.physicalPowerCountDown.setTextSize(R.dimen.text_size_rank_count_down)
        viewBinding.currentPhysicalPower.setTextSize(R.dimen.text_size_rank_power)
    }

    /**
     * Intentionally empty: all setup happens in init.
     */
    override fun lazyInit() {
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentIdiomBinding {
        return FragmentIdiomBinding.inflate(inflater)
    }

}
