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

/** The two pages of the login home: the quick page (logo, sign-in choices) and the phone page (phone and SMS code). */
enum class LoginHomePage { QUICK, PHONE }

data class LoginHomeUiState(
    val page: LoginHomePage = LoginHomePage.QUICK,
    val phoneField: TextFieldState3 = TextFieldState3(maxLength = 11),
    val codeField: TextFieldState3 = TextFieldState3(maxLength = 6),
    val agreed: Boolean = false,
    val oneKeyLoginSupported: Boolean = false,
    /** Asks to accept the agreement before going on. */
    val showGuidePanel: Boolean = false,
    val showRegionPicker: Boolean = false,
    val showVerification: Boolean = false,
    val isLoading: Boolean = false,
)

sealed interface LoginEvent {
    data object Exposure : LoginEvent
    data object BackPressed : LoginEvent
    data object MobileLogin : LoginEvent
    data object PwdLogin : LoginEvent
    data class Action(val action: HomePage2Action) : LoginEvent
    data class SmsCodeChanged(val countryCodeStr: String) : LoginEvent
    data object SendSms : LoginEvent
    data object Login : LoginEvent
    data object BackToQuick : LoginEvent
    data object ShowAreaPick : LoginEvent
    data class AreaPicked(val region: CountryCodeItem?) : LoginEvent
    data class Agreed(val agreed: Boolean) : LoginEvent
    data object DismissVerification : LoginEvent
    data class Verified(val command: Command) : LoginEvent
}

/** View model of the login home: its pages and overlays, and the phone page's SMS login. */
@HiltViewModel
class DouyinAuthViewModel @Inject constructor(
    val oneKeyLoginChecker: OneKeyLoginChecker,
    private val accountRepository: AuthRepository2,
    private val regionRepository: RegionCodeRepository,
    private val navigator: PendingNavDispatcher,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(LoginHomeUiState())
    val uiState: StateFlow<LoginHomeUiState> = mutableUiState.asStateFlow()

    private val mutableRegionState = MutableStateFlow(LoginRegionState())
    val regionState: StateFlow<LoginRegionState> = mutableRegionState.asStateFlow()

    val regionPickerState: StateFlow<CountryCodeList> = regionRepository.regions
        .map { list -> list.map { CountryCodeItem(it.code, it.name) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch { LoginStateCollector(this@DouyinAuthViewModel)(this) }
    }

    /** Refreshes the region list from the server. */
    suspend fun sync() = regionRepository.syncAbroadCodes()

    fun onEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.Exposure -> viewModelScope.launch { SyncSuspendLambda(this@DouyinAuthViewModel)(this) }
            LoginEvent.BackPressed, LoginEvent.BackToQuick -> mutableUiState.update {
                it.copy(page = LoginHomePage.QUICK, showGuidePanel = false, showRegionPicker = false, showVerification = false)
            }
            LoginEvent.MobileLogin -> navigator.navigate(SmsLoginKey.INSTANCE, null)
            LoginEvent.PwdLogin -> navigator.navigate(PwdLoginKey, null)
            is LoginEvent.Action -> onAction(event.action)
            is LoginEvent.SmsCodeChanged -> uiState.value.codeField.updateText(event.countryCodeStr)
            LoginEvent.SendSms -> mutableUiState.update { it.copy(showVerification = true) }
            LoginEvent.Login ->
                if (!uiState.value.agreed) mutableUiState.update { it.copy(showGuidePanel = true) }
                else viewModelScope.launch { login() }
            LoginEvent.ShowAreaPick -> mutableUiState.update { it.copy(showRegionPicker = true) }
            is LoginEvent.AreaPicked -> {
                event.region?.let { region -> mutableRegionState.update { it.copy(region = region) } }
                mutableUiState.update { it.copy(showRegionPicker = false) }
            }
            is LoginEvent.Agreed -> mutableUiState.update { it.copy(agreed = event.agreed, showGuidePanel = false) }
            LoginEvent.DismissVerification -> mutableUiState.update { it.copy(showVerification = false) }
            is LoginEvent.Verified -> {
                mutableUiState.update { it.copy(showVerification = false) }
                viewModelScope.launch { sendSms((event.command as MapCommand).map) }
            }
        }
    }

    private fun onAction(action: HomePage2Action) {
        when (action) {
            HomePage2Action.LoginPhone -> onEvent(LoginEvent.MobileLogin)
            HomePage2Action.ShowProtocol -> mutableUiState.update { it.copy(showGuidePanel = true) }
            // The Douyin, WeChat and QQ sign-in services cannot be had here.
            is HomePage2Action.LoginWithDouYin, is HomePage2Action.LoginWithWeChat, is HomePage2Action.LoginWithQQ ->
                ToastPresenter.show("暂不支持第三方登录")
            HomePage2Action.SystemUiControl, HomePage2Action.ActiveHomePageSharedElement -> Unit
        }
    }

    private suspend fun sendSms(params: Map<String, String>) {
        regionRepository.sendSmsCode(regionState.value.region.code, uiState.value.phoneField.currentText(), SmsScene.LOGIN, params)
            .onSuccess { ToastPresenter.show("短信已发送") }
            .onFailure { ToastPresenter.show(it.message) }
    }

    private suspend fun login() {
        mutableUiState.update { it.copy(isLoading = true) }
        val payload = mapOf(
            "phone" to uiState.value.phoneField.currentText(),
            "code" to uiState.value.codeField.currentText(),
            "area_code" to regionState.value.region.code,
        )
        accountRepository.loginAndLoadProfile(payload)
            .onSuccess { onLoginStep(it, navigator) }
            .onFailure { ToastPresenter.show(it.message) }
        mutableUiState.update { it.copy(isLoading = false) }
    }
}
