@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obnolia.app.App
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

// What the world wealth ranking (WealthyRankScreenKt, its tab content ComposeSectionLambda) reads and calls.

/** The wealth ranking: the selected period tab (0 day, 1 week, 2 month) and each period's rank list, in that order. */
class WealthyRankState(
    @JvmField val selectedTab: Int = 0,
    val first: RankListState = RankListEmpty,
    val second: RankListState = RankListEmpty,
    val third: RankListState = RankListEmpty,
)

/** The wealth ranking's rows per tab, under the name its tab content (ComposeSectionLambda) reads them. */
typealias RankTabs = WealthyRankState

/** The wealth ranking's period tab row, called from Java as RankTabBar.RankTabBar. */
object RankTabBar {
    @JvmStatic
    @Composable
    fun RankTabBar(selected: Int, tabs: ImmutableList<String>, modifier: Modifier?, onSelect: (Int) -> Unit) =
        SegmentedTabUi.renderSegmentedTab(modifier ?: Modifier.fillMaxWidth(0.6f), tabs, selected, onSelect)
}

/** One period's page of the wealth ranking: its rank list, each row with what the user gave after [title]; a tap hands on the user. */
@Composable
fun RankTab(count: RankListState, title: String, onClick: Function1<*, *>, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST") val onEvent = onClick as (Any?) -> Unit
    val state = if (count is SectionData) SectionData(count.items.map { it.copy(score = "$title ${it.score}") }.toImmutableList()) else count
    // Under the list, the first commit's footer: the signed-in user's own row, or 未上榜 (ComposableLambda5 kind 15) while they are not in it.
    val own = (state as? SectionData)?.items?.firstOrNull { it.uid == (ContextInstaller.context as App).session.userId }
    RankListWithUserContainer(
        { RankListComponent(state, Modifier.fillMaxSize()) { user -> onEvent(IdActionRequest(user.uid)) } },
        {
            if (own != null) UserInRankComponent(LoadedUserInRankState(own), Modifier.fillMaxWidth()) { user -> onEvent(IdActionRequest(user.uid)) }
            else Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) { ComposableLambda5(15)(null, null, null) }
        },
        modifier,
    )
}

/** WealthyRankScreen's restart: composes it again with the same arguments. */
class SettingsScreenUpdate(
    val state: WealthyRankState,
    val modifier: Modifier,
    val onTabChange: Function1<*, *>,
    val onEvent: Function1<*, *>,
    val changed: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WealthyRankScreenKt.WealthyRankScreen(state, modifier, onTabChange, onEvent, composer, updateChangedFlags(changed or 1))
}

// Names that DispatchLambda6 (the lists' and grids' merged one-argument lambdas) and ContentSwitchLambda (the
// rank list's, rewards' and draw prize's states) use and no file declares; each holds only what they call.

/** What ContentSwitchLambda's pages hand a tapped item to (a row's, a reward's or a guild's one-argument callback). */
typealias Content3 = (Nothing) -> Unit

/** The rank list's error line, by the names ContentSwitchLambda gives its arguments. */
@Composable
fun SimpleErrorText(modifier: Modifier, message: String) = SimpleErrorText(message, modifier)

/** A page still loading: the app's loading indicator over the space [modifier] gives. */
@Composable
fun PageLoadingIndicator(modifier: Modifier) = LoadingIndicator(modifier = modifier)

/** The rewards loaded ([list], [RewardItemData]s), as ContentSwitchLambda's rewards page shows them. */
class RewardsLoaded(val list: ItemList) : RewardsState

/** The rewards' grid: the first commit's reward grid, its claim handed to [itemContent]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RewardGrid(rewards: ItemList, itemContent: Content3) = RewardGrid(items = rewards, onAction = itemContent as (DrawPrizeAction) -> Unit)

/** The draw prize page's states beside [DrawPrizeState.Loading] and [DrawPrizeState.Idle]: failed (a placeholder), the drawn list ([ListSuccessResult]) and loading. */
data object DrawPrizeLoading : DrawPrizeState
data object DrawPrizeEmpty : DrawPrizeState

/** The prizes drawn: the first commit's reward grid, its claim handed to [itemContent]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DrawPrizeGrid(rewards: List<*>, itemContent: Content3) = RewardGrid(items = rewards as ItemList, onAction = itemContent as (DrawPrizeAction) -> Unit)

/** The guild choice in a sheet: the guild lists (the guild list's view model), a guild's join handed to [itemContent]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(modifier: Modifier, itemContent: Content3) =
    SettingsScreen(hiltViewModel<ListViewModel>().uiState.collectAsStateWithLifecycle().value, modifier, itemContent as (Any?) -> Unit)

/** The nobility card's vehicle cell (DispatchLambda6 kind 0, ScreenComposableLambda kind 7): the card; a tap runs [onClick]. */
@Composable
fun VehicleSection(card: NobilityCardModel, onClick: () -> Any?) = NobilityCardComponent(card, Modifier.clickable { onClick() })

/** A list's row: the item at the index, shown as it is; a tap hands it to [onClick] (DispatchLambda6 kinds 1 and 22). */
class TextRowContent(private val items: List<*>, private val onClick: Function1<*, *>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        AppText(items[index].toString(), Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?)(items[index]) }.padding(16.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** Kind 1's rows: the list's items; a tap hands the item to [callback]. */
fun ListItemContent(list: ItemList, listState: ListState, callback: Function1<*, *>) = TextRowContent(list, callback)

/** Kind 1's content type: the class of the list's item at an index. */
fun ItemKeyFactory(list: ItemList): (Int) -> Any? = { index -> list[index]?.javaClass?.name }

/** Kind 22's rows: the holder's entries; a tap hands the entry to [callback]. */
fun ListItemContentTwo(entries: List<*>, text: String, callback: Function1<*, *>) = TextRowContent(entries, callback)

/** Kind 22's content type: [selector] of the entry at an index. */
class ListKeyFactory(private val selector: Function1<*, *>, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (selector as (Any?) -> Any?)(items[index])
}

/** Kind 25's rows: the logged accounts, each as [AccountData] draws it, the one signed in ([selectedId]) marked. */
class AccountListContent(private val accounts: ItemList, private val selectedId: String, private val callback: Function1<*, *>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        val account = accounts[index] as UiAccount
        AccountData(account, account.uid == selectedId, callback as (Any?) -> Any?)
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** Kind 25's keys: the account's uid at an index (the key creator names no field of it). */
class KeyMapperThree(private val creator: KeyCreator, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (items[index] as UiAccount).uid
}

/** Kind 25's content type: every account row is one type. */
class TypeMapperThree(private val creator: KeyCreator, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "Account"
}

/** Kind 15's rows: the rank list's item at the index with the list's [modifier]; a tap hands its user to [callback]. */
class RankSectionItemContent(private val items: List<*>, private val modifier: Modifier, private val callback: Function1<*, *>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        val item = items[index] as RankingItemState
        RoleCharmRankingRow(item, modifier.clickable { (callback as (Any?) -> Any?)(RankUser(item.uid)) })
    } as (Composer, Int) -> Unit)(composer, 0)
}

fun SectionItemContent(items: List<*>, modifier: Modifier, callback: Function1<*, *>) = RankSectionItemContent(items, modifier, callback)

/** Kind 15's keys: [keyMapper] of the item at an index. */
class ItemKeyMapperAdapter(private val keyMapper: ValueMapper, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyMapper(items[index]) as Any
}

/** Kind 15's content type: [typeMapper] of the item at an index. */
class ItemTypeMapperAdapter(private val typeMapper: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeMapper(items[index])
}

/** A rank row's content type: its class. */
object TypeMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass?.name
}

/** Kind 8's keys and content types: [factory] of the medium at an index. */
class ItemKeyMapper(private val factory: KeyFactory, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = factory(items[index])
}

class ItemTypeMapper(private val factory: KeyFactory, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = factory(items[index])
}

/** Kind 8's cells: the picker's medium at the index; a tap hands it to [callback]. */
class GridItemContent3(private val items: List<MatisseMediaItem>, private val state: CaptureState, private val callback: Function1<*, *>) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        MediaItem(Modifier, items[index], callback as (MatisseMediaItem) -> Unit, callback as (MatisseMediaItem) -> Unit)
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** A load's two results (kind 3 hands them to its callback when the load succeeded, before the load ends). */
interface Supplier2

class SuccessEvent(val first: Supplier2, val second: Supplier2)

/** The liquid tabs' drag state's scope, which its snap to a tab runs on (kind 7). */
val SpringDragState.coroutineScope: CoroutineScope get() = scope

/** The liquid tabs' release (kind 7): the panel's offset springs back to rest. */
class AnimationRunner(private val animatable: Animatable<*, *>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable as Animatable<Float, AnimationVector1D>).animateTo(0f, spring(1f, 300f, 0.5f))
    }
}

/** The game a text change opens (kind 14): its address ([ActionTextChange.key]) and its ratio ([ActionTextChange.text]). */
val ActionTextChange.gameId: String get() = key
val ActionTextChange.gameName: Float get() = text

/** The chat line a value change opens the live chat with (kind 14). */
val ActionValueChange.message: String get() = value

/** A share of [target] (kind 14 opens its page). */
data class ActionShare2(val target: Any?) : NavEvent

/** The page kind 14 opens on ActionEditName. */
@Serializable
data class NavRouteLogin(val flag: Boolean) : NavKey

/** The paged list's empty text after 您现在暂无 (kind 16). */
val EmptyState.label: String get() = ""

/** The animation parser's log level for a failed download (kind 18). */
object CacheTag {
    const val logLevel = Log.ERROR
}

/** A failed download of an animation (kind 18): logged under [tag], and the parse's callback told it failed. */
fun AppContextHolder.Companion.reportFailure(exception: Exception, entry: CacheEntry, tag: String) {
    Log.println(CacheTag.logLevel, tag, exception.toString())
    entry.onError()
}

/** The component a view model's factory runs in (kind 23): its singletons' providers. */
class ComponentScope(val component: Component) {
    class Component(val singletons: Singletons)
    class Singletons(val apiServiceProvider: Provider<*>)
}
