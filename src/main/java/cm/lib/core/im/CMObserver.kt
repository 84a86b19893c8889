package cm.lib.core.im

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lib.core.component.api.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners of a manager. Each listener is tied to the lifecycle it was added with and is
 * dropped when that lifecycle is destroyed, so a closed screen is never called back.
 */
open class CMObserver<T> : Observable<T> {

    fun interface Notify<T> {
        fun onNotify(listener: T)
    }

    private val listeners = CopyOnWriteArrayList<T>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A null listener, a listener already added, or an owner already destroyed adds nothing.
     * Call from the main thread (lifecycles are observed there).
     */
    override fun addListener(owner: LifecycleOwner, listener: T?) {
        if (listener == null || listeners.contains(listener)) return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        listeners.add(listener)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listeners.remove(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Calls block for every current listener, on the calling thread.
     */
    fun notifyListener(block: Notify<T>) {
        for (listener in listeners) {
            block.onNotify(listener)
        }
    }

    /**
     * Like notifyListener, but on the main thread.
     */
    fun postNotifyListener(block: Notify<T>) {
        mainHandler.post { notifyListener(block) }
    }
}
