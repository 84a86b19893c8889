/*
 * Callback that PolicyMgr invokes once the privacy policy is agreed.
 */
package lib.logic.core.policy.intf

interface IPolicyListener {
    fun onPolicyAgreed()
}
