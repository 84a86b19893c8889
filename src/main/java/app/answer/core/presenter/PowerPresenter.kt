package app.answer.core.presenter

import e.a.c.b.h_2
import e.a.c.b.j_2

interface PowerPresenter : h_2, j_2<PowerView> {
    companion object

    fun getPower(): Int

    fun isPowerZero(): Boolean

    fun requestPower()

    fun requestPhysical()

    fun requestPowerRefresh()

    fun hasPowerLeft(): Boolean
}
