package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import io.ktor.http.HttpMethod
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/*
 * The invite page's parts that ImageShareViewModel names: its events, the poster list's states, the bridge to the
 * page's script and the helpers it calls.
 */

/** What the invite page asks of its view model (CommandDispatchCoroutine names the events so). */
typealias ShareCommand = ShareEvent

/** Save or share the poster at [imageUrl] through [channel], from [activity]. */
data class SavePosterEvent(val imageUrl: String, val channel: ShareChannel, val activity: Activity) : ShareEvent

/** Ask for a new poster. */
data object CreatePosterEvent : ShareEvent

/** The file chooser's answer: the picked [uri], null when nothing was picked. */
data class FileChooserResultEvent(val uri: Uri?) : ShareEvent

/** A state of the poster list; the name stands for the loading state too. */
sealed interface PosterLoadingState {
    /** The list is loading. */
    companion object Loading : PosterLoadingState
}

/** Nothing asked yet. */
data object PosterIdleState : PosterLoadingState

/** The posters could not be had: [message] says why. */
data class PosterErrorState(val message: String?) : PosterLoadingState

/** The posters ([items]) to choose from. */
data class PosterListState(val items: List<*>) : PosterLoadingState

/** The poster dialog's state. */
data class PosterUiState(val content: PosterLoadingState = PosterIdleState)

/** A route the page asks the app to open ([message] as the page sent it). */
data class WebJsNavIntent(val message: String) : LiveRoomKey

/** A command for the page's script: [name] and its [data]. */
@Serializable
data class JsCommand(val name: String, val data: Map<String, String>)

/** [JsCommand]s as the page reads them. */
object JsFileJsonMapper {
    private val json = Json { encodeDefaults = true }
    fun encode(command: JsCommand): String = json.encodeToString(JsCommand.serializer(), command)
}

/**
 * The bridge between the view model and the page's script: routes the page asks for go to [onNavIntent]; the
 * commands sent to the page wait in [commands] for the page that shows them.
 */
class JsBridge(private val onNavIntent: (LiveRoomKey) -> Unit) {
    private val sent = MutableSharedFlow<String>(replay = 16)
    val commands: SharedFlow<String> = sent.asSharedFlow()

    /** The page's web view while it shows, into which JsFileUrlCallback loads its script calls. */
    var webView: android.webkit.WebView? = null

    fun send(command: String) {
        sent.tryEmit(command)
    }

    fun receive(message: String) = onNavIntent(WebJsNavIntent(message))
}

/** The permissions an image upload needs, and whether they are granted. */
object PermissionChecker {
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** Fetches an image; null when it cannot be had or read. */
object ImageDownloader {
    fun downloadBitmap(url: String): Bitmap? =
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
}

/** [launchSafe] as the invite page's view model calls it. */
fun BaseViewModel2.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchSafe(block)

/** [toAppException] as the invite page's view model names it. */
fun Throwable.toFailureException(): AppException2 = toAppException()

/** Posts to [path] on the app's backend with no body and reads the envelope with its data as [T]. */
suspend inline fun <reified T> ApiClient3.postData(path: String): ApiResponse<T> =
    (this as ApiClientImpl).httpClient.kRequest<T>(method = HttpMethod.Post, path = path)

/** The page links of the app's web pages; as a mapper, a cached post's row as the feed shows it (PagingMapCollector12). */
object PostMapper : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = (item as ThreadItemEntity).toMappedItem()

    /** [url] with [params] added as its query. */
    fun buildUrl(url: String, params: Map<String, String>): String =
        params.entries.fold(Uri.parse(url).buildUpon()) { b, (k, v) -> b.appendQueryParameter(k, v) }.build().toString()
}

/*
 * What the page asks of the app, as IntentHandler takes them: each with the text (uid) it carries.
 */
data object OpenDefaultRoute : LiveRoomKey
data object IgnoredIntent : LiveRoomKey
data class OpenRequest(val uid: String) : LiveRoomKey
data object NoOpIntent : LiveRoomKey
data object Dismiss : LiveRoomKey
data object PassiveIntent : LiveRoomKey
data object DisableAppTheme : LiveRoomKey
data object ShowPosterDialog : LiveRoomKey
data class OpenMessage(val uid: String) : LiveRoomKey
data class SetImageUrl(val uid: String) : LiveRoomKey
data class SetFileCallback(val callback: android.webkit.ValueCallback<Array<out Uri>>?) : LiveRoomKey
data class ShowError(val uid: String) : LiveRoomKey

/** The toast that OpenDefaultRoute shows (its text is in no file). */
object DefaultRoute : ToastBuilder()

/** A toast of [message] (UiMessage's form: its text and whether it is a success). */
fun ToastRequest(message: CharSequence?, flag: Boolean): ToastBuilder = ToastBuilder().apply { this.message = message }

/** A toast of [text] ([title], IntentHandler's second text, is empty there). */
fun ToastMessage(text: CharSequence?, title: String): ToastMessage = ToastMessage().apply { message = text }

/** A nobility card (NobilityTextComposable shows its [label]; ForwardLambda hands on its [items]). */
data class NobilityCardModel(@JvmField val label: String = "", @JvmField val items: List<Any?> = emptyList(), @JvmField val privileges: SectionHeader = SectionHeader(emptySet()))

/** ForwardLambda: the items of a nobility card, handed to its page's callback. */
data class ItemsLoadedEvent(val items: List<Any?>)
