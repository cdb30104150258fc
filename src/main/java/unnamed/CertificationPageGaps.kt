package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// Names that the live certification pages (VideoScreen.kt's VideoScreen, RadioScreenKt.kt's RadioRoot and
// PartyScreenKt.kt's PartyRoot) call and no file declares: their states and events under the names they use,
// the form's items, the guild choice, and the audio certification's view model.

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

/** The form items' events, which each of the three pages takes. */
sealed interface AuthFormEvent : VideoEvent, RadioAction, PartyEvent

/** The cover picture picked. */
data class PickedImageEvent(val uri: Uri) : AuthFormEvent

/** The video picked. */
data class PickedVideoEvent(val uri: Uri) : AuthFormEvent

data class LiveTypeSelected(val type: AddressItem) : AuthFormEvent

data class ProtocolChecked(val checked: Boolean) : AuthFormEvent

object OpenGuildPicker : AuthFormEvent

object SubmitAuth : AuthFormEvent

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

/** The video page's events into [VideoPublishViewModel]. */
class PublishStateCallback(private val viewModel: VideoPublishViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (event) {
            VideoEvent.OpenSettings, OpenGuildPicker -> viewModel.onGuildEvent(true, false, null)
            is VideoEvent.ConfirmSettings -> viewModel.onGuildEvent(false, true, event.value)
            VideoEvent.CloseSettings -> viewModel.onGuildEvent(false, false, null)
            is PickedImageEvent -> viewModel.uiState2.update { it.copy(cover = event.uri) }
            is PickedVideoEvent -> viewModel.uiState2.update { it.copy(video = event.uri) }
            is LiveTypeSelected -> viewModel.applySelection(event.type)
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
fun PaymentViewModel.onClick(event: PartyEvent) {
    when (event) {
        OpenGuildPicker -> onGuildEvent(true, false, null)
        is PartyEvent.Refresh -> onGuildEvent(false, true, event.value)
        PartyEvent.CloseSettings -> onGuildEvent(false, false, null)
        PartyEvent.Back -> ToastPresenter.back()
        is PickedImageEvent -> mutableUiState.update { it.copy(imageUri = event.uri) }
        is PickedVideoEvent -> mutableUiState.update { it.copy(uri = event.uri) }
        is LiveTypeSelected -> applySelection(event.type)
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

    fun onAction(action: RadioAction) {
        when (action) {
            RadioAction.Filter, OpenGuildPicker -> onGuildEvent(true, false, null)
            is RadioAction.Confirm -> onGuildEvent(false, true, action.value)
            RadioAction.CloseSettings -> onGuildEvent(false, false, null)
            is PickedImageEvent -> radioState.update { it.copy(cover = action.uri) }
            is PickedVideoEvent -> radioState.update { it.copy(video = action.uri) }
            is LiveTypeSelected -> applySelection(action.type)
            is ProtocolChecked -> radioState.update { it.copy(agreed = action.checked) }
            SubmitAuth -> launchSafe { submit() }
        }
    }

    /** As VideoPublishViewModel.publish: the agreement first, then the guild (when allowed), the live type and both files. */
    private suspend fun submit() {
        if (!radioState.value.agreed) {
            ToastPresenter.show("请阅读并同意协议")
            return
        }
        radioState.update { it.copy(isSubmitting = true) }
        val status = statusState.value
        val guildId = if (status.isAgreed) status.selectedGuild?.id else null
        val state = radioState.value
        repository.doLiveAuth(LiveType.AUDIO, guildId, listState.value.selectedType?.id ?: 0, state.cover, state.video)
            .onSuccess { startLoading() }
            .onFailure { ToastPresenter.show(it.errorMessage()) }
        radioState.update { it.copy(isSubmitting = false) }
    }
}

/** The video page's form items. */
fun LazyListScope.videoAuthItems(state: VideoUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onEvent: (Any) -> Unit, uiState: UiState) =
    authFormItems(state.cover, state.video, state.agreed, !state.isSubmitting, childState, statusState, uiState, onEvent)

/** The audio page's form items. */
fun LazyListScope.radioFormItems(state: RadioUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onAction: (RadioAction) -> Unit, uiState: UiState) =
    authFormItems(state.cover, state.video, state.agreed, !state.isSubmitting, childState, statusState, uiState, onAction)

/** The party page's form items. */
fun LazyListScope.partyFormItems(state: PartyUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onClick: (PartyEvent) -> Unit, uiState: UiState) =
    authFormItems(state.imageUri, state.uri ?: state.fallbackUri, state.agreed, !state.loading, childState, statusState, uiState, onClick)

/**
 * A live certification's form: who signs (the name and phone of the payroll agreement), the cover and the video,
 * the live type, the guild (while the type allows one), the agreements and the submit button.
 */
private fun <E> LazyListScope.authFormItems(
    cover: Uri?, video: Uri?, agreed: Boolean, enabled: Boolean,
    childState: ChildLiveTypeUiState, statusState: StatusState, uiState: UiState, onEvent: (E) -> Unit,
) {
    @Suppress("UNCHECKED_CAST") val send = onEvent as (AuthFormEvent) -> Unit
    item("signer") { Text("${uiState.name} ${uiState.phone}".trim()) }
    item("uploadVideo") {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            ImageSelectorContainer(Modifier.size(96.dp), onImageSelected = { _, uri -> send(PickedImageEvent(uri)) }) {
                Text(if (cover == null) "上传封面" else "已选择", Modifier.align(Alignment.Center))
            }
            VideoSelector(video) { send(PickedVideoEvent(it)) }
        }
    }
    item("liveType") {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (type in childState.types) {
                type as AddressItem
                LiveTypeChip(type, type == childState.selectedType, Modifier) { send(LiveTypeSelected(type)) }
            }
        }
    }
    if (statusState.enabled) {
        item("guild") {
            Text("加入公会：" + (statusState.selectedGuild?.name ?: "不加入"), Modifier.clickable { send(OpenGuildPicker) })
        }
    }
    item("CheckProtocol") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed, { send(ProtocolChecked(it)) })
            Text("我已阅读并同意《直播协议》《主播协议》")
        }
    }
    item("SubmitBtn") {
        PrimaryButton("提交认证", Modifier.fillMaxWidth().height(46.dp), enabled = enabled) { send(SubmitAuth) }
    }
}

/** The video's picker: a tap opens the system's picker for a video. */
@Composable
private fun VideoSelector(picked: Uri?, onPicked: (Uri) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) onPicked(uri) }
    Box(Modifier.size(96.dp).clickable { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)) }) {
        Text(if (picked == null) "上传视频" else "已选择", Modifier.align(Alignment.Center))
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
    content = content,
)
