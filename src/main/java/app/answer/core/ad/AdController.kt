/*
 * Contract for rewarded ads, which AnswerFactory maps to RewardAdMgr. A request takes an activity,
 * placement strings and a Boolean callback; showing takes a close callback.
 */
package app.answer.core.ad

import androidx.appcompat.app.AppCompatActivity
import lib.core.component.api.BaseFactory

interface AdController : BaseFactory {
    fun requestRewardAd(
        activity: AppCompatActivity,
        pos: String,
        camefrom: String,
        from: String,
        callback: (Boolean) -> Unit
    )

    fun showAd(onAdClosed: () -> Unit)
}
