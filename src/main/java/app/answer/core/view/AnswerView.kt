/*
 * Contract for the question game, which AnswerFactory maps to ChallengeMgr. It submits answers,
 * gives up, and loads the day's questions or game info, with GameViewCallback observers receiving
 * the updates.
 */
package app.answer.core.view

import com.alvaza.answer.bean.AnswerBean
import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface AnswerView : Manager, Observable<GameViewCallback> {
    fun submitAnswers(answers: List<AnswerBean>, isTask: Int)

    fun giveUp(isTask: Int)

    fun requestDayQuestions()

    fun requestGameInfo()
}
