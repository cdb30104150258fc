package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

// What the merged lambdas (ValueMapper, StackActionInvoker) and the reward records' composables read,
// which no file of the first commit declares.

/** The main page's key: the pop predicates (ValueMapper 2, 3 and 5) remove every key above it. */
@Serializable data object NavRouteMain : NavKey

/** The sell page's key, pushed on top by StackActionInvoker 4. */
@Serializable data object SellItemEntry : NavKey

/** The back stack's removeIf test built over a ValueMapper: the same test as ConditionalRemover, under the name this call site gives. */
class ByteSelectorPredicate(block: (Any?) -> Any?, kind: Byte) : ConditionalRemover(block, kind)

/** A validity period as a list keys it (ValueMapper 11 reads [value]). */
data class ValidityPeriodUnit2(val value: Int = 0)

/** A file entry: its [path] (ValueMapper 12 turns it into a [PathSource]). */
data class PathEntry(val path: String)

/** A source read from a file path. */
data class PathSource(val path: String) {
    companion object {
        @JvmStatic fun fromPath(path: String): PathSource = PathSource(path)
    }
}

/** One joiner of a reward round: the avatar and how many times they joined; [value] keys the list (ValueMapper 10). */
data class JoinItemData(val value: String = "", val avatarUrl: String = "", val count: Int = 0)

/** One reward round of the records page: its period, the detail line, the prize image and the joiners ([JoinItemData]); [uuid] keys the page. */
data class RecordItemData(
    val uuid: String = "",
    val period: String = "",
    val detail: String = "",
    val imageUrl: String = "",
    val joined: ItemList = kotlinx.collections.immutable.persistentListOf(),
)

/**
 * The pop test that BackStackPushAction builds before it pushes a details page: like the other pop predicates
 * (LambdaDispatcher6 15 to 26), it removes every key but an [ExcludedNavKey]; [kind] tells which call site made it.
 */
class EntryMatcher(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as NavKey) !is ExcludedNavKey
}

/** The details pages that BackStackPushAction pushes: the item [id] and the [version] it was opened at. */
data class ModelDetailsEntry(val id: String, val version: Float) : NavKey
data class ItemDetailsEntry(val id: String, val version: Float) : NavKey
data class ResultDetailsEntry(val id: String, val version: Float) : NavKey

/** A record of the VIP list drawn as one row (IndexedItemContent): its title, description and date, its price at the end; a tap hands it to [onClick]. */
object LazyItemContent {
    @JvmStatic
    @Composable
    fun render(item: LazyItem, modifier: Modifier?, onClick: (LazyItem) -> Unit) {
        Row(
            (modifier ?: Modifier).clickable { onClick(item) }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.titleFruit, fontSize = 15.sp)
                Text(item.descFruit, fontSize = 12.sp)
                Text(item.date, fontSize = 12.sp)
            }
            Text(item.priceFruit, fontSize = 15.sp)
        }
    }
}

/** The index of the item that a long press (LambdaDispatch 0) or a drag (ActionDispatcher6) moved to. */
data class IndexChangedEvent(val index: Int)

/** The room chat's jump to the newest line (LambdaDispatch 7): the list keeps the newest line at index 0. */
class ScrollLaunch(private val state: androidx.compose.foundation.lazy.LazyListState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.animateScrollToItem(0)
}

/** What ends that jump (LambdaDispatch 7), however it ends: the list no longer scrolls on its own, so [scrolling] is cleared. */
fun ScrollEndCallback(scrolling: androidx.compose.runtime.MutableState<Boolean?>): (Throwable?) -> Unit = { scrolling.value = false }

/** Whether the suite type a Java lambda holds (DispatchCallback 2: the app icon shows on the rail only) is the navigation rail. */
fun isNavigationRail(type: Any?): Boolean = type == androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType.NavigationRail

/** A drawable resource as the Java lambdas draw it (DispatchCallback, UploadMediaPreview): Image's parameters after the resource. */
object ImageComposable2 {
    /** The picture at [uri] (UploadMediaPreview's picked picture). */
    @JvmStatic
    @Composable
    fun uriImage(uri: android.net.Uri, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale) =
        coil3.compose.AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = contentScale)

    @JvmStatic
    @Composable
    fun resourceImage(
        resId: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
        alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
        colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    ) = androidx.compose.foundation.Image(
        androidx.compose.ui.res.painterResource(resId), contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
    )
}

/** One item of the profile's diamond area (DispatchCallback 5 draws its icon). */
class DiamondItem(@JvmField val iconRes: Int)

/** The backend envelope's serializer whose descriptor DispatchLambda7 2 builds (code, msg, alert, data): the lambda reads its [dataSerializer]. */
class ResponseSerializer(@JvmField val dataSerializer: kotlinx.serialization.KSerializer<*>)

/** The recharge grid's item content type (SwitchFunction4 0). */
object ChargeItemKey

/** A config row as a list keys it by its [value] (SwitchFunction4 19). */
data class ConfigEntry(val value: String)

/** A value handed on by its [key] (TaggedInvoker2) and keyed by its hash (SwitchFunction4 20). */
data class KeyHolder(val key: String)

/* The bottom sheet's actions (SwitchFunction4 24): start opens a conversation, stop closes the sheet, a message shows. */
object UiActionStart : UiAction
object UiActionStop : UiAction
class UiActionMessage(val text: String) : UiAction

/** What the fan club page hands its close callback (SwitchFunction4 26): edit, the detail, close, a member's message. */
sealed interface FanClubAction
data class FanClubEditAction(val id: String) : FanClubAction
data object FanClubDetailAction : FanClubAction
data object FanClubCloseAction : FanClubAction
data class FanClubMessageAction(val value: String) : FanClubAction

/* The fan club's pages (ComposableLambdaDispatcher2 5 to 8): a club by [id], the main page, the detail, the edit page of a club. */
@Serializable data class FanClubRouteArgs(val id: String) : NavKey
@Serializable data object FanClubRouteMain : NavKey
@Serializable data object FanClubRouteDetail : NavKey
@Serializable data class FanClubRouteEdit(val id: String) : NavKey

/** A conversation to open (ComposableLambdaDispatcher2 0 shows its [title], the name, over its [subtitle], the user id). */
@Serializable data class ConversationOpenAction(val subtitle: String, val title: String) : NavKey

/** Opens the page [key]: the merged lambdas call the app's navigator by ToastPresenter's name (SwitchFunction4 24, 26). */
fun ToastPresenter.show(key: NavKey) = navigate(key)

/** Closes the top page (SwitchFunction4 24, 26). */
fun ToastPresenter.hide() = back()

/* What DispatchingLambda's branches build and read. */

/** A tap on a stored list's [entry] (DispatchingLambda 0). */
data class EntryClickEvent(val entry: ListEntry)

/** A comment's [content] handed on (DispatchingLambda 4). */
data class CommentEvent(val content: String)

/** The "more" sheet's rows as the room's counts allow them, and the room switch (DispatchingLambda 5). */
data class MenuState(
    val hasPrimary: Boolean,
    val hasSecondary: Boolean,
    val hasExtra: Boolean,
    val secondaryFull: Boolean,
    val enabled: Boolean,
)

/** A switch of the room, off until set. */
class RoomSwitch {
    val enabled = androidx.compose.runtime.mutableStateOf(false)
}

/** A holder's value as DispatchingLambda 5 reads it (RoomStateHolder.current, under config()). */
fun <T> RoomStateHolder<T>.config(): T = current()

/** An opened live's gift: its [present] is what the callback gets (DispatchingLambda 14). */
class OpenLiveGiftDto(val present: Any?)

/** A page source whose pages [block] loads (DispatchingLambda 25): IndexPagingSource under the name that lambda gives it. */
fun <T : Any> PageTest(block: suspend (Int) -> ApiResponse<PagedResp<T>>) = IndexPagingSource(block)

/** The pages of the members of the fan club [fanId] (DispatchingLambda 25), from the club's API; [mode] (0 there) is not read. */
class PageLoadBlock(
    private val fanId: String,
    @Suppress("UNUSED_PARAMETER") mode: Int,
    private val repository: PageRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Int) -> ApiResponse<PagedResp<FanBaseMember>> {
    override suspend fun invoke(page: Int) = repository.api.fetchMembers(MembersRequest(fanId, page))
}

/** A row whose text is taken when tapped: [preferredText], else [fallbackText] (DispatchingLambda 26). */
data class LiveGiftData(val preferredText: String = "", val fallbackText: String = "")

/** The [text] a tap took (DispatchingLambda 26). */
data class TextSelectedEvent(val text: String)

/* What CallbackRunner's branches build and read. */

/** A user looked up by [uid] (CallbackRunner 2 tests it against a query). */
data class Lookup(val uid: String)

/** The equality test that R8 outlined under this name (CallbackRunner 2): whether [query] is [uid]. */
object PublicKeyGenerator {
    fun matches(query: String, uid: String): Boolean = query == uid
}

/** A gift category tab; the tab at the selected index gives its [value] (CallbackRunner 4). */
data class GiftCategoryItem(val value: String)

/** A tick of a timed chat line: its [index] and the line's [time] (CallbackRunner 8). */
data class Tick(val index: Int, val time: Long)

/** A value handed on as it is (CallbackRunner 9). */
data class Wrapper(val value: Any?)

/* A pager's indicator tap: back from the first page, else forward (CallbackRunner 12). */
data object ScrollBack
data object ScrollForward

/** The hub page to open at [key], in place ([inTab] false) or not (CallbackRunner 16). */
data class Anchor(val key: String, val inTab: Boolean)

/** A tap on the team member [id] (CallbackRunner 20). */
data class MemberEvent(val id: String)

/** An entry whose [key] a tap hands on (CallbackRunner 22) as an [EntryItem]. */
data class EntryInfo(val key: String)
data class EntryItem(val key: String)

/** A snapshot whose [value] is handed on (CallbackRunner 24). */
data class Snapshot2(val value: Any?)

/** A choice whose [value] is handed on (CallbackRunner 25). */
data class ChoiceItem(val value: Any?)

/** An animated progress and its [text] (CallbackRunner 28 hands on the text). */
class ProgressAnimator(val text: androidx.compose.runtime.State<Any?>)

/* What ActionDispatcher7 reads. */

/** An item keyed by its [key] (ActionDispatcher7 8 to 10; PredicateActionFunction 3 hashes it). */
data class KeyedItem(val key: String)

/** A list entry and the [value] it holds (ActionDispatcher7 11 reads it as item(), ThunkAction 21 as value). */
class ItemEntry(@JvmField val value: Any?) {
    fun item(): Any? = value
}

/** A held resource that its holder lets go of once it leaves the screen (SwitchInvoker3 kinds 4 and 6 keep it in a ref). */
interface ResourceHandle {
    fun release()
}

/** The dispose of SwitchInvoker3 kind 5: the ref lets go of what it holds. */
class RefClearEffect(private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>) : DisposableEffectResult {
    override fun dispose() {
        ref.element = null
    }
}

/** The dispose of SwitchInvoker3 kind 7: what the ref holds is released, and the ref lets go of it. */
class RefReleaseEffect(private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>) : DisposableEffectResult {
    override fun dispose() {
        (ref.element as? ResourceHandle)?.release()
        ref.element = null
    }
}

/* What LambdaDispatcher3 reads (its kind 5's choice is ChoiceItem). */

/** A suspending step that LambdaDispatcher3's kind 1 runs in its scope before its onDone. */
fun interface LaunchTarget {
    suspend fun run()
}

/** Kind 1's launched block: runs [target]. */
class TargetLaunchBlock(private val target: LaunchTarget) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = target.run()
}

/** A task that LambdaDispatcher3's kind 17 launches after clearing its flag. */
fun interface TaskOwner {
    suspend fun runTask()
}

/** Kind 17's launched block: runs [owner]'s task. */
class TaskLaunchBlock(private val owner: TaskOwner) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.runTask()
}

/** Kind 21's launched block: shows the tooltip of [state]. */
class TooltipStateBlock(private val state: androidx.compose.material3.TooltipState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.show()
}

/** Kind 27's launched block: hides the sheet of [state]. */
class SheetStateBlock(private val state: androidx.compose.material3.SheetState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.hide()
}

/** What shows a bottom sheet and takes it away once it is hidden (LambdaDispatcher3 27). */
fun interface BottomSheetHost {
    fun dismiss()
}

/** Kind 27's completion: once the sheet of [state] is no longer visible, [host] takes it away. */
class SheetCompletionHandler(
    private val state: androidx.compose.material3.SheetState,
    private val host: BottomSheetHost,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) host.dismiss()
    }
}

/** What a page's model loads into its state (LambdaDispatcher3 23). */
fun interface ScreenModel {
    suspend fun load(): Any?
}

/** Kind 23's launched block: [state] takes what [model] loads. */
class StateUpdateBlock(
    private val state: androidx.compose.runtime.MutableState<*>,
    private val model: ScreenModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = model.load()
    }
}

/** The completion of a launched job (LambdaDispatcher3 1 and 21): runs [onDone] however the job ended. */
class CompletionLambda(private val onDone: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDone()
    }
}

/** The gift panel's chosen bag gift, whose id and count kind 3 sends. */
data class GiftPanelState(val gift: BagInfo)

/** A user whose [uid] kind 4 logs. */
data class UserEntry(val uid: String)

/** A chosen value that kind 28 hands on. */
data class SelectionValue(val value: Any?)
