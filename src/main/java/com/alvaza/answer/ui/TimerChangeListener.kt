/*
 * Formats each countdown tick into the fragment's countdown view and, when the countdown ends with
 * power left, restarts it from 60 and asks the presenter for fresh data.
 */
package com.alvaza.answer.ui

import com.alvaza.answer.databinding.FragmentPhysicalPowerBinding
import com.alvaza.answer.view.CountDownView

import app.answer.core.util.DateUtils

class TimerChangeListener(
    private val binding: FragmentPhysicalPowerBinding,
    private val fragment: PhysicalPowerFragment
) :
    CountDownView.OnTimerChangeListener {

    override fun onTimerFinished() {
        // When power is zero, nothing restarts and the countdown stays finished.
        if (!fragment.physicalMgr.isPowerZero()) {
            fragment.changeCurrentCountdown(60)
            fragment.physicalMgr.requestPhysical()
        }
    }

    /**
     * seconds is the remaining time, shown in formatted form.
     */
    override fun onTimerChanged(seconds: Int) {
        binding.physicalPowerCountDown.text = DateUtils.formatSeconds(seconds)
    }

}
