/*
 * ICMHttp implementation that forwards every argument unchanged to HttpRequestUtil.execute, so its
 * blocking behaviour and its result are that method's.
 */
package corelib.core.api

import app.base.core.service.HttpResponse
import app.util.net.http.HttpRequestUtil

class CMHttp : ICMHttp {

    override fun request(
        url: String,
        body: String?,
        headers: Map<String, String>?,
        connectTimeout: Int,
        readTimeout: Int,
        post: Boolean,
        followRedirects: Boolean
    ): HttpResponse =
        HttpRequestUtil.execute(url, body, headers, connectTimeout, readTimeout, post, followRedirects)
}
