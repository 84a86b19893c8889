/*
 * Result dialog with a score and two buttons: finishBack hands control to the next-step listener,
 * and finish closes both the dialog and its host activity.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.R
import com.alvaza.answer.databinding.DialogQuestionFinishBinding

class QuestionFinishDialog(activity: AppCompatActivity) :
    BaseDialog<DialogQuestionFinishBinding>(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.finishBack.setOnClickListener {
            // Both next and dismiss run inside apply, so without a listener the tap is ignored and
            // the dialog stays open.
            onNextClickListener?.apply {
                this.next()
                dismiss()
            }
        }
        viewBinding.finish.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }

    interface OnNextClickListener {
        fun next()
    }

    private var onNextClickListener: OnNextClickListener? = null
    fun setOnNextClickListener(listener: OnNextClickListener): QuestionFinishDialog {
        this.onNextClickListener = listener
        return this
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogQuestionFinishBinding {
        return DialogQuestionFinishBinding.inflate(inflater)
    }

    /**
     * Needs viewBinding, so call after the dialog is created; the score fills the placeholder of
     * the correct-number string resource.
     */
    fun setScore(score: Int) {
        this.viewBinding.answerResult.text =
            String.format(activity.getString(R.string.answer_challenge_answer_correct_number), score)
    }
}
