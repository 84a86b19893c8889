/*
 * Implementations supply the two splash values the app reads.
 */
package app.base.core.factory.config

/** The splash ad's settings: the level from which a splash ad shows, and the splash time in ms. */
interface IAppConfig {
    fun getSplashAdLevel(): Int
    fun getSplashDuration(): Int
}
