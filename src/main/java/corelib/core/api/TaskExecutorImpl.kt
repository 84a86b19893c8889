/*
 * Runs each task on a shared cached pool and hands its callbacks to the main thread through a
 * main-looper Handler.
 */
package corelib.core.api

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutorImpl : TaskExecutor {

    override fun execute(task: Task) {
        background.execute {
            task.run()
            // Posted only after run returns, so onComplete sees the work finished. Messages sent
            // from run with postResult arrive before it.
            onMain { task.onComplete() }
        }
    }

    override fun postResult(task: Task, msg: Message) {
        onMain { task.onMessage(msg) }
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        // Daemon threads, so an idle pool never keeps the process alive.
        private val background: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "task-executor").apply { isDaemon = true }
        }
    }
}
