/*
 * Two text helpers for the couplet screen: highlightWord colours one character of a string, and
 * limitInputLength replaces an EditText's filters with a length filter followed by the Han-only
 * filter, both with the same maximum, so any filter set earlier is dropped.
 */
package app.ui.text

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.alvaza.couplet.R
import lib.core.utils.StringUtils

/**
 * <p>文件描述: 对联界面，文本处理工具<p>
 */

/**
 * <p>高亮字符串中的一个字符的方法</p>
 *
 * @param targetString - 目标字符串
 * @param index - 高亮索引
 */
fun highlightWord(targetString:String, index:Int):SpannableString{
    // With "abcd" and index 2 the span covers 2 until 3, colouring "c".
    val spannableString = SpannableString(targetString)
    // index must lie in 0 until targetString.length, or setSpan throws. EXCLUSIVE_INCLUSIVE makes
    // text inserted right after the character take the highlight colour.
    spannableString.setSpan(ForegroundColorSpan(StringUtils.getColor(R.color.color_couplet_answer_word_text)),
        index,
        index + 1,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    return spannableString
}

/**
 *  限制输入框字数的方法
 *
 * @param maxLength - 最大字符数
 */
fun EditText.limitInputLength(maxLength:Int){
    //限制字数
    filters = arrayOf<InputFilter>(InputLengthFilter(maxLength),InputWordFilter(maxLength))
}
