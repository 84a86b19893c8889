/*
 * Observer callbacks for power updates. Every method has an empty default, so an implementer
 * overrides only what it shows.
 */
package app.answer.core.presenter

import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean

interface PowerView {

    fun showStrength(physical: StrengthBean) {}

    fun showPhysical(physical: PhysicalBean) {}

    fun showPowerState(hasPower: Boolean){}
}
