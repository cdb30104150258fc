/*
 * View model of the SMS login screen. Its state is one flow holding the phone and code fields, the
 * chosen country, the dialog flags and a countdown scheduler. Sending a code takes two steps:
 * SendCode only opens the behaviour check, and that check's result reaches [refresh] through
 * [onVerificationUiCommand], which sends the SMS. Logging in needs the agreement to be checked,
 * either on the screen or by accepting the prompt in [onShowBack]. [onLoginStep] then decides
 * where a finished login goes.
 */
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

/** View model of the SMS login screen: sends the code to the typed number, then logs in with it. */
@HiltViewModel
class CardRefresher @Inject constructor(
    val accountRepository: AuthRepository2,
    private val regionRepository: RegionCodeRepository,
    private val navigator: PendingNavDispatcher,
) : ViewModel() {
    /**
     * The field limits are 11 phone digits and 6 code digits. The countdown scheduler runs on
     * viewModelScope, so it is cancelled with the view model.
     */
    private val _uiState = MutableStateFlow(
        SmsLoginState(
            phoneField = TextFieldState3(hint = "请输入手机号", maxLength = 11),
            codeField = TextFieldState3(hint = "请输入验证码", maxLength = 6),
            codeSender = CountdownJobScheduler(viewModelScope),
        )
    )
    /**
     * The text fields are held inside this state and edited in place through updateText, so typing
     * does not emit a new state.
     */
    val uiState: StateFlow<SmsLoginState> = _uiState.asStateFlow()

    /**
     * The picker's list is built from the repository's regions. It starts empty and keeps the
     * upstream collected for 5 seconds after the last collector leaves, so a quick recomposition
     * does not restart it.
     */
    val countryList: StateFlow<CountryCodeList> = regionRepository.regions
        .map { list -> list.map { CountryCodeItem(it.code, it.name) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // The abroad codes are synced once, when the view model is created.
        viewModelScope.launch { regionRepository.syncAbroadCodes() }
    }

    /**
     * With no country picked, the code "86" is used.
     */
    private val region get() = uiState.value.country?.code ?: "86"
    /**
     * The number is read when the request is made, not when it is typed.
     */
    private val phone get() = uiState.value.phoneField.currentText()

    fun onNext(action: SmsLoginAction) {
        when (action) {
            is SmsLoginAction.PhoneChanged -> uiState.value.phoneField.updateText(action.text)
            is SmsLoginAction.CodeChanged -> uiState.value.codeField.updateText(action.text)
            is SmsLoginAction.AgreementChanged -> _uiState.update { it.copy(agreementChecked = action.checked) }
            is SmsLoginAction.OpenLink -> navigator.navigate(Web2(action.url, false), null)
            // This does not send anything yet; it only opens the behaviour check.
            SmsLoginAction.SendCode -> onResend(action)
            SmsLoginAction.Back -> navigator.navigate(LoginNavKey, LoginNavKey)
            // An unchecked agreement shows the prompt instead of logging in, and [onShowBack]
            // resumes from there.
            SmsLoginAction.Login ->
                if (!uiState.value.agreementChecked) _uiState.update { it.copy(showPrompt = true) }
                else viewModelScope.launch { login() }
        }
    }

    /** A code is sent only after the behaviour check, which hands its result to [onVerificationUiCommand]. */
    fun onResend(action: SmsLoginAction) {
        _uiState.update { it.copy(showVerification = true, verificationPending = true) }
    }

    /** A tap on the region shows the region picker. */
    fun onBack(code: String) {
        // The code argument is not read; every call opens the picker.
        _uiState.update { it.copy(showCountryPicker = true) }
    }

    fun onCountryCode(item: CountryCodeItem?) {
        // A null item closes the picker and keeps the current country, for example "86" stays when
        // the picker is dismissed.
        _uiState.update { it.copy(showCountryPicker = false, country = item ?: it.country) }
    }

    fun onVerificationDismiss() {
        _uiState.update { it.copy(showVerification = false, verificationPending = false) }
    }

    fun onVerificationUiCommand(command: Command) {
        onVerificationDismiss()
        // The command is cast to MapCommand, and its map carries the check's result into the SMS
        // request.
        viewModelScope.launch { refresh((command as MapCommand).map) }
    }

    /** The agreement prompt: accepting it checks the agreement and logs in. */
    fun onShowBack(accepted: Boolean) {
        // Declining never clears the agreement: if it was already checked and the user declines,
        // it stays checked.
        _uiState.update { it.copy(showPrompt = false, agreementChecked = accepted || it.agreementChecked) }
        if (accepted) viewModelScope.launch { login() }
    }

    /** Sends the login code to the typed number with the behaviour check's result. */
    suspend fun refresh(params: Map<String, String> = emptyMap()) {
        regionRepository.sendSmsCode(region, phone, SmsScene.LOGIN, params)
            .onSuccess {
                // The countdown starts only after the backend accepts the send.
                uiState.value.codeSender.schedule()
                ToastPresenter.show("短信已发送")
            }
            .onFailure { ToastPresenter.show(it.message) }
    }

    suspend fun login() {
        // The keys "phone", "code" and "area_code" are what the login request carries. The area
        // code is the same region used for the SMS.
        val payload = mapOf("phone" to phone, "code" to uiState.value.codeField.currentText(), "area_code" to region)
        accountRepository.loginAndLoadProfile(payload)
            .onSuccess { step -> onLoginStep(step, navigator) }
            .onFailure { ToastPresenter.show(it.message) }
    }
}

/** After a login: home when done, the profile form when it is still incomplete; other steps are told. */
fun onLoginStep(step: LoginStep, navigator: PendingNavDispatcher) {
    when (step) {
        LoginStep.Done -> navigator.navigate(HomeSharedNavKey, LoginNavKey)
        // A Failed step leads to the profile form, and the login screen is passed as the second
        // argument, as it is for Done.
        LoginStep.Failed -> navigator.navigate(CompleteProfileKey, LoginNavKey)
        LoginStep.Bind -> ToastPresenter.show("请先绑定手机号")
        is LoginStep.Verify -> ToastPresenter.show("账号需要验证")
    }
}
