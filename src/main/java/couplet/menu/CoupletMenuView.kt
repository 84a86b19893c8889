package couplet.menu

import lib.core.component.api.Manager
import lib.core.component.api.Observable

/**
 * Listeners attached through Observable receive the callbacks declared in CoupletMenuListener.
 */
interface CoupletMenuView:Manager,Observable<CoupletMenuListener>{
    fun showWordAt(word:String,index:Int)
    fun showAnswer(answer:String)
    fun showLoading()
    fun hideLoading()

}
