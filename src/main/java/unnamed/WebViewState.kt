/*
 * Holds Compose state for a WebView and exposes methods that page JavaScript calls through the
 * Android JavaScript bridge. Each bridge method logs its input and turns the call into an event
 * object for the optional event handler; when no handler is given, nothing happens. Share and
 * payment calls first URL-decode their argument and then parse it as JSON with an injected Json
 * instance. Bridge calls arrive on a background thread, so navigation is posted to the WebView.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.tencent.mm.opensdk.modelpay.PayReq
import dagger.hilt.android.EntryPointAccessors
import java.net.URLDecoder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * WebView 状态管理类
 * 使用MutableState管理WebView状态
 * 使用Hilt获取Json
 * 
 * @param eventHandler 事件处理器，WebView内发生的事件会通过此回调抛出
 * @param navigationHandler 导航处理器
 */
@Stable
abstract class WebViewState(
    private val eventHandler: ((Any) -> Unit)? = null,
    private val navigationHandler: ((Any) -> Unit)? = null
) {
    private val appContext = DateFormatter.app().applicationContext
    /**
     * The Json instance is pulled from a Hilt entry point on the application context, because the
     * constructor only takes handlers.
     */
    private val json: Json = EntryPointAccessors.fromApplication(appContext, JsonEntryPoint::class.java).json()

    val webView = mutableStateOf<WebView?>(null)

    fun getWebView(): WebView? = webView.value

    val messageQueue = mutableStateListOf<Any>()

    val currentUrl = mutableStateOf("")

    val progress = mutableIntStateOf(0)

    /**
     * Both helpers receive this instance while it is still being constructed, before any subclass
     * initialization has run.
     */
    val jsHandler = JsHandler(this)
    val viewHandler = ViewHandler(this)

    /**
     * 复制文本
     */
    @JavascriptInterface
    fun jsCopyString(data: String?) {
        AppLog.tag("WebViewState")
        AppLog.i("jsCopyString param : $data")
        // A null argument is dropped without raising an event.
        data?.let { eventHandler?.invoke(CopyText(it)) }
    }

    /**
     * 跳转充值页
     */
    @JavascriptInterface
    fun jsJumpRechargePage(params: Any?) {
        AppLog.tag("WebViewState")
        AppLog.i("jsJumpRechargePage param : $params")
        eventHandler?.invoke(RechargePage)
    }

    /**
     * 跳转用户主页
     */
    @JavascriptInterface
    fun jsJumpUserHomepage(data: String?) {
        AppLog.tag("WebViewState")
        AppLog.i("jsJumpUserHomepage param : $data")
        data?.let { eventHandler?.invoke(UserInfo2(it)) }
    }

    /**
     * 请求图片
     */
    @JavascriptInterface
    fun jsRequestImage(params: String) {
        eventHandler?.invoke(RequestImage(params))
    }

    /**
     * 返回上一页
     */
    @JavascriptInterface
    fun jsReturnPrevPage(params: Any?) {
        AppLog.tag("WebViewState")
        AppLog.i("jsReturnPrevPage param : $params")
        // goBack is posted because this runs on the bridge thread. The WebView is read again
        // inside the post in case it was cleared in the meantime.
        getWebView()?.post { getWebView()?.goBack() }
    }

    /**
     * 打开分享
     */
    @JavascriptInterface
    fun jsCallToWebShare(params: String) {
        AppLog.tag("WebViewState")
        AppLog.i("jsCallToWebShare param : $params")
        // A decoding failure is logged and ends the call without an event.
        val decodedData = runCatching { URLDecoder.decode(params, "utf-8") }.getOrElse {
            AppLog.tag("WebViewState")
            AppLog.e(it)
            return
        }
        // An empty JSON object or blank text counts as no share data and is ignored without
        // logging.
        if (decodedData == "{}" || decodedData.isBlank()) return
        runCatching {
            // Parse errors are logged, and only a fully parsed WebShareParams reaches the handler.
            json.decodeFromString(WebShareParams.serializer(), decodedData)
        }.onSuccess {
            eventHandler?.invoke(WebShare(it))
        }.onFailure {
            AppLog.tag("WebViewState")
            AppLog.e(it)
        }
    }

    /**
     * 跳转到直播间
     */
    @JavascriptInterface
    fun jsCallToLiveRoom(data: String) {
        AppLog.tag("WebViewState")
        AppLog.i("jsCallToLiveRoom")
        eventHandler?.invoke(LiveRoomUid(data))
    }

    /**
     * 关闭当前WebView
     */
    @JavascriptInterface
    fun closeCurrentWebView(params: Any?) {
        AppLog.tag("WebViewState")
        AppLog.i("closeCurrentWebView param : $params")
        eventHandler?.invoke(CloseWebView)
    }

    /**
     * 打开分享（带海报）
     */
    @JavascriptInterface
    fun jsCallToWebShareHavePoster(data: String) {
        // Both poster entry points go through handleSharePoster, so they accept the same payload.
        handleSharePoster(data)
    }

    /**
     * 分享海报
     */
    @JavascriptInterface
    fun jsCallOpenSharePoster(data: String) {
        handleSharePoster(data)
    }

    /**
     * 充值跳转微信支付
     */
    @JavascriptInterface
    fun webViewShopToPay(data: String?) {
        AppLog.tag("WebViewState")
        AppLog.i("webViewShopToPay param : $data")
        data?.let {
            val decodedData = URLDecoder.decode(it, "utf-8")
            val payParams = json.decodeFromString<WechatPayParams>(decodedData)
            // Each parsed field is copied onto the WeChat SDK PayReq, which the handler receives
            // to start payment.
            val payReq = PayReq().apply {
                appId = payParams.appId
                partnerId = payParams.partnerId
                prepayId = payParams.prepayId
                nonceStr = payParams.nonceStr
                timeStamp = payParams.timeStamp
                packageValue = payParams.packageValue
                sign = payParams.sign
            }
            eventHandler?.invoke(WechatPay(payReq))
        }
    }

    /**
     * Follows the same decode, skip-empty and parse steps as jsCallToWebShare, but parses
     * SharePosterParam and emits ShareWithPosterData.
     */
    private fun handleSharePoster(params: String) {
        AppLog.tag("WebViewState")
        AppLog.i("handleSharePoster param : $params")
        val decodedData = runCatching { URLDecoder.decode(params, "utf-8") }.getOrElse {
            AppLog.tag("WebViewState")
            AppLog.e(it)
            return
        }
        if (decodedData == "{}" || decodedData.isBlank()) return
        runCatching {
            json.decodeFromString(SharePosterParam.serializer(), decodedData)
        }.onSuccess {
            eventHandler?.invoke(ShareWithPosterData(it))
        }.onFailure {
            AppLog.tag("WebViewState")
            AppLog.e(it)
        }
    }

    companion object
}
