/*
 * Gives WebViewActivity only its URL, read from AdConfig.questionUrl on each call, and a fixed
 * title.
 */
package com.alvaza.ui.activity

import com.alvaza.bridge.WebViewActivity
import module.base.ad.AdConfig

/**
 * The feedback page: the app's questions page, shown like the other web pages.
 */
class SuggestActivity : WebViewActivity() {

    override fun pageUrl(): String = AdConfig.questionUrl

    override fun pageTitle(): String = "意见反馈"
}
