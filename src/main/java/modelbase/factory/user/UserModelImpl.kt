/*
 * Delegates to the policy manager from ServiceLocator, so the answer follows the stored agreement
 * and becomes true once agreePolicy has run.
 */
package modelbase.factory.user

import corelib.ServiceLocator
import lib.logic.core.policy.intf.IPolicyMgr

class UserModelImpl : UserModel {
    /** The device-id SDK is used only once the user has agreed to the privacy policy. */
    override fun needShuMeng(): Boolean =
        ServiceLocator.getInstance().createInstance(IPolicyMgr::class.java).isPolicyAgreed()
}
