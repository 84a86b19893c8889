/*
 * Builds API URLs by joining an HTTPS host, the given path and a fixed suffix.
 */
package app.api

object ApiUrls {

    private val API_HOST get() = "https://${Hosts.resolve("api.example")}"

    fun buildUrl(path: String): String {
        return "$API_HOST$path/com.learning.show.bigword"
    }
}
