package app.answer.core.presenter

import e.a.c.b.h_2
import e.a.c.b.j_2

interface RankingPresenter : h_2, j_2<RankingView> {

    fun updateScore(score: Int)
}
