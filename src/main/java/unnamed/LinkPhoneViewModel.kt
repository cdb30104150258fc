package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The link-phone page: a phone of [selectedOption]'s region with its SMS code; [isChangeMode] while one is bound already. */
data class LinkPhoneUiState(
    val isChangeMode: Boolean,
    val codeSender: CountdownJobScheduler,
    val phoneField: TextFieldState3 = TextFieldState3(hint = "请输入手机号", maxLength = 11),
    val codeField: TextFieldState3 = TextFieldState3(hint = "请输入验证码", maxLength = 6),
    val selectedOption: CountryCodeItem = LoginRegionState().region,
    val showOptionPicker: Boolean = false,
    val showDialog: Boolean = false,
)

/** What the link-phone page hands its view model. */
sealed interface LinkPhoneAction {
    data class PhoneChanged(val text: String) : LinkPhoneAction
    data class CodeChanged(val text: String) : LinkPhoneAction
    data object PickRegion : LinkPhoneAction
    data object SendCode : LinkPhoneAction
    data object Submit : LinkPhoneAction
}

typealias ValueCallback = (LinkPhoneAction) -> Unit

/** Binds a phone to the account, or changes it, with an SMS code sent to the new number after the behaviour check. */
@HiltViewModel
class LinkPhoneViewModel @Inject constructor(
    private val repository: WechatLoginRepository,
    private val regionRepository: RegionCodeRepository,
    private val session: UserSessionManager,
    private val eventBus: EventFlowHolder,
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        LinkPhoneUiState(
            isChangeMode = (session.sessionStateFlow.value as? Authenticated)?.phone.orEmpty().isNotEmpty(),
            codeSender = CountdownJobScheduler(viewModelScope),
        )
    )
    val uiState: StateFlow<LinkPhoneUiState> = _uiState.asStateFlow()

    val options: StateFlow<CountryCodeList> = regionRepository.regions
        .map { list -> list.map { CountryCodeItem(it.code, it.name) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch { regionRepository.syncAbroadCodes() }
    }

    private val region get() = uiState.value.selectedOption.code
    private val phone get() = uiState.value.phoneField.currentText()

    /** The number typed, and the region button. */
    fun onPhoneChange(action: LinkPhoneAction) {
        when (action) {
            is LinkPhoneAction.PhoneChanged -> uiState.value.phoneField.updateText(action.text)
            LinkPhoneAction.PickRegion -> _uiState.update { it.copy(showOptionPicker = true) }
            else -> Unit
        }
    }

    /** The code typed, and the send button: a code is sent only after the behaviour check. */
    fun onCodeChange(action: LinkPhoneAction) {
        when (action) {
            is LinkPhoneAction.CodeChanged -> uiState.value.codeField.updateText(action.text)
            LinkPhoneAction.SendCode ->
                if (phone.length < 11) ToastPresenter.show("请输入正确的手机号")
                else _uiState.update { it.copy(showDialog = true) }
            else -> Unit
        }
    }

    /** Binds the number with its code; the session then holds the new number and the page closes. */
    fun onSubmit(action: LinkPhoneAction) {
        if (action != LinkPhoneAction.Submit) return
        val code = uiState.value.codeField.currentText()
        viewModelScope.launch {
            repository.bindPhone(phone, code, "")
                .onSuccess {
                    session.updateCredentials(region, phone)
                    eventBus.mutableEvents.emit(SecurityAction.PhoneBound)
                    ToastPresenter.show("绑定成功")
                    ToastPresenter.back()
                }
                .onFailure { ToastPresenter.show(it.message) }
        }
    }

    fun onOptionSelected(item: CountryCodeItem?) {
        _uiState.update { it.copy(showOptionPicker = false, selectedOption = item ?: it.selectedOption) }
    }

    /** The behaviour check's answer (null when it was closed): passed, the code goes to the typed number. */
    fun onDialogResult(command: Command?) {
        _uiState.update { it.copy(showDialog = false) }
        if (command == null) return
        viewModelScope.launch {
            regionRepository.sendSmsCode(region, phone, SmsScene.BIND_PHONE, (command as MapCommand).map)
                .onSuccess {
                    uiState.value.codeSender.schedule()
                    ToastPresenter.show("短信已发送")
                }
                .onFailure { ToastPresenter.show(it.message) }
        }
    }
}
