package app.answer.core.view

import com.alvaza.answer.bean.AnswerBean
import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface AnswerView : Manager, Observable<GameViewCallback> {
    fun showAnswerList(answers: List<AnswerBean>, day: Int)

    fun showCoins(coins: Int)

    fun showNoAnswer()

    fun onAnswerSuccess()
}
