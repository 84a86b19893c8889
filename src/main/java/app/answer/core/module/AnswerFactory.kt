/*
 * Holds the single component factory that maps the module's interfaces to their implementations
 * and keeps the Application. The init block builds a fresh map and registers four pairs, so a
 * lookup of PowerPresenter, AnswerView, AdController or RankingPresenter through the CMFactory
 * base resolves to the class named beside it. AnswerSdk.init fills in the Application, and the
 * companion exposes both the shared instance and that Application.
 */
package app.answer.core.module

import android.app.Application
import app.answer.core.ad.AdController
import app.answer.core.presenter.PowerPresenter
import app.answer.core.presenter.PowerPresenterImpl
import app.answer.core.presenter.RankingPresenter
import app.answer.core.presenter.RankingPresenterImpl
import app.answer.core.view.AnswerView
import com.alvaza.answer.core.challenge.ChallengeMgr
import com.alvaza.answer.core.rewardad.RewardAdMgr
import lib.core.component.api.BaseFactory
import lib.core.component.factory.CMFactory

class AnswerFactory : CMFactory() {

    lateinit var application: Application

    init {
        // The map is replaced before any registration, so the four pairs below are its only
        // starting entries.
        mCMFactoryInterfaceMap = HashMap()
        registerInterface(PowerPresenter::class.java, PowerPresenterImpl::class.java)
        registerInterface(AnswerView::class.java, ChallengeMgr::class.java)
        registerInterface(AdController::class.java, RewardAdMgr::class.java)
        registerInterface(RankingPresenter::class.java, RankingPresenterImpl::class.java)
    }

    // Maps an interface to its implementation classes; instances are created lazily (slots start empty).
    fun <T : BaseFactory> registerInterface(clazz: Class<T>, vararg impls: Class<out T>) {
        // This is a plain map put, so registering the same interface again replaces the earlier
        // entry. Each impl gets the null slot at the same index.
        mCMFactoryInterfaceMap[clazz] = CMFactory.Entry(arrayOf(*impls), arrayOfNulls<BaseFactory>(impls.size))
    }

    companion object {

        /**
         * Reads the lateinit property, so it throws until AnswerSdk.init has stored the
         * Application.
         */
        val application: Application get() = instance.application

        @JvmStatic
        fun getInstance(): AnswerFactory = instance

        /**
         * Every getInstance call returns this one object, which is also the object AnswerSdk.init
         * configures.
         */
        private val instance = AnswerFactory()
    }
}
