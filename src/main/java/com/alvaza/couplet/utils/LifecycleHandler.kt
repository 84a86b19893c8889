/*
 * A Handler on the main looper by default that observes the given owner's lifecycle from
 * construction. On destroy it drops all pending callbacks and messages, so posted work does not
 * run after the owner is gone.
 */
package com.alvaza.couplet.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHandler @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner, looper: Looper = Looper.getMainLooper(),
    callback: Callback? = null
) : Handler(looper, callback), DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token removes every pending callback and message, not just matching ones.
        removeCallbacksAndMessages(null)
    }
}
