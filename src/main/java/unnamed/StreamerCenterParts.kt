package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// What ComposableLambdaHolder2's dialogs and streamer-center pages call, which no file of the first commit declares.
// Second names: RocketDialogCallback stands for its RememberedKeyFactory (14, 15) and KindDispatchFunction (5, 6), whose
// built classes of those names take a database connection and routes; UserRocketViewModel for its GroupOwner.

/** The audio room's reminder page: the set-reminder alert, whose buttons leave the page ([onSetReminder] first on set). */
@Composable
fun ReminderDialog(onSetReminder: (() -> Unit)?) {
    SetReminderAlertDialog(
        onSetClick = { onSetReminder?.invoke(); ToastPresenter.back() },
        onRefuseClick = ToastPresenter::back,
        onCloseClick = ToastPresenter::back,
    )
}

/** The rocket dialogs' view model, made for its room id or rocket [key]: the rocket card they draw. */
@HiltViewModel(assistedFactory = RocketViewModel.Factory::class)
class RocketViewModel @AssistedInject constructor(@Assisted val key: Any?) : ViewModel() {
    val uiState: StateFlow<RocketCardInfo> = MutableStateFlow(RocketCardInfo())

    @AssistedFactory
    interface Factory {
        fun create(key: Any?): RocketViewModel
    }
}

/** The audience's rocket dialog view model for its [key]: the rocket card and the room's state. */
@HiltViewModel(assistedFactory = UserRocketViewModel.Factory::class)
class UserRocketViewModel @AssistedInject constructor(@Assisted val key: SettingsKey) : ViewModel() {
    val bitmapState: StateFlow<RocketCardInfo> = MutableStateFlow(RocketCardInfo())
    val roomState: StateFlow<SettingsKey> = MutableStateFlow(key)

    @AssistedFactory
    interface Factory {
        fun create(key: SettingsKey): UserRocketViewModel
    }
}

/** The rocket dialogs' creation callback: [kind] 6 makes the audience's view model for [key], the others the rocket's. */
class RocketDialogCallback(private val key: Any?, private val kind: Byte) : (Any?) -> ViewModel {
    override fun invoke(factory: Any?): ViewModel =
        if (kind.toInt() == 6) (factory as UserRocketViewModel.Factory).create(key as SettingsKey)
        else (factory as RocketViewModel.Factory).create(key)
}

/** The audience's rocket dialog content (kind 8): the rocket card of [card]. */
class RoomDialogContent(private val card: State<*>, private val room: State<*>, private val kind: Byte) : @Composable () -> Unit {
    @Composable
    override fun invoke() = AnchorRocketDialog(card.value as RocketCardInfo)
}

/**
 * The room settings sheet's switch handler: each switch (TypedCallback 9 to 14, in the sheet's order) stored through
 * [model]'s actions (IntentSendCoroutine) as the setting it flips.
 */
fun ComposableLambdaHolder(model: SettingsViewModel, onNavigate: Function1<*, *>, kind: Int): (Any?) -> Unit = { event ->
    val action = when (event) {
        is MuteEvent -> ToggleLuckySound(event.enabled)
        is PinEvent -> ToggleLivechatFullEntrance(event.enabled)
        is LockEvent -> ToggleGamesInLivechat(event.enabled)
        is BanEvent -> TogglePlayAnimation(event.enabled)
        is HideEvent -> TogglePlayAnimationSound(event.enabled)
        else -> ToggleLuckyVibrate((event as ShowEvent).enabled)
    }
    MainScope().launch { IntentSendCoroutine(model, action)() }
}

/** The streamer center's back: a page's close and the error view's button leave the page. */
class IndexedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = ToastPresenter.back()
}

/** The streamer center's detail pane key: the four parts its page is given. */
data class StreamerCenterDetailKey(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : NavKey

/** The streamer hub's page states (its kind 29 draws them). */
sealed interface StreamerHubUiState
data class StreamerHubErrorState(val message: String?) : StreamerHubUiState
data object StreamerHubLoadingState : StreamerHubUiState
data class StreamerHubLoadedState(val data: HomeScreenState) : StreamerHubUiState

/** The streamer hub's loaded content: its home over the hub's view model. */
@Composable
fun Content(data: HomeScreenState, modifier: Modifier) {
    val viewModel = hiltViewModel<StreamerHubViewModel>()
    HomeScreenContent(data, viewModel.records.value, viewModel.stats.value, modifier, viewModel::onUiAction)
}

/** A streamer-center page whose body is in no file (SteamerCenterGraph's banned, kick-out and covers panes): its title bar, [onBack] leaving it. */
@Composable
fun StreamerCenterPage(title: String, onBack: () -> Unit = ToastPresenter::back) =
    titledAppScaffold(title = title, onBackClick = onBack) { }

/** The room's share page key for [roomId] (DispatchingLambda2's share action; the video rocket dialog is made for it). */
@kotlinx.serialization.Serializable
data class ViewStateShare(val roomId: String) : NavKey

/** The streamer center's panes (SteamerCenterGraph's composable singletons): ComposableLambdaHolder2's kinds 21 to 27. */
object PaneEntryContents {
    val scopeA = pane<SteamerCenterGraphScopeA>(21)
    val scopeB = pane<SteamerCenterGraphScopeB>(22)
    val scopeC = pane<SteamerCenterGraphScopeC>(23)
    val scopeD = pane<SteamerCenterGraphScopeD>(24)
    val scopeE = pane<SteamerCenterGraphScopeE>(25)
    val scopeF = pane<SteamerCenterGraphScopeF>(26)
    val textScope = pane<SteamerCenterGraphTextScope>(27)

    // A Function3 of key, Composer and changed flags, as CompatEntryProvider's singletonsPage.
    private fun <K> pane(kind: Int) = ComposableLambdaHolder2(kind.toByte()) as @Composable (K) -> Unit
}

/** The detail pane's key under the name SupportingPaneEntries registers it by. */
typealias SteamerCenterGraphTextScope = StreamerCenterDetailKey

/** Kotlin's Map.plus under the name SupportingPaneEntries gives it: the pane metadata of both maps. */
object MutableMaps {
    fun merge(first: Map<String, Any>, second: Map<String, Any>): Map<String, Any> = first + second
}

/** GroupMemberActions' assisted factory, as the user-operation dialogs' creation callbacks call it (DispatchingLambda2 5). */
@AssistedFactory
interface MessageSender {
    fun send(
        @Assisted("userId") target: String,
        @Assisted("roomId") content: String,
        @Assisted("userName") options: String,
        onSuccess: () -> Any?,
    ): GroupMemberActions
}
