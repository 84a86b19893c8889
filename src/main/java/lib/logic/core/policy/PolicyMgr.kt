/*
 * Keeps the agreement in PrefUtils under one boolean key and passes it on to listeners held in a
 * copy-on-write list.
 */
package lib.logic.core.policy

import app.base.utils.PrefUtils
import lib.logic.core.policy.intf.IPolicyListener
import lib.logic.core.policy.intf.IPolicyMgr
import java.util.concurrent.CopyOnWriteArrayList

class PolicyMgr : IPolicyMgr {

    private val listeners = CopyOnWriteArrayList<IPolicyListener>()

    override fun addListener(listener: IPolicyListener) {
        listeners.add(listener)
        if (isPolicyAgreed()) listener.onPolicyAgreed()
    }

    override fun isPolicyAgreed(): Boolean = PrefUtils.getBoolean(KEY_AGREED, false)

    override fun agreePolicy() {
        PrefUtils.putBoolean(KEY_AGREED, true)
        // Iterates a snapshot, so this loop does not call listeners added while it runs. Each call
        // to agreePolicy notifies the listeners again.
        for (listener in listeners) listener.onPolicyAgreed()
    }

    companion object {
        private const val KEY_AGREED = "policy_agreed"
    }
}
