/*
 * A Handler that registers itself as an observer of the given lifecycle and drops all of its
 * pending callbacks and messages when that lifecycle is destroyed.
 */
package com.alvaza.answer.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @des LifecycleHandler
 */
class LifecycleHandler @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner,
    looper: Looper = Looper.getMainLooper(),
    callback: Callback? = null
) : Handler(looper, callback), DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeCallbacksAndMessages(null)
    }
}
