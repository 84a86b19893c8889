/*
 * Implemented by TaskExecutorImpl and registered for lookup in ServiceLocator.
 */
package corelib.core.api

import android.os.Message

interface TaskExecutor {

    fun execute(task: Task)

    fun postResult(task: Task, msg: Message)
}
