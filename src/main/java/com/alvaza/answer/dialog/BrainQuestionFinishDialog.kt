/*
 * Result dialog that shows a score and a cancel button; a cancel tap is handled only through a
 * listener set with setOnCancelClickListener.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.R
import com.alvaza.answer.databinding.DialogAnswerQuestionFinishBinding

class BrainQuestionFinishDialog(activity: AppCompatActivity) :
    BaseDialog<DialogAnswerQuestionFinishBinding>(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.cancle.setOnClickListener {
            // dismiss sits inside apply, so with no listener set the tap does nothing and the
            // dialog stays open.
            onCancelClickListener?.apply {
                this.onCancel()
                dismiss()
            }
        }
    }

    interface CancelClickListener {
        fun onCancel()
    }

    private var onCancelClickListener: CancelClickListener? = null
    /**
     * It returns this so calls can be chained.
     */
    fun setOnCancelClickListener(listener: CancelClickListener): BrainQuestionFinishDialog {
        this.onCancelClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogAnswerQuestionFinishBinding {
        return DialogAnswerQuestionFinishBinding.inflate(inflater)
    }

    /**
     * Writes through viewBinding, so call this only after the dialog is created; e.g. a score of 8
     * is put into the correct-number string resource in place of its format placeholder.
     */
    fun setScore(score: Int) {
        this.viewBinding.answerResult.text =
            String.format(activity.getString(R.string.answer_challenge_answer_correct_number), score)
    }
}
