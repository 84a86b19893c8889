/*
 * Implements HttpService on HttpRequestUtil: request posts the params form-encoded with the
 * caller's headers, follows redirects and uses 12000 ms timeouts, and requestAsync runs that same
 * call on this instance's own executor.
 */
package app.base.core.service

import app.util.net.http.HttpRequestUtil
import corelib.core.api.Task
import corelib.core.api.TaskExecutorImpl

class HttpServiceImpl : HttpService {

    private val executor = TaskExecutorImpl()

    override fun request(url: String, params: Map<String, String>?, headers: Map<String, String>?): HttpResponse {
        return HttpRequestUtil.execute(
            url, HttpRequestUtil.buildParams(params ?: emptyMap()), headers,
            HttpRequestUtil.TIMEOUT, HttpRequestUtil.TIMEOUT, true, true
        )
    }

    override fun requestAsync(
        url: String,
        params: Map<String, String>?,
        headers: Map<String, String>?,
        payload: Any?,
        callback: RequestCallback
    ) {
        executor.execute(object : Task() {
            // Written in run and read in onComplete, so this relies on the executor calling run
            // first; the callback always gets a response, since execute turns failures into code
            // 0.
            private lateinit var response: HttpResponse

            override fun run() {
                response = request(url, params, headers)
            }

            override fun onComplete() {
                callback.onResult(url, params, payload, response)
            }
        })
    }
}
