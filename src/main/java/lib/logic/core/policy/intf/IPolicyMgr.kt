/*
 * Registered in ServiceLocator with PolicyMgr. UserModelImpl reads isPolicyAgreed to answer
 * needShuMeng.
 */
package lib.logic.core.policy.intf

/**
 * The user's answer to the privacy policy. Agreeing is kept, so it is asked only until agreed once.
 */
interface IPolicyMgr {

    /** A listener added after the policy was agreed is told at once. */
    fun addListener(listener: IPolicyListener)

    fun isPolicyAgreed(): Boolean

    /** Keeps the agreement and tells the listeners. */
    fun agreePolicy()
}
