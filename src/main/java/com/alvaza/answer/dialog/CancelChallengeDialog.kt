/*
 * Confirmation dialog with a title, a cancel button and a continue button; continue only
 * dismisses, while what cancel does depends on whether a listener was set.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.databinding.DialogCancelChallengeBinding

class CancelChallengeDialog(activity: AppCompatActivity) :
    BaseDialog<DialogCancelChallengeBinding>(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.cancel.setOnClickListener {
            // apply returns the non-null listener, so the run branch below executes only when no
            // listener was set; with a listener, this handler neither dismisses the dialog nor
            // finishes the activity.
            onCancelClickListener?.apply {
                this.onCancel()
            } ?: kotlin.run {
                activity.finish()
                dismiss()
            }
        }
        viewBinding.continuePlay.setOnClickListener {
            dismiss()
        }
    }

    interface CancelClickListener {
        fun onCancel()
    }

    private var onCancelClickListener: CancelClickListener? = null
    fun setOnCancelClickListener(listener: CancelClickListener): CancelChallengeDialog {
        this.onCancelClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogCancelChallengeBinding {
        return DialogCancelChallengeBinding.inflate(inflater)
    }

    fun setDialogTitle(str: String) {
        viewBinding.title.text = str
    }
}
