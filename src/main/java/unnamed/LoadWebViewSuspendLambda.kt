/*
 * Wraps navigator.load(wv) as a suspend block that runs inside a coroutine scope.
 */
package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

private fun loadWebView(navigator: WebViewNavigator, wv: WebView): suspend CoroutineScope.() -> Unit = {
    navigator.load(wv)
}
