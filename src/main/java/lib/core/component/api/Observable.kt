/*
 * Lifecycle-scoped listener registration, which ConfigApi extends for ConfigListener.
 */
package lib.core.component.api

import androidx.lifecycle.LifecycleOwner

interface Observable<T> {
    /**
     * The listener is kept until the owner's lifecycle is destroyed.
     */
    fun addListener(owner: LifecycleOwner, listener: T?)
}
