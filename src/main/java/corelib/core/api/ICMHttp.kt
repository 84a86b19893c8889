/*
 * Blocking HTTP contract that the ServiceLocator resolves to CMHttp. Headers and body may be null,
 * and the response is returned to the calling thread.
 */
package corelib.core.api

import app.base.core.service.HttpResponse

interface ICMHttp {

    /**
     * Sends body (form-encoded) to url and waits for the answer; call it off the main thread.
     * post false sends body as the query of a GET.
     */
    fun request(
        url: String,
        body: String?,
        headers: Map<String, String>?,
        connectTimeout: Int,
        readTimeout: Int,
        post: Boolean,
        followRedirects: Boolean
    ): HttpResponse
}
