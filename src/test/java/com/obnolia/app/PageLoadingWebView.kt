package com.obnolia.app

import android.webkit.WebView
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The device's web engine, which Robolectric leaves out: a loaded address is fetched (the backend replacement
 * serves the app's pages), and the page's clients hear it start, reach 100 %, its title and its end.
 */
@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        thread {
            val page = runCatching { URL(url).readText() }.getOrNull()
            view.post {
                webViewClient?.onPageStarted(view, url, null)
                webChromeClient?.onProgressChanged(view, 100)
                page?.let { Regex("<title>(.*?)</title>").find(it) }?.let { webChromeClient?.onReceivedTitle(view, it.groupValues[1]) }
                webViewClient?.onPageFinished(view, url)
            }
        }
    }
}
