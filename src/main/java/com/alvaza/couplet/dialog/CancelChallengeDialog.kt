/*
 * Asks the player whether to abandon a challenge, offering exit and continue buttons. A listener
 * attached through the chainable setter takes over both actions. Without a listener, exit finishes
 * the host activity.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.databinding.DialogCoupletCancelChallengeBinding

class CancelChallengeDialog(activity: AppCompatActivity) :
    BaseDialog<DialogCoupletCancelChallengeBinding>(activity) {

    private var onCancelClickListener: CancelChallengeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            cancel.setOnClickListener {
                // When a listener is set, only onExit runs and this branch does not dismiss the
                // dialog itself.
                if (onCancelClickListener != null) {
                    onCancelClickListener?.onExit()
                } else {
                    activity.finish()
                    dismiss()
                }
            }

            continuePlay.setOnClickListener {
                // The dialog is dismissed before onContinue runs, so the listener sees it already
                // closing.
                dismiss()
                onCancelClickListener?.onContinue()
            }
        }
    }

    /**
     * Touches viewBinding, so it must be called after the dialog has been created.
     */
    fun setDialogTitle(str: String) {
        viewBinding.title.text = str
    }

    fun setOnCancelClickListener(listener: CancelChallengeListener): CancelChallengeDialog {
        onCancelClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogCoupletCancelChallengeBinding {
        return DialogCoupletCancelChallengeBinding.inflate(inflater)
    }

    interface CancelChallengeListener {
        fun onExit()
        fun onContinue()
    }
}
