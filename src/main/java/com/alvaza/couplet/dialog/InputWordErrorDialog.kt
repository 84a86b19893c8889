/*
 * Tells the player that a fill-in-the-word answer was wrong or timed out. changeEditTextContent
 * fills the blank "( )" in whichever couplet line holds it and passes that line and the blank's
 * index to highlightWord. The cancel button always dismisses, then calls the listener or finishes
 * the activity. View setters need the dialog created first.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.bean.CoupletInputWordQuestion
import com.alvaza.couplet.databinding.DialogInputWordErrorBinding
import app.ui.text.highlightWord

class InputWordErrorDialog(activity: AppCompatActivity) :
    BaseDialog<DialogInputWordErrorBinding>(activity) {

    private var onCancelClickListener: InputWordErrorListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            cancelText.setOnClickListener {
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

    /**
     * Reads bean.up_couplet and bean.down_couplet and returns with no view change if either is
     * empty; a line without "( )" is not changed.
     */
    fun changeEditTextContent(bean: CoupletInputWordQuestion) {
        var upCouplet = bean.up_couplet
        var downCouplet = bean.down_couplet
        if (upCouplet.isEmpty() || downCouplet.isEmpty()) return
        if (upCouplet.contains("( )")) {
            // The index is taken before replacing. The answer starts at that same index, so the
            // position stays valid for highlighting. Example: "A( )B" gives index 1; after replace
            // it is "A星B", and position 1 is passed.
            val leftFillColorPosition: Int = upCouplet.indexOf("( )")
            //例如：答案为“星”字，
            // 将左边的（ ）替换成“星”字，并高亮该位置的字。
            upCouplet = upCouplet.replace("( )", bean.answer)
            val underLine = highlightWord(upCouplet, leftFillColorPosition)

            viewBinding.apply {
                coupletTipText.text = underLine
                coupletTip2Text.text = downCouplet
            }
        }

        // If both lines hold a blank, this block runs second and overwrites both views. The upper
        // line is then shown already filled but without highlighting.
        if (downCouplet.contains("( )")) {
            val rightFillColorPosition: Int = downCouplet.indexOf("( )")
            //例如：答案为“星”字，
            // 将右边的（ ）替换成“星”字，并高亮该位置的字。
            downCouplet = downCouplet.replace("( )", bean.answer)
            val underLine = highlightWord(downCouplet, rightFillColorPosition)

            viewBinding.apply {
                coupletTipText.text = upCouplet
                coupletTip2Text.text = underLine
            }
        }
    }

    fun setOnCancelClickListener(listener: InputWordErrorListener): InputWordErrorDialog {
        onCancelClickListener = listener
        return this
    }

    /**
     * The default true shows the wrong-answer text; false shows the timed-out text.
     */
    fun setTipTextContent(isChoiceError: Boolean = true) {
        if (isChoiceError) {
            viewBinding.errorTip.text = "回答错误"
        } else {
            viewBinding.errorTip.text = "已超时"
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogInputWordErrorBinding {
        return DialogInputWordErrorBinding.inflate(inflater)
    }

    interface InputWordErrorListener {
        fun onCancel()
    }
}
