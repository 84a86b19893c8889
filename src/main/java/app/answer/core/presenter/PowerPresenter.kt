/*
 * Contract for the daily power count. PowerView observers are notified when power or physical data
 * is requested or refreshed.
 */
package app.answer.core.presenter

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface PowerPresenter : Manager, Observable<PowerView> {

    fun getPower(): Int

    fun isPowerZero(): Boolean

    fun requestPower()

    fun requestPhysical()

    fun requestPowerRefresh()

    fun hasPowerLeft(): Boolean
}
