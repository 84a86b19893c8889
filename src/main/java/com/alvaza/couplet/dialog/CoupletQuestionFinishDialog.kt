/*
 * Shows the result at the end of a challenge and offers cancel or continue. Both buttons act only
 * through a listener set with setOnNextClickListener. setScore writes the score into a formatted
 * string resource.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.R
import com.alvaza.couplet.databinding.DialogCoupletFinishChallengeBinding

class CoupletQuestionFinishDialog(val mActivity: AppCompatActivity) :
    BaseDialog<DialogCoupletFinishChallengeBinding>(mActivity) {
    private var finishChallengeListener: FinishChallengeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            cancel.setOnClickListener {
                // apply on a null listener is skipped, so with no listener neither button does
                // anything and the dialog stays open.
                finishChallengeListener?.apply {
                    cancel()
                    dismiss()
                }
            }

            continuePlay.setOnClickListener {
                finishChallengeListener?.apply {
                    onContinue()
                    dismiss()
                }
            }
        }
    }

    fun setOnNextClickListener(listener: FinishChallengeListener): CoupletQuestionFinishDialog {
        finishChallengeListener = listener
        return this
    }


    /**
     * The score fills the placeholder in the string resource, so a score of 8 is inserted as 8.
     * viewBinding must already exist.
     */
    fun setScore(score:Int){
        viewBinding.answerResult.text =  String.format(
            mActivity.getString(R.string.answer_challenge_answer_correct_number),
            score
        )
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogCoupletFinishChallengeBinding {
        return DialogCoupletFinishChallengeBinding.inflate(inflater)
    }

    interface FinishChallengeListener {
        fun onContinue()
        fun cancel()
    }
}
