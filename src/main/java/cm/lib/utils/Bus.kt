package cm.lib.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Event bus keyed by string. An observer lives as long as its owner: it is removed when the owner's
 * lifecycle is destroyed. post delivers on the main thread to every observer of the key.
 */
class Bus private constructor() {

    private class Observer(val key: String, val block: (Any?) -> Unit)

    companion object {
        private val observers = CopyOnWriteArrayList<Observer>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * An owner already destroyed adds nothing. Call from the main thread.
         */
        fun observe(owner: LifecycleOwner, key: String, block: (Any?) -> Unit) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val observer = Observer(key, block)
            observers.add(observer)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observers.remove(observer)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        fun post(key: String, value: Any? = null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post { post(key, value) }
                return
            }
            for (observer in observers) {
                if (observer.key == key) observer.block(value)
            }
        }
    }
}
