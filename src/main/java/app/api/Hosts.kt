/*
 * resolve reads the property on every call, so a value set later applies to the next call, and it
 * replaces the named host whole.
 */
package app.api

/**
 * The one setting through which every host the app calls is read. Its default is the host the
 * code names; the system property "bigword.server" (host:port) replaces it, e.g. for runs and tests
 * against a stand-in server. The scheme stays as each caller has it.
 */
object Hosts {

    const val PROPERTY = "bigword.server"

    @JvmStatic
    fun resolve(named: String): String = System.getProperty(PROPERTY) ?: named
}
