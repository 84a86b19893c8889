/*
 * Confirms a correct word entry with one button. Pressing it always dismisses the dialog first,
 * then either calls the optional listener or finishes the activity when none is set.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.databinding.DialogInputWordCorrectBinding

class InputWordCorrectDialog(activity: AppCompatActivity) :
    BaseDialog<DialogInputWordCorrectBinding>(activity) {

    private var onCancelClickListener: InputWordCorrectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            cancelText.setOnClickListener {
                // Both branches dismiss before acting, so the listener or finish runs with the
                // dialog already closing.
                if (onCancelClickListener != null) {
                    dismiss()
                    onCancelClickListener?.onCancel()
                } else {
                    dismiss()
                    activity.finish()
                }
            }
        }
    }

    fun setOnCancelClickListener(listener: InputWordCorrectListener): InputWordCorrectDialog {
        onCancelClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogInputWordCorrectBinding {
        return DialogInputWordCorrectBinding.inflate(inflater)
    }

    interface InputWordCorrectListener {
        fun onCancel()
    }
}
