package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

// What TypedDispatchLambda, DispatchLambda9 and TaggedInvoker2 call, which no file of the first commit declares.

/** The web page's file chooser (TypedDispatchLambda kind 3): its view model holds the page's pending callback. */
typealias FileChooserState = ImageShareViewModel

/** A picked file's address (TypedDispatchLambda kind 3); null when nothing was picked. */
class UriHolder(val uri: Uri?)

/** The gift that a gift row stands for (TypedDispatchLambda kind 4 matches its id). */
val GiftItem.detail: GiftItem get() = this

/** A text typed or picked for a form's title (TypedDispatchLambda kinds 6 to 8). */
data class StringEvent(val text: String)

/** The video anchor's going-live dialog takes the text as its title. */
fun DialogState.post(event: StringEvent) {
    title.value = event.text
}

/** The going-live form of ScopedSessionController takes the text as its title. */
fun RefreshOwner.post(event: StringEvent) = textState.setTextLimited(event.text)

/** A form's title text that its page collects (TypedDispatchLambda kind 8). */
class ScopeAwareFlow {
    val text = MutableStateFlow("")

    fun post(event: StringEvent) {
        text.value = event.text
    }
}

/** Why a channel was closed (TypedDispatchLambda kind 9). */
class CloseCause(val cause: CancellationException)

/** A channel with the first error that closed it (TypedDispatchLambda kind 9). */
class ChannelHolder(val channel: SendChannel<*>) {
    var cause: CloseCause? = null
}

/** The guild home's search field: a typed query (TypedDispatchLambda kind 19). */
typealias SearchQuery = QueryChanged

/** A node that draws [painter] under its content (TypedDispatchLambda kind 20). */
class DrawHolder(val painter: Painter)

/** Draws the painter over the whole of [scope]. */
fun Painter.drawInto(scope: DrawScope) = with(this) { scope.draw(scope.size) }

/** How far a counting chat line has come: its count over its target, 0 to 1. */
val TimedEvent.drawSpec: Float get() = if (targetCount <= 0) 1f else (count.toFloat() / targetCount).coerceIn(0f, 1f)

/** Draws a counting chat line's progress (TypedDispatchLambda kind 23): a bar along its bottom. */
object TimedEventRenderer {
    fun draw(scope: DrawScope, progress: Float) {
        val height = 2.dp.value * scope.density
        scope.drawRect(Color(0xFFFFC400), Offset(0f, scope.size.height - height), Size(scope.size.width * progress, height))
    }
}

/** The key and content type lambdas of the lazy lists, under the names the merged lambdas build them by. */
typealias ItemTypeLambda = ItemContentTypeLambda
typealias IndexedKeyLambda = ItemKeyLambda
typealias IndexedContentTypeLambda = ItemContentTypeLambda

/** The content type of a user list's rows (TypedDispatchLambda kind 24): one type for all. */
object ListKeys : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "UserRow"
}

/** Row [index] of a user list (TypedDispatchLambda kind 24, a ListHolder's rows): the user's id. */
fun ItemContentLambda(items: List<*>, holder: ListHolder): (Any?, Any?, Any?, Any?) -> Any? = { _, index, composer, _ ->
    val item = items[(index as Number).toInt()] as SettingsSnapshot
    @Suppress("UNCHECKED_CAST")
    (@Composable { AppText(item.value, Modifier.fillMaxWidth().padding(12.dp)) } as (Composer, Int) -> Unit)(composer as Composer, 0)
    Unit
}

/**
 * Row [index] of DispatchLambda9 kind 5's list: the item, which a tap hands to [onItemClick]; with [showAction]
 * the [actionText] beside it hands the item to [onItemAction].
 */
fun ItemContentLambda(
    items: List<*>,
    actionText: String,
    showAction: Boolean,
    onItemClick: (Any?) -> Any?,
    onItemAction: (Any?) -> Any?,
): (Any?, Any?, Any?, Any?) -> Any? = { _, index, composer, _ ->
    val item = items[(index as Number).toInt()]
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        Row(Modifier.fillMaxWidth().padding(12.dp)) {
            AppText(item.toString(), Modifier.weight(1f).clickable { onItemClick(item) })
            if (showAction) AppText(actionText, Modifier.clickable { onItemAction(item) })
        }
    } as (Composer, Int) -> Unit)(composer as Composer, 0)
    Unit
}

/** The key of DispatchLambda9 kind 5's rows (its kind 9): the item's hash; of the follow grid's recommended rooms (kind 27, ComposeSlotLambda4): the room's id. */
class SelectorLambda(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind.toInt() == 27) (item as FeedItem).id else item.hashCode()
}

/** The content type of DispatchLambda9 kind 5's rows: one type for all. */
object ContentTypeLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "Item"
}

/** The room toolbar's items (DispatchLambda9 kind 2). */
enum class ToolbarItem { HEART, GIFT_ANIM, MIC_QUEUE }

/** Shows or hides the room's heart (DispatchLambda9 kind 2). */
data class HeartToggle(val shown: Boolean)

/** The repository a form's view model is built with (DispatchLambda9 kind 4). */
interface DataRepository

/** A form's view model (DispatchLambda9 kind 4): whether it is editable, its three texts, its repository and what runs when it is done. */
class FormViewModel(
    val editable: Boolean,
    val first: String,
    val second: String,
    val third: String,
    val repository: DataRepository,
    val onDone: () -> Unit,
) : ViewModel()

/** The injection graph that DispatchLambda9 kind 4 reads its repository from. */
class ProviderOwner(@JvmField val component: RepositoryComponent)
class RepositoryComponent(@JvmField val repositoryProvider: Provider<DataRepository>)

/** TaggedInvoker2 kind 0: [handle] builds the MP4 animation view that reports a play's end to the handler. */
interface PlayResultHandler : PlayResultListener {
    companion object {
        fun handle(context: Context, handler: PlayResultHandler): PlaybackHost = PlaybackHost(context).apply { resultListener = handler }
    }
}

/** Builds the user card of [uid] without the go-to-room button (TaggedInvoker2 kind 1). */
fun UserCard(uid: String): UserCard = UserCard(uid, false)

/** The room's on-air user. */
fun UiStateHolder.currentUser(): CoreAnchorInfo = current()

/** A pager source whose page loads [onPageLoaded] hears (TaggedInvoker2 kind 2). */
fun <T : Any> PageLoadingSource(onPageLoaded: SwitchFunction2, pageLoader: suspend (Int) -> ApiResponse<PagedResp<T>>): PageLoadingSource<T> =
    PageLoadingSource({ page: Int -> onPageLoaded(page); Unit }, pageLoader)

/** The guild's streamers, page by page, with no keyword (TaggedInvoker2 kind 2; [completion] is the decompiled lambda's, unused). */
fun SuspendInvokeContinuation(requester: RemoteRequester, completion: kotlin.coroutines.Continuation<*>?): suspend (Int) -> ApiResponse<PagedResp<GuildStreamerItemType>> =
    { page -> requester.api.getGuildStreamers(GuildQueryRequest("", page)) }

/** The PK session's title form (TaggedInvoker2 kind 16), built from the room's environment and the view model's scope. */
typealias LRLFlow = ScopedSessionController

/** A rectangle in fractions of a picture: 0 to 1 from its left and top. */
data class TextureRegion(val x: Float = 0f, val y: Float = 0f, val width: Float = 1f, val height: Float = 1f)

/** Where a PK player's picture is laid in its box (TaggedInvoker2 kind 24). */
data class SizeSpec(val x: Dp, val y: Dp, val width: Dp, val height: Dp)

/** A box's content laid out under its constraints (TaggedInvoker2's last kind); ResultDispatcher kind 22 reads its [timing] and [scale]. */
class ContentHolder2(val content: (LayoutConstraints) -> Any?, val timing: ContentTiming? = null, val scale: Double = 1.0)

/** A box's largest size, in pixels. */
data class LayoutConstraints(val maxWidth: Int, val maxHeight: Int)

object CoreUtils {
    fun withConstraints(content: (LayoutConstraints) -> Any?, constraints: LayoutConstraints): Any? = content(constraints)
}

// What DispatchLambda8's kinds call.

/** An option of a picker (DispatchLambda8 kinds 2 and 3): its id and title. */
data class PickerOption(val id: Int, val title: String)

/** The option picked, and the picked state, as their pages are told (DispatchLambda8 kinds 3 and 4). */
data class OptionPickedCommand(val id: Int, val title: String)
data class StatePickedCommand(val id: Int, val title: String)

/** The socket's HTTP client, once made (DispatchLambda8 kind 6 makes one from the session's timings when there is none). */
class SocketClient(val httpClient: OkHttpClient? = null)

/** The session's timings in milliseconds as the socket's HTTP client is built with them; the connect timeout is the app's. */
val SessionContext.pingInterval: Long get() = pingIntervalMillis
val SessionContext.connectTimeout: Long get() = TimeoutDefaults.connectTimeoutMillis
val SessionContext.readTimeout: Long get() = readTimeoutMillis
val SessionContext.writeTimeout: Long get() = writeTimeoutMillis

/** The guild's streamers whose name holds [keyword], page by page (DispatchLambda8 kind 7; [completion] is the decompiled lambda's, unused). */
fun EndpointPageFetch(keyword: String, service: ApiRepository3, completion: kotlin.coroutines.Continuation<*>?): suspend (Int) -> ApiResponse<PagedResp<GuildStreamerItemType>> =
    { page -> service.api.getGuildStreamers(GuildQueryRequest(keyword, page)) }

/** A command a page hands on as it is (DispatchLambda8 kind 9). */
interface ScreenCommand

/** A list entry tapped, by its key (DispatchLambda8 kind 10). */
data class EntryCommand(val key: String)

/** The text typed (DispatchLambda8 kind 11). */
data class InputTextCommand(val text: String)

/** My premium number as the shop reads it (DispatchLambda8 kind 13): none, or the one held. */
class VipState(val subscription: PremiumSubscription?)

/** A premium number held: its id, how long it holds and its details. */
data class PremiumSubscription(val id: Int, val status: ExpiryStatus, val details: Any?)

/** Renews premium number [id] ([type] 2 is a renewal) with its [details] (DispatchLambda8 kind 13). */
data class PurchaseCommand(val id: Int, val type: Int, val details: Any?)

/** A chat message's text (DispatchLambda8 kind 15). */
data class MessageTextCommand(val text: String)

/** Sets the match queue's state (DispatchLambda8 kinds 17 and 18). */
class ClickWrapper(val onClick: (PkMatchQueue) -> Unit) {
    operator fun invoke(state: PkMatchQueue) = onClick(state)
}

/** A gift of a pick list, by its id (DispatchLambda8 kinds 21 and 22). */
data class GiftEntry(val id: Int)

/** Picks or unpicks gift [id] (DispatchLambda8 kind 22). */
data class GiftToggleCommand(val id: Int)

/** The gift picked on the gift panel (DispatchLambda8 kind 23); once cleared, none is. */
data class GiftPanelSelection(val giftId: Int, val cleared: Boolean = false)

/** The page's focus was cleared, or released (DispatchLambda8 kind 24 and its last kind). */
data object FocusClearedCommand
data object FocusReleasedCommand

/** What holds the command a tap on it sends (DispatchLambda8 kind 26, a banner). */
interface CommandHolder {
    val command: Any?
}
