/*
 * Implements AdController with both overrides left empty, so showAd never runs its block and
 * requestRewardAd never calls callBack; the three callback fields hold empty lambdas.
 */
package com.alvaza.answer.core.rewardad

import androidx.appcompat.app.AppCompatActivity
import app.answer.core.ad.AdController

class RewardAdMgr : AdController {
    private val mAdCloseCallback: () -> Unit = {}
    private val mAdFailCallback: () -> Unit = {}
    private val loadingListener: () -> Unit = {}

    override fun showAd(block: () -> Unit) {
    }

    override fun requestRewardAd(
        activity: AppCompatActivity,
        adKey: String,
        requestScene: String,
        showScene: String,
        callBack: (Boolean) -> Unit
    ) {

    }
}
