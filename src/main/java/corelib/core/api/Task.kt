/*
 * Subclasses must supply run. onComplete and onMessage are optional hooks that do nothing unless
 * overridden.
 */
package corelib.core.api

import android.os.Message

/**
 * Work for a TaskExecutor: run() in the background, then onComplete() on the main thread.
 * Messages handed to TaskExecutor.postResult arrive in onMessage on the main thread.
 */
abstract class Task {

    abstract fun run()

    open fun onComplete() {}

    open fun onMessage(msg: Message?) {}
}
