package app.answer.core.view

import com.alvaza.answer.bean.AnswerBean
import e.a.c.b.h_2
import e.a.c.b.j_2

interface AnswerView : h_2, j_2<GameViewCallback> {
    fun showAnswerList(answers: List<AnswerBean>, day: Int)

    fun showCoins(coins: Int)

    fun showNoAnswer()

    fun onAnswerSuccess()
}
