package unnamed

import android.webkit.JavascriptInterface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What ComposeLambdaWrapper2's bodies and SmsCheckerDialog call and no file held.

/** The monster game as its rule indicator reads it: the rule text, and its rule dialog ([SuspendingOwner.showDialog]). */
interface MonsterGamePlugin : SuspendingOwner {
    val ruleText: State<String>
}

/** The monster game's rule bar: [text]; a tap runs [onRuleClick], its close mark [onClose]. */
@Composable
fun Indicator(text: String, modifier: Modifier?, onRuleClick: () -> Unit, onClose: () -> Unit) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f).clickable(onClick = onRuleClick), color = Color.White, maxLines = 1)
        Text("×", Modifier.clickable(onClick = onClose).padding(horizontal = 8.dp), color = Color.White)
    }
}

/** The paid room's pass prices, one per [ValidityPeriodUnit], as the pay button's text formats them. */
data class PrepareBattleUiState2(val oneTimePrice: String = "", val monthPrice: String = "", val lifetimePrice: String = "")

/** The battle dialog's tab: battle or link. */
enum class InteractionMode { BATTLE, LINK }

/** The battle dialog's intent of a tab chosen. */
data class InteractionModeSelected(val mode: InteractionMode)

/** The battle dialog's tabs (0 battle, 1 link; a tap hands its index to [onSelect]) and its settings button. */
@Composable
fun QuickSelect(selected: Int, modifier: Modifier?, onSelect: (Int) -> Unit, onSettings: () -> Unit) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        listOf("PK", "连线").forEachIndexed { index, label ->
            Text(label, Modifier.clickable { onSelect(index) }, color = if (index == selected) Color.Black else Color.Gray)
        }
        Text("设置", Modifier.weight(1f).clickable(onClick = onSettings), color = Color.Gray)
    }
}

/** The video prepare page's model as its toggle reads it: whether the camera check is on. */
class PrepareLiveViewModel : BaseViewModel2() {
    val detectingVideo = mutableStateOf(false)
}

/** The prepare page's toggle intents: switch the video check, show what it does. */
data object ToggleVideoDetection
data object ShowVideoDetectionInfo

/** The prepare page's video-check switch ([checked]; a tap runs [onToggle]) with its info mark ([onInfo]). */
@Composable
fun PrepareToggle(onToggle: () -> Unit, onInfo: () -> Unit, modifier: Modifier?, checked: Boolean) {
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Switch(checked, { onToggle() })
        Text("?", Modifier.clickable(onClick = onInfo).padding(8.dp))
    }
}

/** A protocol's text in its box; a tap runs [onClick]. */
@Composable
fun ProtocolText(text: String, modifier: Modifier, onClick: () -> Unit) {
    LazyColumn(modifier.clickable(onClick = onClick)) { item { Text(text) } }
}

/** The fans or followed users a relation list shows. */
typealias RelationUiState = List<FoodModel>

/** A relation list: each user's avatar and name; a tap hands the user to [onClick]. */
@Composable
fun RelationList(users: RelationUiState, onClick: (FoodModel) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(users, key = { it.uid }) { user ->
            Row(
                Modifier.fillMaxWidth().clickable { onClick(user) }.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AvatarImage(user.avatar, size = 44.dp)
                Text(user.nickname)
            }
        }
    }
}

/**
 * A web page in a dialog (SmsCheckerDialog): its script reports the check through [onVerifySuccess] and [onVerifyFail],
 * and its request to close the page runs [onDismiss].
 */
class WebDialogState(private val onFinish: () -> Unit, private val onError: (Any?) -> Unit, onDismiss: (Any?) -> Unit) :
    WebViewState({ event -> if (event == CloseWebView) onDismiss(event) }, null) {
    @JavascriptInterface
    fun onVerifySuccess(data: String?) = onFinish()

    @JavascriptInterface
    fun onVerifyFail(message: String?) = onError(message)
}

/** The address a web dialog loads. */
@Composable
fun rememberUrlState(url: String): State<String> = remember(url) { mutableStateOf(url) }

/** [state]'s web view over [modifier], loading [url]'s address; [transparent] leaves its ground clear. */
@Composable
fun WebContent(url: State<String>, state: WebViewState, modifier: Modifier, transparent: Boolean) {
    val view = state.webView.value
    LaunchedEffect(url.value, view) {
        if (transparent) view?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        view?.loadUrl(url.value)
    }
    WebViewComposables.WebView(state, modifier)
}

/** The app's dialog frame as Java calls it: [DialogHost] (a null shape or properties takes its default). */
object ConfirmDeleteDialog {
    @JvmStatic
    fun show(shape: Shape?, filledColor: Long, properties: DialogProperties?, onDismissRequest: () -> Unit, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable { DialogHost(shape ?: RectangleShape, Color(filledColor.toULong()), properties ?: DialogProperties(), onDismissRequest) { ComposableBody(content) } } as (Composer, Int) -> Unit)(composer, changed)
}

/** The supporter dialog's list: the room's supporters by rank. */
data class SupporterUiState(val items: ImmutableList<RankingItemState> = persistentListOf())

/** The supporter dialog's model: its list ([uiState]). */
class SupporterViewModel : BaseViewModel2() {
    val uiState: StateFlow<SupporterUiState> = MutableStateFlow(SupporterUiState())
}

/** The supporter list; a row's tap hands its user id to [onClick]. */
@Composable
fun SupporterContent(state: SupporterUiState, modifier: Modifier?, onClick: (String) -> Unit) {
    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        items(state.items) { item -> RoleCharmRankingRow(item, Modifier.clickable { onClick(item.uid) }) }
    }
}

/** Day, week and month tabs over [content] of the chosen one; a tap loads its period through [onPeriod]. */
@Composable
private fun PeriodTabs(modifier: Modifier?, onPeriod: (Int) -> Unit, content: @Composable (Int) -> Unit) {
    var period by remember { mutableIntStateOf(0) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            listOf("日榜", "周榜", "月榜").forEachIndexed { index, label ->
                Text(label, Modifier.clickable { period = index; onPeriod(index) }, color = if (index == period) Color.Black else Color.Gray)
            }
        }
        content(period)
    }
}

/** The stats page: the chosen period's ranking row; a row's tap hands its user id to [onEvent]. */
@Composable
fun StatsContent(state: StatsState, modifier: Modifier?, onEvent: (Any?) -> Unit, onPeriod: (Int) -> Unit) =
    PeriodTabs(modifier, onPeriod) { period ->
        when (val load = listOf(state.dayStats, state.weekStats, state.monthStats)[period]) {
            is LoadState.Success -> RoleCharmRankingRow(RankingItemState(load.data), Modifier.clickable { onEvent(load.data.id) })
            is LoadState.Error -> Text(load.message.orEmpty())
            LoadState.Loading -> LoadingIndicator(Modifier.fillMaxWidth())
        }
    }

/** The forecast page: the chosen period's forecast row over its detail rows; a tap hands the user id to [onEvent]. */
@Composable
fun ForecastContent(state: ForecastState, modifier: Modifier?, onEvent: (Any?) -> Unit, onPeriod: (Int) -> Unit) =
    PeriodTabs(modifier, onPeriod) { period ->
        when (val forecast = listOf(state.forecastDay, state.forecastWeek, state.forecastMonth)[period]) {
            is ForecastSuccess -> RoleCharmRankingRow(RankingItemState(forecast.data), Modifier.clickable { onEvent(forecast.data.id) })
            is ForecastError -> Text(forecast.message.orEmpty())
            ForecastLoading -> LoadingIndicator(Modifier.fillMaxWidth())
        }
        val details = listOf(state.detailsDay, state.detailsWeek, state.detailsMonth)[period]
        if (details is DetailsSuccess) LazyColumn {
            items(details.items) { item -> RoleCharmRankingRow(RankingItemState(item), Modifier.clickable { onEvent(item.id) }) }
        }
    }

/** ScheduleViewModel's sections as RoleCharmRankScreen shows them (a section that isn't loaded shows no rows). */
fun RoleCharmRankViewState.toScheduleUiState(): ScheduleUiState {
    fun rows(section: SectionState) = (section as? SectionState.Data)?.data?.map { RankingItemState(it) }?.toImmutableList() ?: persistentListOf()
    return ScheduleUiState(period, rows(day), rows(week), rows(month))
}

/** The profile detail's animated section: shown while [visible]. */
data class UserSectionState(val visible: Boolean = false)

/** The profile's gift wall as its row shows it: the lit count ([stats]) and the gifts' icons. */
data class UserGiftWall(val gifts: ItemList = persistentListOf(), val stats: String = "")

/** The profile's personal info (UserInformationFlow.kt's section: birthday, relation, hometown, career). */
@Composable
fun UserInformationFlow(information: UserBirthInfo) = personalInfoSection(information)

/** The profile's extra lines under its gift wall. */
@Composable
fun ProfileExtras(extras: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) { extras.forEach { Text(it) } }
}

/** The battle dialog's prepare page as Java calls it: the tab bar ([header]) over the anchor list ([list]). */
object PrepareBattlePageKt {
    @JvmStatic
    fun PrepareBattlePage(changed: Int, header: (Composer, Int) -> Any?, list: (Composer, Int) -> Any?, composer: Composer, modifier: Modifier?) =
        (@Composable { Column((modifier ?: Modifier).fillMaxWidth()) { ComposableBody(header); ComposableBody(list) } } as (Composer, Int) -> Unit)(composer, changed)
}

/** The battle dialog's search page as Java calls it (unnamed.SearchAnchorScreen; a null [modifier] takes its default). */
object SearchAnchorScreen {
    @JvmStatic
    fun SearchAnchorScreen(searchState: AnchorSearchState, pkState: PkListState, modifier: Modifier?, onSearch: (String) -> Unit, onItemClick: (UiPk) -> Unit, onScanClick: () -> Unit, onRefresh: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { unnamed.SearchAnchorScreen(searchState, pkState, modifier ?: Modifier, onSearch, onItemClick, onScanClick, onRefresh) } as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The battle dialog's settings page as Java calls it (unnamed.SettingsScreen; a null [modifier] takes its default), and
 * the settings page that ScreenLambda 1 restarts ([Content]: a tap goes back through onBack).
 */
object SettingsScreen {
    @JvmStatic @Composable
    fun Content(onBack: () -> Unit, onAction: (Any?) -> Unit, modifier: Modifier) = Box(modifier.fillMaxSize().clickable(onClick = onBack))

    /** The settings page by the modifier first, as ComposableDispatcher's restart (kind 3) calls it; its body is in no file. */
    @JvmStatic @Composable
    fun Content(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)

    @JvmStatic
    fun settingsScreen(settings: UiBattleSettings, modifier: Modifier?, onClose: () -> Unit, onSelect: (Boolean) -> Unit, composer: Composer, changed: Int) =
        (@Composable { unnamed.SettingsScreen(settings, modifier ?: Modifier, onClose, onSelect) } as (Composer, Int) -> Unit)(composer, changed)
}
