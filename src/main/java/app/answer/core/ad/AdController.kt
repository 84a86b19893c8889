package app.answer.core.ad

import androidx.appcompat.app.AppCompatActivity
import e.a.c.b.i

interface AdController : i {
    fun requestRewardAd(
        activity: AppCompatActivity,
        pos: String,
        camefrom: String,
        from: String,
        callback: (Boolean) -> Unit
    )

    fun showAd(onAdClosed: () -> Unit)
}
