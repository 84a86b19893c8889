/*
 * Global mutable settings. Until the application assigns them, readers see empty strings, false
 * and a null signKey.
 */
package module.base.ad

/**
 * The app's ad and web settings, filled by the application at start.
 */
object AdConfig {
    var host = ""
    var appPackage = ""
    var appSecret = ""
    var channelCode = ""
    var packageType = ""
    var channel = ""
    var promotion = ""
    var questionUrl = ""
    var privacyUrl = ""
    var userAgreementUrl = ""
    var initDone = false
    var signKey: String? = null
}
