/*
 * Logs a message id and file URL, then passes both to the page's jsGetFileUrl function by loading
 * a javascript: URL in the bridge's WebView.
 */
package unnamed

class JsFileUrlCallback(private val msgId: String,
                        private val fileUrl: String,
    private val viewModel: ImageShareViewModel) {

    operator fun invoke(): Unit? {
        val message = "Callback JS: tag=${msgId}, url=${fileUrl}"
        AppLog.tag("WebView")
        AppLog.debug(message)
        val js = "javascript:jsGetFileUrl('${jsEscape(msgId)}','${jsEscape(fileUrl)}')"
        // Returns null and calls nothing when the bridge has no WebView.
        return viewModel.jsBridge.webView?.loadUrl(js)

    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun jsEscape(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
}
