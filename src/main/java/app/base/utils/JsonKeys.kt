/*
 * Returns each key unchanged, e.g. get("a") gives "a".
 */
package app.base.utils

/**
 * The request keys the config code names through here. Nothing is decoded: a key is used as given.
 */
object JsonKeys {
    @JvmStatic
    fun get(key: String): String = key
}
