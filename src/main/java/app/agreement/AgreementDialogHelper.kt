/*
 * Runs a one-time agreement flow: showOnce calls the privacy step, then the agreement step, and
 * sets a shared flag so later calls return at once.
 */
package app.agreement

import android.content.Context

object AgreementDialogHelper {

    /**
     * Public and static to Java; process-wide, so resetting it lets showOnce run the two steps
     * again.
     */
    @JvmField
    var agreementShown = false

    fun showOnce(context: Context) {
        if (agreementShown) {
            return
        }
        showPrivacyStep(context)
        showAgreementStep(context)
        agreementShown = true
    }

    fun showAgreementStep(context: Context) {
    }

    fun showPrivacyStep(context: Context) {
    }
}
