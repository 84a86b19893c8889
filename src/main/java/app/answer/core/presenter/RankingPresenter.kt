/*
 * Contract for storing the user's score and notifying RankingView observers of the resulting
 * ranking.
 */
package app.answer.core.presenter

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface RankingPresenter : Manager, Observable<RankingView> {

    fun updateScore(score: Int)
}
