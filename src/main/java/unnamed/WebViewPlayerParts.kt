package unnamed

import android.webkit.WebView
import androidx.media3.common.Player

// Names that MultiLambda's bodies call and no file declared: the URL byte encoder, the web view's
// loader and the listeners of the video view.

/** Percent-encoding of a URL's bytes: safe and reserved bytes stand as they are, any other as %XX. */
object UrlCharEncoder {
    val safeBytes: Set<Byte> =
        (('a'..'z') + ('A'..'Z') + ('0'..'9') + "-._~".toList()).map { it.code.toByte() }.toSet()
    val reservedBytes: Set<Byte> = ":/?#[]@!$&'()*+,;=".map { it.code.toByte() }.toSet()

    fun encodeByte(byte: Byte): String = "%%%02X".format(byte.toInt() and 0xFF)
}

/** Hands a created web view to its page's state. */
object WebViewLoader {
    /** [view] becomes [state]'s view; with [reLoad] it loads its page again, else it loads [state]'s address. */
    fun load(reLoad: Boolean, state: WebViewState, view: WebView) {
        state.webView.value = view
        if (reLoad) view.reload() else if (state.currentUrl.value.isNotEmpty()) view.loadUrl(state.currentUrl.value)
    }
}

/** What a video view reports of its player's events. */
interface PlayerEventListener : Player.Listener

/** What a video view reports of its player's progress. */
interface PlayerProgressListener : Player.Listener
