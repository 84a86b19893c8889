/*
 * Keeps one ranking bean and pushes it to every RankingView after each score update.
 */
package app.answer.core.presenter

import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.IntegralRankingBean

class RankingPresenterImpl : CMObserver<RankingView>(), RankingPresenter {

    private var ranking: IntegralRankingBean? = null

    override fun updateScore(score: Int) {
        // The first update builds a bean that holds only the score; later updates copy the
        // existing bean and change only user_score.
        ranking = ranking?.copy(user_score = score) ?: IntegralRankingBean(null, null, null, score, null)
        notifyRanking()
    }

    /**
     * Sends nothing while ranking is null, which is the case before the first updateScore.
     */
    fun notifyRanking() = notifyListener { listener ->
        ranking?.let { listener.showRanking(it) }
    }
}
