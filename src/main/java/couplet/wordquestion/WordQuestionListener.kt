/*
 * Callbacks reporting either a loaded word-question list or that none was obtained.
 */
package couplet.wordquestion

import com.alvaza.couplet.bean.CoupletInputWordQuestionList

interface WordQuestionListener {
    /**
     * 获取数据成功
     */
    fun onQuestionList(mData: CoupletInputWordQuestionList)

    /**
     * 获取数据失败
     */
    fun onQuestionEmpty()
}
