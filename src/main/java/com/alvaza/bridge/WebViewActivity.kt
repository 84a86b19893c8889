package com.alvaza.bridge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import cm.lib.tool.CMBaseActivity
import com.alvaza.ui.view.MyToolbar

/**
 * A web page under a toolbar that shows its title.
 */
open class WebViewActivity : CMBaseActivity() {

    open fun pageUrl(): String = intent.getStringExtra(KEY_URL) ?: ""

    open fun pageTitle(): String = intent.getStringExtra(KEY_TITLE) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = findViewById<MyToolbar>(R.id.mt)!!
        toolbar.setTitle(pageTitle())
        toolbar.setOnClickCloseListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        // Links open in this page, not in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(pageUrl())
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
