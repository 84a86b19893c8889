/*
 * Reads today's power count from preferences, keyed by DateUtils.dayOf of the current time, caches
 * it and pushes it to every registered PowerView. requestPower and requestPowerRefresh both go
 * through fetchPower and emit a StrengthBean, while requestPhysical emits a PhysicalBean. Each
 * path also sends whether power is left.
 */
package app.answer.core.presenter

import android.util.Log
import app.answer.core.util.DateUtils
import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import app.base.utils.PrefUtils

class PowerPresenterImpl : CMObserver<PowerView>(), PowerPresenter {

    /**
     * The cached count is set only by fetchPower or requestPhysical, so getPower returns 0 and
     * isPowerZero returns true until one of them has run.
     */
    private var power = 0

    override fun isPowerZero(): Boolean {
        return power == 0
    }

    fun fetchPower(type: Int?) {
        power = PrefUtils.getInt(DateUtils.dayOf(System.currentTimeMillis()))
        Log.i("xxx", "getDayPhysicalPower=========${power}")
        notifyListener {
            // hasPowerLeft reads preferences again instead of using the cached field.
            it.showPowerState(hasPowerLeft())
            it.showStrength(StrengthBean(power, 0))
        }
    }

    override fun requestPower() {
        fetchPower(type = 0)
    }

    override fun requestPhysical() {
        power = PrefUtils.getInt(DateUtils.dayOf(System.currentTimeMillis()))
        notifyListener {
            it.showPowerState(hasPowerLeft())
            it.showPhysical(PhysicalBean(power, 0))
        }
    }

    override fun getPower(): Int {
        return power
    }

    override fun requestPowerRefresh() {
        fetchPower(type = 1)
    }

    override fun hasPowerLeft(): Boolean {
        // Power is left while today's stored count is below 10: a count of 9 gives true, and 10
        // gives false.
        return PrefUtils.getInt(DateUtils.dayOf(System.currentTimeMillis())) < 10
    }
}
