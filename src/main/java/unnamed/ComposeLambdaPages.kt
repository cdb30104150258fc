package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The pages and states ComposeLambda's branches show, whose bodies are in no first-commit file: each does
// the plain work its branch's call implies.

/** The voice room's page at [index] in [modifier]; [onPage] hears each page shown. */
object IndexedContent {
    @Composable
    fun show(index: Int, modifier: Modifier, onPage: (Int) -> Unit) {
        Box(modifier)
        LaunchedEffect(index) { onPage(index) }
    }
}

/** The rank page's tab titles. */
data class RankGraphState(val titles: List<String> = emptyList())

/** The rank page's actions: the tab chosen. */
class RankGraphActions {
    val selected = mutableIntStateOf(0)

    fun select(index: Int) {
        selected.intValue = index
    }
}

/** The rank page: its tabs over the pager. */
object RankGraph {
    @Composable
    fun graph(state: RankGraphState, pagerState: PagerState, onSelect: (Int) -> Unit, onOther: (Any?) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            RecordsTabs.tabs(pagerState.currentPage, Modifier, onSelect) { state.titles.size }
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> Text(state.titles.getOrElse(page) { "" }) }
        }
    }
}

/** What the level page leaves by. */
class LevelDependencies(val onBack: () -> Unit)

/** The level page's bar: back, the page tabs and its action. */
object LevelTabs {
    @Composable
    fun tabs(currentPage: Int, onTabSelected: (Int) -> Unit, onBack: () -> Unit, onAction: () -> Unit) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("<") }
            Box(Modifier.weight(1f)) { RecordsTabs.tabs(currentPage, Modifier, onTabSelected) { 2 } }
            TextButton(onAction) { Text("?") }
        }
    }
}

/** The room's chat: its messages. */
class LiveChatState(val messageBuffer: MessageBuffer)

object LiveChatList {
    @Composable
    fun chatList(state: LiveChatState, modifier: Modifier, onLongClick: (Any?) -> Unit) =
        NewRoomChatListUiView(state.messageBuffer, modifier, onLongClick)
}

object ChatModifiers {
    fun decorate(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/** The login home page's state: whether its two sign-in buttons may be pressed. */
data class LoginHomeState(val primaryEnabled: Boolean = true, val secondaryEnabled: Boolean = true)

class LoginHomeViewModel : ViewModel() {
    val state = MutableStateFlow(LoginHomeState())
    val actions = MutableStateFlow<Any?>(null)

    fun onAction(action: Any?) {
        actions.value = action
    }
}

object LoginHomeContent {
    @Composable
    fun content(primaryEnabled: Boolean, secondaryEnabled: Boolean, scope: SharedTransitionScope, onAction: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            TextButton({ onAction(0) }, enabled = primaryEnabled) { Text("\u4e00\u952e\u767b\u5f55") }
            TextButton({ onAction(1) }, enabled = secondaryEnabled) { Text("\u624b\u673a\u53f7\u767b\u5f55") }
        }
    }
}

/** The room managers page: its title and the managers listed. */
data class ManagersState(val title: String = "", val managers: List<Any?> = emptyList())

class ManagersViewModel : ViewModel() {
    val state = MutableStateFlow(ManagersState())
    val managers = MutableStateFlow<List<Any?>>(emptyList())

    fun onAction(action: Any?) {
        managers.value = managers.value - action
    }
}

object ManagersContent {
    @Composable
    fun content(state: ManagersState, items: List<*>, onDefault: (Any?) -> Unit, onAction: (Any?) -> Unit) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.size) { index ->
                val item = items[index]
                Row(Modifier.fillMaxWidth().clickable { onDefault(item) }.padding(16.dp)) {
                    Text(item.toString(), Modifier.weight(1f))
                    TextButton({ onAction(item) }) { Text("\u79fb\u9664") }
                }
            }
        }
    }
}

/** The picker page's state: whether its bottom bar is hidden. */
data class MediaPageState(val hideBottomBar: Boolean = false, val gridState: androidx.compose.foundation.lazy.grid.LazyGridState = androidx.compose.foundation.lazy.grid.LazyGridState(), val spanCount: Int = 4)

object MediaBottomBar {
    @Composable
    fun bar(modifier: Modifier, state: BottomBarState, onCompletionClick: () -> Unit) {
        Row(modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { state.onClickPreviewButton.invoke() }, enabled = state.previewButtonClickable) { Text("\u9884\u89c8") }
            Text("${state.selectedImageSize}/${state.maxSelectable}", Modifier.weight(1f), color = Color.White)
            TextButton(onCompletionClick, enabled = state.selectedImageSize > 0) { Text("\u786e\u5b9a") }
        }
    }
}

/** The go-live form's title. */
class PrepareConfig {
    private val titleState = mutableStateOf("")

    fun title(): String = titleState.value

    fun setTitle(value: String) {
        titleState.value = value
    }
}

open class PrepareViewModel : ViewModel() {
    val config = PrepareConfig()
}

class VideoPrepareViewModel : PrepareViewModel()

object PrepareLiveForm {
    @Composable
    fun form(language: String, title: String, modifier: Modifier, onClick: () -> Unit, onSelect: (String) -> Unit) {
        Column(modifier.fillMaxWidth()) {
            androidx.compose.material3.TextField(title, onSelect, Modifier.fillMaxWidth())
            Text(language)
            TextButton(onClick, Modifier.fillMaxWidth()) { Text("\u5f00\u59cb\u76f4\u64ad") }
        }
    }
}

object ClickableIcon {
    @Composable
    fun icon(res: Int, modifier: Modifier, filter: ColorFilter, scale: ContentScale, onClick: () -> Unit) =
        Image(painterResource(res), null, modifier.clickable(onClick = onClick), contentScale = scale, colorFilter = filter)
}

/** One ranking tab's rows. */
data class RankingData(val items: List<Any?> = emptyList())

/** The room's charm and contribution rankings: the tab chosen and each tab's rows. */
data class RoomCharmState(
    val selectedTab: Int = 0,
    val firstTabData: RankingData = RankingData(),
    val secondTabData: RankingData = RankingData(),
    val otherTabData: RankingData = RankingData(),
)

data class RoomContributeState(
    val selectedTab: Int = 0,
    val firstTabData: RankingData = RankingData(),
    val secondTabData: RankingData = RankingData(),
    val otherTabData: RankingData = RankingData(),
)

object RankingList {
    @Composable
    fun list(data: RankingData, modifier: Modifier, onSelect: (Any?) -> Unit) {
        LazyColumn(modifier) {
            items(data.items) { item -> Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp)) }
        }
    }
}

/** The member the VIP dialog's popup shows. */
class MemberPopupHolder(val member: Any?)

object MemberDialogContent {
    @Composable
    fun content(holder: MemberPopupHolder, onDismiss: (Any?) -> Unit, onForceDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(holder.member.toString())
            TextButton({ onDismiss(holder.member) }) { Text("\u786e\u5b9a") }
            TextButton(onForceDismiss) { Text("\u5173\u95ed") }
        }
    }
}

/** A gift that may go in a gift slot. */
data class GiftOption(val id: Int, val name: String, val icon: String)

/** A gift slot: the gift it holds, under [key]. */
data class GiftSlot(val giftId: Int, val key: String, val name: String, val icon: String)

class GiftSlotsViewModel : ViewModel() {
    val slots = MutableStateFlow<Any?>(emptyList<GiftSlot>())
}

/** How a sheet was left. */
data class SheetResult(val value: Any?)

/** Tabs over [currentPage]; [activeIndex] gives their count. */
object RecordsTabs {
    @Composable
    fun tabs(currentPage: Int, modifier: Modifier, onTabSelected: (Int) -> Unit, activeIndex: () -> Int) {
        val count = activeIndex()
        if (count <= 0) return
        TabRow(currentPage.coerceIn(0, count - 1), modifier) {
            for (index in 0 until count) {
                Tab(index == currentPage, { onTabSelected(index) }, text = { Text("${index + 1}") })
            }
        }
    }
}

/** The day's heading over a live-record row; [highlighted] marks today's. */
@Composable
fun DaySumRecordTitle(day: String, highlighted: Boolean) =
    Text(day, Modifier.padding(top = 12.dp), color = if (highlighted) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary)

/** The user page's top-bar icons. */
enum class UserTopBarAction { EDIT, MORE }
