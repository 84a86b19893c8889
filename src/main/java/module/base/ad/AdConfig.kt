package module.base.ad

/**
 * The app's web page addresses, set by HApplication.initAdConfig.
 */
object AdConfig {
    @JvmField
    var questionUrl: String = ""
}
