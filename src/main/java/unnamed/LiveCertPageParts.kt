package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// Names that the live certification pages (VideoScreen.kt's VideoScreen, RadioScreenKt.kt's RadioRoot and
// PartyScreenKt.kt's PartyRoot) call and no file declares: their states and events under the names they use,
// the events of the form's items (LiveCertFormItems.kt builds the items) into each page's view model, the guild choice, and
// the audio certification's view model.

/** The video certification's form state: [PublishUiState] (VideoPublishViewModel's cover, video and agreement). */
typealias VideoUiState = PublishUiState

/** The party certification's form state: PaymentViewModel's [PaymentUiState]. */
typealias PartyUiState = PaymentUiState

/** What the video page tells [PublishStateCallback]: the bar's action opens the guild choice, which confirms or closes. */
sealed interface VideoEvent {
    object OpenSettings : VideoEvent
    data class ConfirmSettings(val value: Any?) : VideoEvent
    object CloseSettings : VideoEvent
}

/** What the audio page tells [RadioViewModel.onAction]: the bar's action ([Filter]) opens the guild choice. */
sealed interface RadioAction {
    data class Confirm(val value: Any?) : RadioAction
    object CloseSettings : RadioAction
    object Filter : RadioAction
}

/** What the party page tells [onClick]: the guild chosen ([Refresh]) or closed, and the bar's back. */
sealed interface PartyEvent {
    data class Refresh(val value: Any?) : PartyEvent
    object CloseSettings : PartyEvent
    object Back : PartyEvent
}

/** A live type chosen (TypeSelectAction, the video form's chips). */
data class LiveTypeSelected(val type: AddressItem)

data class ProtocolChecked(val checked: Boolean)

object OpenGuildPicker

object SubmitAuth

/** The form's flows under the names the certification pages read them by. */
val AddressViewModel.childState: StateFlow<ChildLiveTypeUiState> get() = listState
val AddressViewModel.liveTypeState: StateFlow<ChildLiveTypeUiState> get() = listState
val AddressViewModel.userState: StateFlow<UiState> get() = uiState
val AddressViewModel.statusFlow: StateFlow<StatusState> get() = statusState
val AddressViewModel.loadingFlow: StateFlow<Boolean> get() = loading

/** The guild section's part of a page's events: opened, chosen (an [AddressItem], or null for none) or closed. */
private fun AddressViewModel.onGuildEvent(open: Boolean, chosen: Boolean, value: Any?) = when {
    open -> handleEvent(ToggleEvent(true))
    chosen -> handleEvent(SelectEvent(value as AddressItem?))
    else -> handleEvent(ToggleEvent(false))
}

/**
 * The events that the three forms' items (DispatchLambda10 kinds 7, 8 and 12) send alike: the live type (as each form's
 * chips hand it on), the guild row's tap (each form's name for opening the guild section) and an agreement's link.
 * False for an event of the form's own.
 */
private fun AddressViewModel.onItemEvent(event: Any?): Boolean {
    when (event) {
        is LiveTypeSelected -> applySelection(event.type)
        is SelectItemIntent -> applySelection(event.item)
        is AddressItem -> applySelection(event)
        OpenGuildPicker -> onGuildEvent(true, false, null)
        is WrappedEvent -> handleEvent(event.event as StatusEvent)
        is FilterIntent -> handleEvent(event.event)
        is OpenAgreement -> ToastPresenter.navigate(Web2(event.url, false))
        else -> return false
    }
    return true
}

/** The video page's events into [VideoPublishViewModel]. */
class PublishStateCallback(private val viewModel: VideoPublishViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        if (viewModel.onItemEvent(event)) return
        when (event) {
            VideoEvent.OpenSettings -> viewModel.onGuildEvent(true, false, null)
            is VideoEvent.ConfirmSettings -> viewModel.onGuildEvent(false, true, event.value)
            VideoEvent.CloseSettings -> viewModel.onGuildEvent(false, false, null)
            is UploadImage -> viewModel.uiState2.update { it.copy(cover = event.uri) }
            is UploadVideo -> viewModel.uiState2.update { it.copy(video = event.uri) }
            is ProtocolChecked -> viewModel.uiState2.update { it.copy(agreed = event.checked) }
            SubmitAuth -> viewModel.launchSafe { viewModel.publish() }
        }
    }
}

/** The guild choice's confirm on the video page. */
class SettingsNodeFactory(private val onEvent: (Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onEvent(VideoEvent.ConfirmSettings(value))
}

/** The guild choice's close on the video page. */
class FontSizeSelectionLambda(private val onEvent: (Any) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(VideoEvent.CloseSettings)
}

/** The success sheet's close on the video page: the first commit's [DismissSuccessSheetFunction]. */
typealias AuthSuccessHandler = DismissSuccessSheetFunction

/** The party page's events into [PaymentViewModel]. */
fun PaymentViewModel.onClick(event: Any) {
    if (onItemEvent(event)) return
    when (event) {
        is PartyEvent.Refresh -> onGuildEvent(false, true, event.value)
        PartyEvent.CloseSettings -> onGuildEvent(false, false, null)
        PartyEvent.Back -> ToastPresenter.back()
        is UploadImage -> mutableUiState.update { it.copy(imageUri = event.uri) }
        is UploadVideo -> mutableUiState.update { it.copy(uri = event.uri) }
        is UploadAudio -> mutableUiState.update { it.copy(fallbackUri = event.uri) }
        is ProtocolChecked -> mutableUiState.update { it.copy(agreed = event.checked) }
        SubmitAuth -> launchSafe { submitPayment() }
    }
}

/** The party page's success sheet closed: as the video page's, it closes and leaves the page. */
fun PaymentViewModel.onAuthSheetClick() = stopLoading()

/** The audio certification (ItemThreeNavKey): the form of [AddressViewModel] for [LiveType.AUDIO], sent as the video one is. */
@HiltViewModel
class RadioViewModel @Inject constructor(repository: AuthRepository) : AddressViewModel(repository) {
    val radioState = MutableStateFlow(RadioUiState())
    val showAuthSuccess: StateFlow<Boolean> get() = loading

    init {
        launchSafe { loadItems(LiveType.AUDIO) }
    }

    fun dismissAuthSuccess() = stopLoading()

    fun onAction(action: Any) {
        if (onItemEvent(action)) return
        when (action) {
            RadioAction.Filter -> onGuildEvent(true, false, null)
            is RadioAction.Confirm -> onGuildEvent(false, true, action.value)
            RadioAction.CloseSettings -> onGuildEvent(false, false, null)
            is UploadImage -> radioState.update { it.copy(cover = action.uri) }
            is UploadVideo -> radioState.update { it.copy(video = action.uri) }
            is UploadAudio -> radioState.update { it.copy(audio = action.uri) }
            is ProtocolChecked -> radioState.update { it.copy(agreed = action.checked) }
            SubmitAuth -> launchSafe { submit() }
        }
    }

    /** As VideoPublishViewModel.publish: the agreement first, then the guild (when allowed), the live type, the cover and the video (or else the audio). */
    private suspend fun submit() {
        if (!radioState.value.agreed) {
            ToastPresenter.show("请阅读并同意协议")
            return
        }
        radioState.update { it.copy(isSubmitting = true) }
        val status = statusState.value
        val guildId = if (status.isAgreed) status.selectedGuild?.id else null
        val state = radioState.value
        repository.doLiveAuth(LiveType.AUDIO, guildId, listState.value.selectedType?.id ?: 0, state.cover, state.video ?: state.audio)
            .onSuccess { startLoading() }
            .onFailure { ToastPresenter.show(it.errorMessage()) }
        radioState.update { it.copy(isSubmitting = false) }
    }
}

/** The guild choice of a certification page (shown while its guild section is open): no guild, or close. */
@Composable
fun SettingsScreen(
    onConfirm: (Any?) -> Unit = {},
    onClose: () -> Unit = {},
    onRefresh: (Any?) -> Unit = onConfirm,
    onBack: () -> Unit = onClose,
) {
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = { TextButton(onClick = { onRefresh(null) }) { Text("不加入公会") } },
        dismissButton = { TextButton(onClick = onBack) { Text("取消") } },
        title = { Text("选择公会") },
    )
}

/** The success sheet under the names the certification pages pass its close by. */
@Composable
fun AuthSuccessBottomSheet(eventAction: () -> Any? = {}, onDismiss: () -> Any? = eventAction, onClick: () -> Any? = onDismiss) =
    AuthSuccessBottomSheet(onAction = { onClick() })

/** The titled scaffold with a bar action ([rightEventAction], named [onFilter] by some callers); its back button goes back. */
@Composable
fun titledAppScaffold(
    title: String,
    modifier: Modifier = Modifier,
    rightEventAction: () -> Unit = {},
    onFilter: () -> Unit = rightEventAction,
    content: @Composable (PaddingValues) -> Unit,
) = appScaffold(
    title, modifier,
    actions = { TextButton(onClick = onFilter) { Text("公会") } },
    onBack = ToastPresenter::back,
    // The forms (RadioScreenKt, VideoScreen) lay their lists out from the top and leave the bar's padding to the scaffold.
    content = { Box(Modifier.padding(it)) { content(it) } },
)
