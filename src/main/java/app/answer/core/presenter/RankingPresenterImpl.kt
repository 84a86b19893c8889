package app.answer.core.presenter

import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.IntegralRankingBean

class RankingPresenterImpl : CMObserver<RankingView>(), RankingPresenter {

    private var ranking: IntegralRankingBean? = null

    override fun updateScore(score: Int) {
        ranking?.user_score = score
        notifyRanking()
    }

    fun notifyRanking() = notifyListener { listener ->
        ranking?.let { listener.showRanking(it) }
    }
}
