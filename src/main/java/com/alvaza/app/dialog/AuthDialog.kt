package com.alvaza.app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.base.utils.PrefUtils
import cm.lib.view.CMDialog
import com.learning.show.bigword.R

/**
 * Asks the user to authorise the app before the WeChat bind. Agreeing is kept, so the dialog is not
 * shown again; only agreeing closes it.
 */
class AuthDialog(activity: Activity, private val onAgree: () -> Unit) : CMDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auth)
        setCancelable(false)
        findViewById<View>(R.id.tv_auth_agree)?.setOnClickListener {
            PrefUtils.putBoolean(KEY_AGREED, true)
            dismiss()
            onAgree()
        }
    }

    companion object {
        private const val KEY_AGREED = "auth_dialog_agreed"

        fun hasAgreed(): Boolean = PrefUtils.getBoolean(KEY_AGREED, false)
    }
}
