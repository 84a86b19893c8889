/*
 * Shows a loading view with a Lottie animation and uses the onDialogDismiss hook to cancel the
 * animation whenever the dialog closes.
 */
package com.alvaza.couplet.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.databinding.DialogLoadingBinding

class LoadingDialog(activity: AppCompatActivity) : BaseDialog<DialogLoadingBinding>(activity) {

    override fun onDialogDismiss() {
        viewBinding.lottie.cancelAnimation()
        super.onDialogDismiss()
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }
}
