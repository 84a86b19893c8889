/*
 * Observer that receives the current ranking bean each time RankingPresenterImpl notifies.
 */
package app.answer.core.presenter

import com.alvaza.answer.bean.IntegralRankingBean

interface RankingView {
    fun showRanking(ranking: IntegralRankingBean)
}
