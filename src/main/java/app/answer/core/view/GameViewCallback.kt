/*
 * Callbacks that AnswerView observers receive for game info, loading state, errors, toasts, reward
 * tips, answer results, the day's question list and the give-up outcome. Every method has an empty
 * default, so an observer overrides only the events it handles.
 */
package app.answer.core.view

import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.TotalGameInfoBean

interface GameViewCallback {
    fun showGameInfo(totalGameInfoBean: TotalGameInfoBean) {}

    fun showLoading() {}
    fun hideLoading() {}

    fun showError(message: String?) {}
    fun showToast(message: String?) {}

    fun showRewardTip(tip: String?, code: Int) {}
    fun showAnswerResult(answerResult: AnswerResultBean) {}

    fun showDayList(mDayAnswerListBean: DayAnswerListBean) {}

    fun onGiveUpFailed(msg: String?) {}
    fun onGiveUpSuccess() {}
}
