package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.GridConfigurationScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Names that the common lambdas and dialogs of the first commit call and no file declares: the day list
// of the live record (DaySumListScreenLambda), the received-requests dialog (CombineReceiveDialogs), the
// VIP list rows of LazyItemsContent3, TypedCallback's events, the refresh container's content layer
// (RefreshContainerContent) and the category grid's cells (IndexedItemContent2),
// and ComposableLambda5's field label and rank list footer.

/** The day list's state: the live record's summary days and whether they are being refreshed. */
typealias DayListState = DayRecordState

/** Whether the day list shows its refresh indicator. */
class DayListEmptyState(private val state: DayListState, private val kind: Byte) : () -> Boolean {
    override fun invoke() = state.isRefreshing
}

/** The day list's pull to refresh: it hands the list's refresh on to [onDayClick]. */
class DayKindProvider(private val onDayClick: (() -> Unit) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onDayClick {}
}

/** The day list's rows: one summary card a day, in the state's order. */
class DayListContent(
    private val state: DayListState,
    private val onDayClick: (() -> Unit) -> Unit,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.sumArray) { DaySumRecordComponent(it, onClick = { onDayClick {} }) }
    }
}

/** One request of the received-requests dialog; the dialog hands it back to accept or reject it. */
class RealChangeOp

/** One received request with its two answers: 接受 calls [onAccept] with true, 拒绝 calls [onReject] with true. */
@Composable
fun ReceivedRequestDialogContent(
    request: Any?,
    modifier: Modifier,
    onAccept: (RealChangeOp, Boolean) -> Unit,
    onReject: (RealChangeOp, Boolean) -> Unit,
) {
    val op = request as RealChangeOp
    Row(modifier.padding(16.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
        AppText("拒绝", Modifier.clickable { onReject(op, true) }.padding(12.dp))
        AppText("接受", Modifier.clickable { onAccept(op, true) }.padding(12.dp))
    }
}

/** The received-requests list: a row per request, each with its answers. */
fun LazyListScope.ItemListContent(itemList: ItemList, onReceive: (RealChangeOp) -> Unit, onReject: (RealChangeOp) -> Unit) {
    items(itemList) { request ->
        ReceivedRequestDialogContent(
            request,
            Modifier.fillMaxWidth(),
            { op, accepted -> if (accepted) onReceive(op) else onReject(op) },
            { op, rejected -> if (rejected) onReject(op) else onReceive(op) },
        )
    }
}

/** A row's callback: kind 0 hands the row's item to [body], any other kind to [footer]. */
class ItemLambda(private val body: Function1<*, *>, private val footer: Function1<*, *>, private val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, unused: Any?): Any? = ((if (kind.toInt() == 0) body else footer) as (Any?) -> Any?)(item)
}

object LazyItemViews {
    /** Draws a VIP record ([LazyItem]): its time and price, its description and date; a tap hands it to [onClick], a tap on its price to [onMore]. */
    fun LazyItemRow(item: LazyItem, modifier: Modifier, onClick: (Any?, Any?) -> Any?, onMore: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        (@Composable {
            Row(modifier.clickable { onClick(item, null) }.padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                AppText(item.titleFruit + " " + item.descFruit + " " + item.date)
                AppText(item.priceFruit, Modifier.clickable { onMore(item, null) })
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}

// The events that TypedCallback turns its typed values into (the room settings dialog's switches, the
// search, name, title and input fields, the notice, tag and link texts); whoever takes them reads them.

/** A room message chosen from the list. */
data class RoomMessageAction(val message: RoomMessage<*>)
data class SearchQueryEvent(val query: String)
data class InputTextEvent(val text: String)
data class NameEvent(val name: String)
data class TitleEvent(val title: String)
data class MuteEvent(val enabled: Boolean)
data class PinEvent(val enabled: Boolean)
data class LockEvent(val enabled: Boolean)
data class BanEvent(val enabled: Boolean)
data class HideEvent(val enabled: Boolean)
data class ShowEvent(val enabled: Boolean)
data class SwitchEvent(val enabled: Boolean)
data class NoticeText(val text: String)
data class TagText(val text: String)
/** A text with its link (a link typed in is its own text); the composable LinkText(text, link, onClick) draws one. */
data class LinkText(val text: String, val link: String) {
    constructor(link: String) : this(link, link)
}
/** A step given up (its error is dropped). */
object CancelEvent

object TypedCallbackEvents {
    /** A step that failed (its error is dropped); TypedCallback's error kind sends it. */
    object ErrorEvent
}

/** The refresh container's state as its content lambda (RefreshContainerContent) takes it: an [AppRefreshState]. */
interface IndicatorState

/** The refresh container's content layer: moved down by [maxOffset] dp times the pull, all of it while a refresh or its result shows. */
class IndicatorOffsetBlock(
    private val state: IndicatorState,
    private val pullState: PullToRefreshState,
    private val maxOffset: Float,
    private val kind: Byte,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val fraction = if (state is AppRefreshState.Idle) pullState.distanceFraction.coerceIn(0f, 1f) else 1f
        scope.translationY = with(scope) { maxOffset.dp.toPx() } * fraction
    }
}

/** A menu entry of the category grid (IndexedItemContent2), beside its [Category] cells: its title. */
data class MenuEntry(@JvmField val data: String) : Identifiable {
    override val id: String get() = "menu_$data"
}

/** A category cell: the category's name; a tap hands the category to [onClick]. */
fun CategoryCard(data: CategoryData, onClick: (Any) -> Unit, composer: Composer, changed: Int) {
    (@Composable { AppText(data.id, Modifier.clickable { onClick(data) }.padding(8.dp)) } as (Composer, Int) -> Unit)(composer, changed)
}

/** A menu entry's cell: its title; a tap hands the title to [onClick]. */
fun MenuEntryCard(title: String, onClick: (Any) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    (@Composable { AppText(title, (modifier ?: Modifier).clickable { onClick(title) }.padding(8.dp)) } as (Composer, Int) -> Unit)(composer, changed)
}

/** A stored gift (t_gift), as RefreshListCoroutine hands the gifts to store. */
typealias StoredItem = GiftRow

/** Replaces the stored gifts of the app database behind [handle] with [list], in one transaction. */
suspend fun refreshList(handle: DatabaseHandle2, list: List<StoredItem>) {
    val database = handle.database as atom.core.database.PlatformDatabase
    androidx.room.util.performInTransactionSuspending(database) {
        database.giftDao().deleteGiftsOutside(emptyList())
        database.giftDao().insertGifts(list)
    }
}

/** A form field's label (ComposableLambda5's 验证码). */
@Composable
fun FieldLabel(text: String) = StyledText(text, style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 14.sp))

/** The end of a rank list (ComposableLambda5's kind 14): room under its last row, clear of the navigation bar. */
@Composable
fun RankListFooter() = Spacer(Modifier.fillMaxWidth().navigationBarsPadding().height(12.dp))

// The five composables of ComposableRenderer's shared restart lambda, each in its compiled form (the
// Composer passed by hand, then the changed and default bits), each showing the [text] it is given.

/** A restart lambda's target as ComposableRenderer implements it: (Composer, changed bits) to Unit. */
interface Invoker2 : (Any?, Any?) -> Any?

internal fun showComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)

object TextComposables {
    /** [text] in the primary text colour. */
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int, default: Int) = showComposable(composer, changed) {
        AppText(text, style = TextStyle(LocalAppColors.current.textPrimary, 14.sp))
    }
}

object ButtonComposables {
    /** A button labelled [text]; the restart lambda hands it no action. */
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int, default: Int) = showComposable(composer, changed) {
        AppButton(text, Modifier) {}
    }
}

object IconComposables {
    /** An icon described by [text]: a solid dot in the theme colour. */
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int, default: Int) = showComposable(composer, changed) {
        Box(Modifier.size(24.dp).background(LocalAppColors.current.themeColor, CircleShape).semantics { contentDescription = text })
    }
}

object CardComposables {
    /** A card holding [text]. */
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int, default: Int) = showComposable(composer, changed) {
        Card(Modifier.fillMaxWidth()) { AppText(text, Modifier.padding(12.dp)) }
    }
}

object DividerComposables {
    /** A thin line; the [text] the shared lambda holds is not drawn. */
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int, default: Int) = showComposable(composer, changed) {
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, LocalAppColors.current.textPrimary.copy(alpha = 0.1f))
    }
}

// The targets of ComposableWrapper's shared restart lambda, each a composable of a modifier and one number.

/** The level cards of the user card by the modifier first, as the restart lambda calls them. */
object LevelCardBox {
    @JvmStatic
    @Composable
    fun HostContent(modifier: Modifier, level: Int) = HostLevelCardBox(level, modifier)

    @JvmStatic
    @Composable
    fun UserContent(modifier: Modifier, level: Int) = UserLevelCardBox(level, modifier)
}

object CountLabelKt {
    /** A count, in the theme colour. */
    @JvmStatic
    @Composable
    fun CountLabel(modifier: Modifier, count: Int) =
        AppText(count.toString(), modifier, TextStyle(LocalAppColors.current.themeColor, 12.sp))
}

object CommentTextRow {
    /** A number in the comment row's look. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, value: Int) = Box(modifier) { CommentTextRow(value.toString()) }
}

object ValueText {
    /** A number in the value text's look. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, value: Int) = ValueText(value.toString(), modifier)
}

object IndexedItemKt {
    /** A list item's place, counted from one. */
    @JvmStatic
    @Composable
    fun IndexedItem(modifier: Modifier, index: Int) = AppText("${index + 1}", modifier)
}

object NumberedRowKt {
    /** A row led by its number. */
    @JvmStatic
    @Composable
    fun NumberedRow(modifier: Modifier, number: Int) =
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { AppText("$number.") }
}

object IndexIndicatorKt {
    /** The page at [index], counted from one, in the theme colour. */
    @JvmStatic
    @Composable
    fun IndexIndicator(modifier: Modifier, index: Int) =
        AppText("${index + 1}", modifier, TextStyle(LocalAppColors.current.themeColor, 12.sp))
}

// The project's targets of ComposableContent's restart lambda, in their compiled form (the Composer
// passed by hand, then the changed bits).

/**
 * A bar of the two tabs [first] and [second], [height] dp high; the tab whose text is [selected] shows
 * in bold and the theme colour, and a tap hands the tab's index to [onTabClick].
 */
fun AppTabBar(selected: String, height: Float, first: String, second: String, onTabClick: (Int) -> Unit, composer: Composer, changed: Int) =
    showComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().height(height.dp), verticalAlignment = Alignment.CenterVertically) {
            listOf(first, second).forEachIndexed { index, tab ->
                val chosen = tab == selected
                AppText(
                    tab,
                    Modifier.clickable { onTabClick(index) }.padding(horizontal = 12.dp),
                    TextStyle(
                        if (chosen) LocalAppColors.current.themeColor else LocalAppColors.current.textSecondary,
                        16.sp,
                        if (chosen) FontWeight.Bold else FontWeight.Normal,
                    ),
                )
            }
        }
    }

/** The picture at [url] at [alpha]; a failed load hands the address and its cause to [onError]. */
fun remoteImageWithListener(
    url: String,
    modifier: Modifier,
    alpha: Float,
    contentScale: ContentScale,
    onError: (String, Throwable?) -> Unit,
    composer: Composer,
    changed: Int,
) = showComposable(composer, changed) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        onError = { onError(url, it.result.throwable) },
        contentScale = contentScale,
        alpha = alpha,
    )
}

// What FunctionDispatcher's Java calls through Kotlin: a Duration boxed as an object (Java cannot box
// the value class) and the grid set-up whose members take value classes (mangled names).

object BoxedDuration {
    /** [value] of [unit] as a Duration object (kind 3: 500 ms). */
    @JvmStatic
    fun of(value: Int, unit: DurationUnit): Any = value.toDuration(unit)
}

object GridConfigurations {
    /** Two equal columns of one fraction each, 8 dp between rows and 12 dp between columns. */
    @JvmStatic
    @OptIn(androidx.compose.foundation.layout.ExperimentalGridApi::class)
    fun twoEqualColumns(scope: GridConfigurationScope) = with(scope) {
        column(1.fr)
        column(1.fr)
        gap(8.dp, 12.dp)
    }
}
