/*
 * Loading dialog whose binding holds a Lottie view; the dismiss hook cancels that animation so it
 * stops together with the dialog.
 */
package com.alvaza.answer.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.databinding.DialogLoadingBinding

class LoadingDialog(activity: AppCompatActivity) :
    BaseDialog<DialogLoadingBinding>(activity) {

    override fun onDialogDismiss() {
        viewBinding.lottie.cancelAnimation()
        super.onDialogDismiss()
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

}
