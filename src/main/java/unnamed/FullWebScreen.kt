package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import com.tencent.mm.opensdk.modelpay.PayReq
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The web page ([Web2]), over the first commit's [ImageShareViewModel]: [WebScreenContent]'s bar over the view model's address
 * (the page at [url], on the app's hosts, with the session and the device's fields) in the device's WebView, with its load
 * progress; [full] hides the bar. The page's script reaches the app through [WebViewState] ("Android"): its request to close
 * the page goes back, and its poster share (jsCallOpenSharePoster) opens the view model's poster dialog, whose invite posters
 * (api/h5/invited/create_poster) are saved or shared from there.
 */
@Composable
fun FullWebScreen(url: String, full: Boolean, onBack: () -> Unit) {
    val app = LocalContext.current.applicationContext
    val viewModel = viewModel(key = "web-$full-$url") {
        val session = EntryPointAccessors.fromApplication(app, SessionEntryPoint::class.java)
        val uploader = EntryPointAccessors.fromApplication(app, LiveRoomEntryPoint::class.java).uploader()
        ImageShareViewModel(0, 0, url, full, "", "", uploader, AppVersionProvider(app), session.session(), session.apiClient(), ShareHelper(app))
    }
    val share by viewModel.shareState.collectAsStateWithLifecycle()
    val state = remember {
        DefaultFunctionPair({ event ->
            when (event) {
                CloseWebView -> onBack()
                is ShareWithPosterData -> viewModel.handleEvent(PosterDialogState(true))
                else -> Unit
            }
        }, null)
    }
    val view = state.webView.value
    LaunchedEffect(share.url, view) { view?.loadUrl(AppHosts.url(share.url)) }
    // The bar's white address needs a dark ground under it, whatever the page draws.
    Scaffold(topBar = { Box(Modifier.background(Color.Black)) { (WebScreenContent(full, state, onBack, 0) as (Composer, Int) -> Unit)(currentComposer, 0) } }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (state.progress.intValue < 100) LinearProgressIndicator(progress = { state.progress.intValue / 100f }, modifier = Modifier.fillMaxWidth().height(2.dp))
            WebViewComposables.WebView(state, Modifier.fillMaxSize())
        }
    }
    if (share.showPosterDialog) {
        val poster by viewModel.posterState.collectAsStateWithLifecycle()
        Dialog(onDismissRequest = { viewModel.handleEvent(PosterDialogState(false)) }) {
            val content: @Composable () -> Unit = { PosterShare((poster.content as? PosterListState)?.items.orEmpty(), viewModel) }
            (DispatchLambda11(poster, content, 18) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

/**
 * The poster dialog's content: the invite posters as the first commit's pager pages (SwitchLambda2's pager kind, which
 * reports the poster shown) and where the one shown goes (saved to the gallery or shared to WeChat).
 */
@Composable
private fun PosterShare(posters: List<*>, viewModel: ImageShareViewModel) {
    val images = remember(posters) { posters.map { (it as? Map<*, *>)?.get("poster") }.toImmutableList() }
    val pagerState = rememberPagerState { images.size }
    val shown = remember { mutableStateOf<Any?>(null) }
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
    Column(Modifier.background(Color.White).padding(16.dp)) {
        val page = remember(images) { SwitchLambda2(pagerState, { poster: Any? -> shown.value = poster }, images) }
        HorizontalPager(pagerState) { page(this, it) }
        Row {
            listOf("保存图片" to ShareChannel.DOWNLOAD_IMAGE, "微信" to ShareChannel.WECHAT).forEach { (label, channel) ->
                Text(label, Modifier.clickable { (shown.value ?: images.firstOrNull())?.let { viewModel.handleEvent(SavePosterEvent(it.toString(), channel, activity)) } }.padding(12.dp))
            }
        }
    }
}

object WebViewComposables {
    /** The page's web view: scripts on, [state] as its "Android" bridge, its clients reporting address and progress to it. */
    @Composable
    fun WebView(state: WebViewState, modifier: Modifier) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    addJavascriptInterface(state, "Android")
                    webChromeClient = state.jsHandler
                    webViewClient = state.viewHandler
                    state.webView.value = this
                }
            },
            modifier = modifier,
        )
    }
}

/** The page's chrome client: its load progress (0 to 100) into [WebViewState.progress]. */
class JsHandler(private val page: WebViewState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        page.progress.intValue = newProgress
    }
}

/** The page's view client: the address being shown into [WebViewState.currentUrl]. */
class ViewHandler(private val page: WebViewState) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        page.currentUrl.value = url.orEmpty()
    }
}

/** The app's Json for code outside injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface JsonEntryPoint {
    fun json(): Json
}

/** What the page's script asks of the app through [WebViewState]. */
data class CopyText(val text: String) : LiveRoomKey
data object RechargePage : LiveRoomKey
data class RequestImage(val params: String) : LiveRoomKey
data class WebShare(val params: WebShareParams) : LiveRoomKey
data object CloseWebView : LiveRoomKey
data class WechatPay(val req: PayReq) : LiveRoomKey

/** A share the page asks for; the page's fields are read by whoever shares it. */
@Serializable
class WebShareParams

/** A poster share the page asks for. */
@Serializable
class SharePosterParam
