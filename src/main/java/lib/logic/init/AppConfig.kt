package lib.logic.init

/**
 * The app's settings handed to the base application: host is the named host of the config service
 * (read through app.api.Hosts).
 */
class AppConfig(
    val isMoneyApp: Boolean,
    val host: String,
    val appSecret: String,
    val signKey: String,
    val channel: String,
    val promotion: String,
    val packageType: String,
    val isDebug: Boolean
)
