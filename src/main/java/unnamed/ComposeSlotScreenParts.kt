package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.background
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Names that ComposeSlot2's screen contents call and no file declares. The certification agreement rows (kinds 8, 14
// and 27, which DispatchLambda10 builds) take the certification pages' states and events (LiveCertPageParts.kt);
// the rest are written from their callers in ComposeSlot2.

/** A value computed by composable [content] where the caller holds the Composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composedValue(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/** The agreement rows' states: the audio, party and video certification forms. */
typealias RadioAuthState = RadioUiState
typealias PartyAuthState = PartyUiState
typealias VideoAuthState = VideoUiState

/** The agreements a certification form links: the form page's [UiState]. */
typealias AgreementLinks = UiState

val UiState.liveUrl: String get() = liveAgreement
val UiState.anchorUrl: String get() = anchorAgreement
/** The form names no third agreement. */
val UiState.extraTitle: String get() = ""
val UiState.extraUrl: String get() = ""

/** The agreement text's links: each title that occurs in the text and the address it opens. */
object LinkTables {
    fun of(pairs: Array<Pair<String, String>>): Map<String, String> = pairs.filter { it.first.isNotEmpty() }.toMap()
}

/** A checkbox and the agreement text whose linked titles open their address. */
object AgreementCheck {
    @Composable
    fun show(agreed: Boolean, text: String, links: Map<String, String>, modifier: Modifier?, primary: Color, fontSize: Long, onCheck: Function1<*, *>, onLink: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val check = onCheck as (Boolean) -> Any?
        @Suppress("UNCHECKED_CAST") val link = onLink as (String) -> Any?
        Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed, { check(it) })
            Row {
                var rest = text
                for ((title, url) in links) {
                    val at = rest.indexOf(title)
                    if (at < 0) continue
                    if (at > 0) Text(rest.substring(0, at))
                    Text(title, Modifier.clickable { link(url) }, color = primary)
                    rest = rest.substring(at + title.length)
                }
                if (rest.isNotEmpty()) Text(rest)
            }
        }
    }
}

/** The audio form's agreement row: 12 checks, 10 opens a link. */
class EventActions(private val onEvent: Function1<*, *>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val send = onEvent as (Any?) -> Any?
        when (kind.toInt()) {
            7 -> (value as? String)?.let { send(AccountTyped(it)) }
            8, 12 -> send(if (kind.toInt() == 8) PwdLoginEvent.Agree(value as Boolean) else ProtocolChecked(value as Boolean))
            else -> send(OpenAgreement(value as String))
        }
    }
}

/** The party form's agreement row: 23 checks, 24 opens a link. */
class PartyHandlers(private val onEvent: Function1<*, *>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val send = onEvent as (Any?) -> Any?
        if (kind.toInt() == 23) send(ProtocolChecked(value as Boolean)) else send(OpenAgreement(value as String))
    }
}

/** The video form's agreement row (6 checks, 4 opens a link) and the VIP prices (7 the monthly, 8 the permanent). */
class EventHandlers(private val onEvent: Function1<*, *>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val send = onEvent as (Any?) -> Any?
        when (kind.toInt()) {
            6 -> send(ProtocolChecked(value as Boolean))
            4 -> send(OpenAgreement(value as String))
            7 -> send(VipPriceChanged(true, value))
            else -> send(VipPriceChanged(false, value))
        }
    }
}

/** The account typed on the password login page. */
data class AccountTyped(val account: String)

/** The password typed on the password login page. */
data class PasswordTyped(val password: String)

/** A VIP price row's change: [monthly] or the permanent one, its switch ([value] a Boolean) or its price. */
data class VipPriceChanged(val monthly: Boolean, val value: Any?)

/** Whether the soft keyboard is shown. */
object ImeVisibility {
    @Composable
    fun state(): State<Boolean> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
}

/** A login page's title. */
object LoginTitle {
    @Composable
    fun show(modifier: Modifier, title: String) = Text(title, modifier, fontSize = androidx.compose.ui.unit.TextUnit(24f, androidx.compose.ui.unit.TextUnitType.Sp))
}

/** The keyboard's next key: the focus moves to the next field. */
class FocusActions(private val manager: FocusManager, private val kind: Byte) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        manager.moveFocus(FocusDirection.Down)
    }
}

/** The keyboard's done key on the password: the keyboard hides and the login is sent. */
class KeyboardDoneHandler(private val controller: SoftwareKeyboardController?, private val onEvent: Function1<*, *>, private val kind: Byte) : (KeyboardActionScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
        (onEvent as (Any?) -> Any?)(PwdLoginEvent.Login)
    }
}

/** The login button: the keyboard hides and the login is sent. */
class KeyboardClickHandler(private val controller: SoftwareKeyboardController?, private val onEvent: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        controller?.hide()
        (onEvent as (Any?) -> Any?)(PwdLoginEvent.Login)
    }
}

/** The forgotten-password button. */
class NavigateHandler(private val onEvent: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(PwdLoginEvent.ForgotPassword)
    }
}

/** Whether the login may be sent: an account and a password typed. */
class StateCalculations(private val state: PwdLoginState, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = state.account.text.value.isNotEmpty() && state.password.text.value.isNotEmpty()
}

/**
 * The password typed on the login page ([state] a [PwdLoginState], kind 24), or the premium numbers' grid ([state] a
 * [PremiumNumState], kind 20): one cell per number, a tap choosing it.
 */
@Suppress("UNCHECKED_CAST")
fun StateEventHandler(state: Any?, onEvent: Function1<*, *>, kind: Byte): (Any?) -> Unit = { arg ->
    val send = onEvent as (Any?) -> Any?
    if (state is PremiumNumState) {
        (arg as LazyGridScope).items(state.numbers) { number ->
            Text(number.toString(), Modifier.padding(8.dp).clickable { send(PremiumNumChosen(number)) }, color = if (number == state.selected) Color.Red else Color.Unspecified)
        }
    } else {
        send(PasswordTyped(arg as String))
    }
}

/** The login page's two fields. */
object LoginInputs {
    @Composable
    fun accountInput(state: TextFieldState3, modifier: Modifier, colors: Any?, style: Any?, actions: KeyboardActions, onChange: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val change = onChange as (String) -> Any?
        BasicTextField(state.text.value, { state.text.value = it; change(it) }, modifier, keyboardActions = actions, singleLine = true)
    }

    @Composable
    fun passwordInput(state: TextFieldState3, colors: Any?, style: Any?, options: KeyboardOptions, actions: KeyboardActions, onChange: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val change = onChange as (String) -> Any?
        BasicTextField(state.text.value, { state.text.value = it; change(it) }, Modifier.fillMaxWidth(), keyboardOptions = options, keyboardActions = actions, singleLine = true, visualTransformation = PasswordVisualTransformation())
    }
}

object PwdLoginSingletons {
    val forgotPasswordContent: @Composable RowScope.() -> Unit = { Text("忘记密码") }
}

/** The login page's agreement row. */
object ProtocolRow {
    @Composable
    fun show(agreed: Boolean, modifier: Modifier, primary: Color, onAgree: Function1<*, *>, onLink: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val agree = onAgree as (Boolean) -> Any?
        @Suppress("UNCHECKED_CAST") val link = onLink as (String) -> Any?
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed, { agree(it) })
            Text("我已阅读并同意")
            Text("《用户协议》", Modifier.clickable { link("《用户协议》") }, color = primary)
        }
    }
}

/** The opening of a setting row: [onOpen] told the row's click. */
@Suppress("UNCHECKED_CAST")
fun ClickHandler(onOpen: Function1<*, *>, kind: Byte): () -> Unit = { (onOpen as (Any?) -> Any?)(Unit) }

/** A switch row's change handed to [onToggle]. */
class ToggleHandler(private val onToggle: Function1<*, *>, private val kind: Byte) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (onToggle as (Any?) -> Any?)(checked)
    }
}

/** The library page's settings: whether errors show on the screen. */
data class LibrarySettings(val showErrors: Boolean = false)

/** The library page's state and its toggle. */
class LibraryViewModel : androidx.lifecycle.ViewModel() {
    val state = kotlinx.coroutines.flow.MutableStateFlow(LibrarySettings())
    fun onEvent(event: Any?) {
        if (event is Boolean) state.value = state.value.copy(showErrors = event)
    }
}

/** [LibraryViewModel.onEvent] as the function reference the page keeps. */
fun LibraryEvents(viewModel: LibraryViewModel): Any = viewModel::onEvent

/** The settings page's rows. */
object SettingRows {
    @Composable
    fun switchRow(title: String, checked: Boolean, onChange: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val change = onChange as (Boolean) -> Any?
        Row(Modifier.fillMaxWidth().padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(title)
            Switch(checked, { change(it) })
        }
    }

    @Composable
    fun clickRow(title: String, onClick: Function0<*>) =
        Text(title, Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp))
}

/** The library page: its settings rows, with back. */
object LibraryScreen {
    @Composable
    fun content(settings: LibrarySettings, modifier: Modifier?, onEvent: Function1<*, *>, onBack: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val send = onEvent as (Any?) -> Any?
        Column(modifier ?: Modifier) {
            SettingRows.switchRow("公屏显示错误信息", settings.showErrors, ToggleHandler(onEvent, 23))
        }
    }
}

/** A relation row's actions: follow or unfollow, and opening the user. */
class RelationActions(val onFollow: (Any?) -> Unit, val onOpen: (Any?) -> Unit)

/**
 * A list's rows: the relations ([first] paging items, [second] their actions, kind 16), the logged accounts ([first]
 * the accounts, [second] the current one, kind 25: the first commit's DispatchLambda6 kind 25) or the picker's media grid ([first] its page state).
 */
@Suppress("UNCHECKED_CAST")
class ListContents(private val first: Any?, private val second: Any?, private val onEvent: Any?, private val kind: Byte) : (Any?) -> Unit {
    constructor(pageState: MediaPageState, onClick: Function0<*>, onEvent: Function1<*, *>) : this(pageState, onClick, onEvent, 0)

    override fun invoke(scope: Any?) {
        val send = onEvent as (Any?) -> Any?
        when (kind.toInt()) {
            16 -> {
                val items = first as LazyPagingItems<Any>
                (scope as LazyListScope).items(items.itemCount) { index ->
                    val item = items[index]
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { (second as RelationActions).onOpen(item) }.padding(12.dp))
                }
            }
            25 -> DispatchLambda6(first as ItemList, second, send, kind).invoke(scope)
            else -> (scope as LazyGridScope).item { Box(Modifier.clickable { (second as () -> Any?)() }) }
        }
    }
}

/** The rewards dialog's content for each state: confirm or dismiss. */
class RewardsContent(private val onConfirm: Function0<*>, private val onDismiss: Function0<*>, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(state: Any?, composer: Composer, changed: Int) = showComposable(composer, 0) {
        Column {
            Text(state.toString())
            Text("确定", Modifier.clickable { onConfirm() })
        }
    }
}

/** The country-code picker's current region (CountryCodeSelector's item). */
typealias CountryCodeState = CountryCodeItem

class SelectHandler(private val onSelect: Function1<*, *>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(code: Any?) {
        (onSelect as (Any?) -> Any?)(code)
    }
}

/** The system messages of a category. */
class SystemMessagesState(val messages: Flow<PagingData<Any>>)

/** Whether the list shows refreshing ([kind] 19), and the pull that refreshes it (20). */
class PagingHandlers(private val items: LazyPagingItems<*>, private val refreshing: MutableState<Boolean>, private val kind: Byte) : () -> Any {
    override fun invoke(): Any = if (kind.toInt() == 19) {
        refreshing.value && items.loadState.refresh is androidx.paging.LoadState.Loading
    } else {
        refreshing.value = true
        items.refresh()
    }
}

object PullRefreshBox {
    @Composable
    fun show(refreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, content: @Composable BoxScope.() -> Unit) =
        RefreshBox(refreshing, { onRefresh() }, modifier) { Box { content() } }
}

/** The system messages' rows: each notice's title, text, sender and time. */
class MessageListContent(private val items: LazyPagingItems<*>, private val onEvent: Function1<*, *>, private val kind: Byte) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items.itemCount) { index ->
            val notice = items[index] as? SystemItemUiModel ?: return@items
            Column(
                Modifier.fillMaxWidth().background(Color.White, LocalAppShapes.current.largeRound)
                    .clickable { (onEvent as (Any?) -> Any?)(notice) }.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                AppText(notice.title, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium))
                AppText(notice.content, style = TextStyle(fontSize = 14.sp))
                AppText(notice.sender + "  " + notice.createTime, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
            }
        }
    }
}

/** The teen mode page's view model, state and events (TeenModelRoot's). */
typealias TeenModeViewModel = MinorModeViewModel
typealias TeenModeState = MinorModeState

/** [MinorModeViewModel.onEvent] as the function reference the page keeps. */
fun TeenModeEvents(viewModel: MinorModeViewModel): Any = viewModel::onEvent

object TeenModeScreen {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun content(enabled: Boolean, state: MinorModeState, modifier: Modifier, onEvent: Function1<*, *>) =
        TeenModelScreen(enabled, state, modifier, onEvent as (TeenModeEvent) -> Unit)
}

/** The beauty panel's owner. */
typealias BeautyManager = TencentBeautyManager

/** The beauty panel inside its dialog: a tap outside it dismisses. */
@Composable
fun TencentBeautyManager.panel(onDismiss: Function0<*>, modifier: Modifier) = TeBeautyPanelDialogContent(modifier) { onDismiss() }

/** The treasure box's state: its manager's progress and config. */
typealias TreasureBoxState = TreasureBoxManager

/** The box's progress shown again from empty once it is opened. */
class TreasureHandlers(private val box: TreasureBoxManager, private val kind: Byte) : () -> Unit {
    override fun invoke() = box.setProgress(0f)
}

/** A tap on the box: where it was and how full, as TreasureBoxManager.Content reports it. */
class TreasureClickHandler(private val onEvent: Function1<*, *>, private val box: TreasureBoxManager, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val config = box.configState.value
        (onEvent as (Any?) -> Any?)(TreasureHit(SceneType.HOME, (config.minProgress + (config.maxProgress - config.minProgress) * box.progress.floatValue) / config.maxProgress))
    }
}

object TreasureBoxView {
    @Composable
    fun show(onClose: Function0<*>, onClick: Function0<*>, modifier: Modifier) =
        TreasureBoxButton(0f, 1f, 0f, true, 0f, { onClick(); onClose() }, modifier)
}

/** The VIP records: the monthly and permanent members counted. */
class VipLogContent(private val state: VipLogState, private val onEvent: Function1<*, *>, private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Text("月度会员 ${state.monthlyCount}") }
        scope.item { Text("永久会员 ${state.permanentCount}") }
    }
}

/** The single live room's controller (LiveContainer's): the room's manager. */
typealias LiveRoomController = LiveRoomManager

/** The live room's content for each of its states: preparing, live, closed. */
class LiveRoomContent(private val scope: SharedTransitionScope, private val controller: LiveRoomManager, private val player: com.tencent.rtmp.TXLivePlayer, private val kind: Byte) :
    (AnimatedContentScope, LiveRoomState, Composer, Int) -> Unit {
    override fun invoke(contentScope: AnimatedContentScope, state: LiveRoomState, composer: Composer, changed: Int) = showComposable(composer, 0) {
        Box(Modifier.fillMaxWidth()) {
            Text(when (state) { LiveRoomState.PREPARE -> "准备中"; LiveRoomState.LIVING -> "直播中"; LiveRoomState.CLOSED -> "直播已结束" })
        }
    }
}

/** The room managers' rows, each removable. */
class ManagersListContent(private val managers: ItemList, private val onEvent: Function1<*, *>, private val kind: Byte) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(managers) { manager ->
            Row(Modifier.fillMaxWidth().padding(12.dp), Arrangement.SpaceBetween) {
                Text(manager.toString())
                Text("移除", Modifier.clickable { (onEvent as (Any?) -> Any?)(manager) })
            }
        }
    }
}

/** The management page's state: the applications and the members. */
typealias ManagementState = ManagementScreenState

/** The management pager's pages: the applications, then the members. */
class ManagementPages(private val state: ManagementScreenState, private val onEvent: Function1<*, *>, private val kind: Byte) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = showComposable(composer, 0) {
        androidx.compose.foundation.lazy.LazyColumn {
            ManagersListContent(if (page == 0) state.applicationList else state.memberList, onEvent, 13)(this)
        }
    }
}

/** The room managers, each removable through [onEvent], over a background. */
object ManagerList {
    @Composable
    fun show(managers: List<Any?>, modifier: Modifier, onEvent: Function1<*, *>, onDismiss: Function1<*, *>) =
        androidx.compose.foundation.lazy.LazyColumn(modifier) { ManagersListContent(kotlinx.collections.immutable.persistentListOf<Any?>().addAll(managers), onEvent, 13)(this) }
}

/** The theme's locals, whose shapes the managers' list reads. */
typealias ShapeTheme = ThemeLocals

/** The theme's large rounded shape. */
val AppShapes.large get() = largeRound

/** My posts' rows. */
class PostListContent(private val items: LazyPagingItems<*>, private val onEvent: Function1<*, *>, private val kind: Byte) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items.itemCount) { index ->
            val item = items[index]
            if (item is ThreadItem) PostItem(false, item, null) { (onEvent as (Any?) -> Any?)(it) }
        }
    }
}

/** The premium numbers on sale and the one chosen. */
data class PremiumNumState(val numbers: List<Any?> = emptyList(), val selected: Any? = null)

/** A premium number chosen, and the purchase of the chosen one. */
data class PremiumNumChosen(val number: Any?)
data class PremiumNumCharge(val number: Any?)

class ChargeHandler(private val state: PremiumNumState, private val onEvent: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(PremiumNumCharge(state.selected))
    }
}

/** The title bar's back. */
class BackClickHandler(private val onEvent: Function1<*, *>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ToastPresenter.back()
    }
}

/** A page's title row with its back. */
object TitleBar {
    @Composable
    fun show(onBack: Function0<*>, modifier: Modifier?, title: String) =
        AppTopBar(title = title, onBack = { onBack() })
}

/** The search bar's placeholder that opens the search. */
object SearchBarHint {
    @Composable
    fun show(onClick: Function0<*>, modifier: Modifier, hint: String) = SearchBarPlaceholderComponent(modifier, hint) { onClick() }
}

/** The profile page's events: a refresh loads the profile again. */
fun ProfileViewModel.onProfileEvent(event: Any?) {
    if (event == RefreshProfile) launchSafe { loadProfile() }
}

fun ProfileEvents(viewModel: ProfileViewModel): Any = viewModel::onProfileEvent

/** The profile header: the avatar's owner's name and profile line. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileScreen.content(scope: SharedTransitionScope, state: ProfileState, modifier: Modifier, onEvent: Function1<*, *>) =
    Column(modifier.clickable { (onEvent as (Any?) -> Any?)(RefreshProfile) }) {
        Text(state.nickname)
        Text(state.profile)
    }

/** The publish button: the keyboard hides, the focus clears and the post is sent. */
class PublishHandler(private val controller: SoftwareKeyboardController?, private val manager: FocusManager, private val onEvent: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        controller?.hide()
        manager.clearFocus()
        (onEvent as (Any?) -> Any?)(PublishClick)
    }
}

/** The VIP price page's state: each membership sold or not and its price. */
data class VipPriceState(val monthlyEnabled: Boolean = false, val monthlyPrice: Int = 0, val permanentEnabled: Boolean = false, val permanentPrice: Int = 0)

/** The VIP price page's header and notes. */
object VipPriceTips {
    @Composable
    fun header(primary: Color, modifier: Modifier) = Text("设置会员价格", modifier, color = primary)

    @Composable
    fun notes(primary: Color, modifier: Modifier) = Text("价格为0表示不设置该会员", modifier)
}

/** A membership's row: its switch and its price. */
object VipPriceRow {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun show(enabled: Boolean, price: Int, title: String, modifier: Modifier?, onChange: Function1<*, *>) {
        val change = onChange as (Any?) -> Any?
        Row((modifier ?: Modifier).fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(title)
            BasicTextField(if (price == 0) "" else price.toString(), { change(it.toIntOrNull() ?: 0) }, singleLine = true)
            Switch(enabled, { change(it) })
        }
    }
}

/** A confirmation of [message]. */
@Composable
fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = ConfirmDialog(message, "", "确定", "取消", onConfirm, onDismiss)

/** The price setting's submit: the keyboard hides and the confirmation shows. */
class SubmitClickHandler(private val controller: SoftwareKeyboardController?, private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        controller?.hide()
        state.value = true
    }
}

/** The confirmation's confirm: the prices sent and the confirmation closed. */
class ConfirmHandler(private val scope: CoroutineScope, private val onEvent: Function1<*, *>, private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        state.value = false
        scope.launch { (onEvent as (Any?) -> Any?)(DismissIntent) }
    }
}

/** The confirmation closed. */
class DismissHandler(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
