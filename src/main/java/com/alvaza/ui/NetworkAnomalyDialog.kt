/*
 * Dialog that logs a network exception event when it is initialised. When its close view is
 * tapped, it dismisses itself and then runs the caller's next callback.
 */
package com.alvaza.ui

import android.app.Activity
import android.view.LayoutInflater
import com.alvaza.bridge.databinding.DialogNetworkAnomalyBinding
import com.model.base.base.BaseDialog
import app.base.utils.Analytics

class NetworkAnomalyDialog(val activity: Activity, val next: () -> Unit) :
    BaseDialog<DialogNetworkAnomalyBinding>(activity) {
    override fun init() {
        Analytics.log("network", "exception", null)
        viewBinding.close.setOnClickListener {
            dismiss()
            next()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogNetworkAnomalyBinding {
        return DialogNetworkAnomalyBinding.inflate(inflater)
    }
}
