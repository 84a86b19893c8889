/*
 * Reports an input error with one cancel button and a settable title. If a listener is set, cancel
 * is handed to it; otherwise cancel finishes the activity and closes the dialog.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.databinding.DialogCoupletInputErrorBinding

class InputErrorDialog(activity: AppCompatActivity) :
    BaseDialog<DialogCoupletInputErrorBinding>(activity) {

    private var onCancelClickListener: InputErrorListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            cancelText.setOnClickListener {
                // With a listener, only onCancel is called and this dialog does not dismiss
                // itself.
                if (onCancelClickListener != null) {
                    onCancelClickListener?.onCancel()
                } else {
                    activity.finish()
                    dismiss()
                }
            }
        }
    }

    fun setDialogTitle(str: String) {
        viewBinding.title.text = str
    }

    fun setOnCancelClickListener(listener: InputErrorListener): InputErrorDialog {
        onCancelClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogCoupletInputErrorBinding {
        return DialogCoupletInputErrorBinding.inflate(inflater)
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface InputErrorListener {
        fun onCancel()
    }
}
