/*
 * Holds the server host set at startup and builds HTTPS URLs that end with the application's
 * package name.
 */
package app.config2

import corelib.ServiceLocator

object ServerConfig {

    private var serverHost: String = ""

    fun setServerHost(host: String) {
        serverHost = host
    }

    fun buildUrl(apiPath: String): String {
        return "https://$serverHost$apiPath/${ServiceLocator.getApplication().packageName}"
    }
}
