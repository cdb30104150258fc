@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// Names that SwitchLambda6 and LambdaDispatcher4 (merged one-argument lambdas: the room's more menu, its commands, the
// VIP records, the fan club's combos, the days list, the charge sheet …) use and no file declares.

/** Hides the sheet (SwitchLambda6 kind 1) before the picked account is handed on. */
@Suppress("UNUSED_PARAMETER")
fun SheetHideEffect2(sheetState: SheetState, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { sheetHideEffect2(sheetState) }

/** The picked account handed on once the sheet is hidden: DispatchLambda5's kind 4 under this name. */
fun EventDispatchLambda(handler: (Any?) -> Any?, item: AccountItem, kind: Byte): (Throwable?) -> Unit =
    { DispatchLambda5(handler, item, kind).invoke(it) }

/** A completion handler written as a raw Java Function1 (FunctionWrapper): run with the cause as any handler. */
@Suppress("UNCHECKED_CAST")
fun Job.invokeOnCompletion(handler: Function1<*, *>): DisposableHandle = invokeOnCompletion(handler as (Throwable?) -> Unit)

/** Room's AutoClosingSupportSQLiteDatabase.delete body (R8's Q): the delete it runs on the opened database. */
fun roomDelete(table: String, whereClause: String, whereArgs: Array<Any?>, db: SupportSQLiteDatabase): Int =
    db.delete(table, whereClause, whereArgs)

/**
 * material3's BasicTooltip semantics lambda (its internal BasicTooltipKt.d). The body is the library's and no built
 * code reaches it.
 */
@Suppress("UNUSED_PARAMETER")
fun basicTooltipSemantics(label: String, scope: CoroutineScope, state: TooltipState, receiver: SemanticsPropertyReceiver): Nothing =
    throw UnsupportedOperationException("BasicTooltipKt.d")

/** The room's engine ids that a video view binds to (SwitchLambda6 kind 10): the account's uid, as the own preview. */
val AppDependencies.trtcSessionHolder: IncomeScreenState get() = account

/** The room's live whose stream a video view shows (kind 10). */
val AppDependencies.rtmpPushHolder: PlayerStateHolder get() = roomInfo

/** The address a view binds to: the own uid (TrtcSession draws the local preview for it). */
val RoomUser.view: String get() = uid

/** The stream of the live, which the engine only logs. */
val RoomSummary.view: String get() = streamUrl

/** Binds [view] to [address]'s video (the own preview for the own uid) with [mode]. */
fun TrtcSession.bindView(address: String, type: String, mode: VideoScaleMode, view: android.view.View) =
    updateLiveView3(address, type, mode, view)

/** The fan club combos' keys (kind 18): the combo's name. */
fun IndexedListMapper2(kind: Byte): (Any?) -> Any? = { (it as FanBaseCombo).name }

/** The fan club combos' content types. */
typealias GridItemContentType = ListIndexMapper

/** A fan club combo in the grid, the chosen one marked; a tap hands it to [onSelect] (fanClubItems' item). */
class GridItemContent4(
    private val items: List<*>,
    private val selection: FanBaseCombo?,
    private val onSelect: (Any?) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        val item = items[index] as FanBaseCombo
        SelectableContainer(
            selected = item == selection,
            onClick = { onSelect(item) },
            colors = SelectableContainerDefaults.fanClub,
        ) {
            FanBaseComboItem(item)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** Work run against the room's dependencies (SwitchLambda6 kind 14). */
fun interface InitRequest {
    suspend fun run(deps: AppDependencies)
}

/** Runs [request] against [deps] (kind 14). */
@Suppress("UNUSED_PARAMETER")
fun InitCoroutine(request: InitRequest, deps: AppDependencies, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { request.run(deps) }

/** The days list's keys and content types (kind 15): a day item by its id. */
typealias DayItemKey = ItemIndexKey
typealias DayItemContentType = ListIndexMapper

class HeaderKeyFactory(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ShopDayItem).id
}

object DayContentTypeSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The room's more menu's entries (LambdaDispatcher4 kind 11 lays them out, SwitchLambda6 kind 16 dispatches them). */
enum class RoomMenuItem {
    MANAGEMENT, EMPEROR_RECOMMEND, UNION_RECOMMEND, FONT, REPORT, COSTREAM, BLOCK_MESSAGE, SHARE, CHAT_RECORD;

    val uniqueKey: String get() = name
    val contentType: String get() = "RoomMenuItem"
}

/** What the more menu's entries send (kind 16): the audience's more menu's intents, where it has them. */
typealias ManagementCommand = OpenManagementIntent
typealias FontCommand = OpenFontIntent
typealias BlockMessageCommand = OpenBlockMessageIntent
object ReportCommand
object ChatRecordCommand
object CostreamCommand

/** Which of the more menu's optional entries show, and whether co-streaming is on (LambdaDispatcher4 kind 11). */
class RoomMenuState(
    val showManagement: Boolean,
    val showEmperorRecommend: Boolean,
    val showUnionRecommend: Boolean,
    val costreamChecked: Boolean,
    val showChatRecord: Boolean,
)

/** The more menu's cells: no file holds their icons or labels, so each is a plain placeholder and its name. */
object MenuGridItems {
    fun add(scope: LazyGridScope, item: RoomMenuItem, callback: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val onClick = callback as (Any?) -> Any?
        scope.item(key = item.uniqueKey, contentType = item.contentType) {
            Column(Modifier.clickable { onClick(item) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(40.dp).background(Color.LightGray))
                AppText(item.name, Modifier.padding(top = 4.dp))
            }
        }
    }
}

/** The charge sheet's amount row (SwitchLambda6 kind 18): ComposeLambdaDispatcher2's kind 12. */
fun ComposableWrapper(state: ChargeUiState, kind: Byte) = ComposeLambdaDispatcher2(state, kind)

/** The charge sheet's keypad (kind 22): each key goes to [onKey]. */
@Suppress("UNUSED_PARAMETER")
fun ComposableWrapper2(onKey: (Any?) -> Unit, context: android.content.Context, kind: Byte): (LazyItemScope, Composer, Int) -> Unit =
    { _, composer, _ ->
        (@Composable { InputKeyboardComponent(Modifier, onKey) } as (Composer, Int) -> Unit)(composer, 0)
    }

/** The charge sheet's protocol row (kind 23): the recharge protocol; a tap hands it to [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun ComposableWrapper2(state: ChargeUiState, onClick: (Any?) -> Unit, kind: Byte): (LazyItemScope, Composer, Int) -> Unit =
    { _, composer, _ ->
        (@Composable {
            AppText(state.rechargeProtocol, Modifier.clickable { onClick(state.rechargeProtocol) }.padding(16.dp))
        } as (Composer, Int) -> Unit)(composer, 0)
    }

/** The charge sheet's hint row: no file holds its text, so it is an empty row. */
object ChargeSheetSingletons {
    val hintContent: @Composable LazyItemScope.() -> Unit = { Box(Modifier.padding(8.dp)) }
}

/** The injection graph a factory reads its providers from (SwitchLambda6 kind 26). */
val ProviderScope.graph: ProviderOwner get() = owner

/** What a billing request is made with; no file says more of it. */
class BillingRequestParams

val RepositoryComponent.billingParamsProvider: Provider<BillingRequestParams> get() = Provider { BillingRequestParams() }

/** A billing request (kind 26): its two ids, what runs when it ends, and its parameters. */
class BillingRequestHandler(
    val first: String,
    val second: String,
    val onDone: () -> Any?,
    val params: BillingRequestParams,
)

/** An image drawn at an offset (kind 28's combo digits). */
typealias BrushMatrixPair = Pair<Offset, ImageBitmap>

/** The outline a glow border draws (SwitchLambda6's default kind): its paint. */
typealias OutlineStyle = PaintHolder

val PaintHolder.paint get() = outlinePaint

fun OutlineClip.applyClip(canvas: Canvas, outline: Outline, path: Path) = clip(canvas, outline, path)

/** The user-operation dialogs' keys (LambdaDispatcher4 kinds 6 and 7, as SendRequest for kind 5): the user, the room and the user's name. */
class SendCommand(val target: String, val content: String, val options: String)
class SendAction(val target: String, val content: String, val options: String)

/** A user's page as list items (LambdaDispatcher4 kind 8): its header (0) and its profile body (1) on the page's white container. */
class UserItemSection(private val item: UserItem, private val callback: Function1<*, *>, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        val onAction = callback as (Any?) -> Any?
        if (kind == 0) UserProfileHeader(item) { onAction(it) } else WhiteContentContainer { ComposeLambdaWrapper2(item, onAction, 29).invoke() }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The battle's load state that a random multiplayer PK connects with (LambdaDispatcher4 kind 10). */
data class ConnectState(val state: PkMatchQueue)

fun ConnectWork(state: PkMatchQueue) = ConnectState(state)

/** The co-streaming cell (LambdaDispatcher4 kind 11): its checked flag and what a tap sends. */
fun ComposeLambdaCase(flag: Boolean, sender: EventSender, case: Byte) = ComposeLambdaCase(sender as Any?, flag, case)

/** The VIP records page's state (LambdaDispatcher4 kind 12): the summary and the records, each a row. */
class CategoryListState(monthlyCount: Int, permanentCount: Int, val items: List<LazyItem>) :
    VipLogState(monthlyCount, permanentCount)

/** A row's key: [key] of the item at the index. */
class ListKeyByIndex(private val key: (Any) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index]!!)
}

typealias ListContentTypeByIndex = ListItemGetter
typealias ListItemContentByIndex = IndexedItemContent

/** A grid's items (LambdaDispatcher4 kind 13), then placeholders for those still to come. */
typealias ItemCollection = ItemList
typealias GridContentTypeByIndex = ListIndexMapper

/** A grid's item, shown as it is. */
class GridItemContentByIndex(private val items: List<*>) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        AppText(items[index].toString(), Modifier.padding(8.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

object GridComposableSingletons {
    /** A cell still to come: a plain grey box. */
    val placeholderItem: @Composable LazyGridItemScope.(Int) -> Unit = { Box(Modifier.padding(8.dp).size(80.dp).background(Color.LightGray)) }
}

// Names that LambdaDispatcher (list and grid contents, the gift's progress badge, the share sheet, the schedule's
// view model) uses and no file declares.

/** Room's generated insert adapters (the DAOs' kapt-generated _Impl members). The body is the generated code's and no built code reaches it. */
@Suppress("UNUSED_PARAMETER")
fun roomGeneratedInsert(member: String, connection: androidx.sqlite.SQLiteConnection, entity: Any?): Nothing =
    throw UnsupportedOperationException(member)

/** A list's content types (LambdaDispatcher kind 6): the default for every item. */
typealias ListContentTypeMapper = ListIndexMapper

object ListDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** A picking grid's keys (kind 7): the cell's id. */
class GridKeyFactory(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as GridItemData).id
}

typealias GridContentTypeMapper = ListIndexMapper

/** The picking grid's cell (kind 7): LazyGridItemContent over the grid's state. */
fun GridItemContent(items: List<*>, holder: GridStateHolder, onAction: (Any?) -> Any?) = LazyGridItemContent(items, holder, onAction)

/** The wish gifts' keys (kind 8): [key] of the index and the item, as an indexed list keys them. */
class ItemListKeyList(private val key: (Any?, Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])!!
}

/** A wish gift in the picking grid (kind 8): its picture, name and price, the picked one framed; a tap picks it. */
fun ItemListContent(items: ItemList, selected: androidx.compose.runtime.MutableState<Any?>): (LazyGridItemScope, Int, Composer, Int) -> Unit =
    { _, index, composer, _ ->
        (@Composable {
            val item = items[index] as SetWishGiftItem
            val frame = if (selected.value == item) Modifier.background(Color.LightGray) else Modifier
            Column(frame.clickable { selected.value = item }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                remoteImage(item.thumb, Modifier.size(48.dp))
                AppText(item.name)
                AppText(item.price)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

/** Runs [block] in [controller]'s scope (kind 15) and returns at once. */
object CoroutineLauncher {
    fun launch(controller: ShareController, block: suspend CoroutineScope.() -> Unit): Job =
        controller.viewModelScope.launch(block = block)
}

/** Shares to [channel] from [activity] (kind 15). */
@Suppress("UNUSED_PARAMETER")
fun ShareControllerShare(controller: ShareController, activity: android.app.Activity, channel: ShareChannel, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { controller.share(activity, channel) }

/** The schedule's view model as its factory builds it (kind 21): the injection graph that holds its source. */
typealias ScheduleRepository = ApiCaller

class ContentLambda1(val holder: ScheduleGraph)
class ScheduleGraph(val component: ScheduleComponent)
class ScheduleComponent(val repositoryProvider: Provider<ScheduleRepository>)

/** A schedule with no title or mode given: an empty title and the JSON request. */
fun ScheduleViewModel(enabled: Boolean, title: String?, mode: LoadMode?, source: ScheduleRepository) =
    ScheduleViewModel(enabled, title ?: "", mode ?: LoadMode.JSON, source)

/** The item a progress badge tags (DeviceIdQuery's badge): its details' quantity. */
class ProgressItem(val details: ProgressDetails)
class ProgressDetails(val quantity: Int)
