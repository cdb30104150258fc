/*
 * Backs the reset-password screen, which sends an SMS code to a phone number and then sets a new
 * password. The form's state lives in a private MutableStateFlow that only this view model writes;
 * the screen reads it through uiStateFlow and sends ResetPwdEvent values to onEvent. Sending a
 * code takes two steps: SendCode only raises showVerification, and the behaviour check's answer
 * later arrives in onCommand, which hides the check and launches ProcessCommandCoroutine with that
 * answer. Submit and processCommand each read the state once at the moment they run. ResetPwdCard
 * draws the form and turns taps into events through its callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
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

/**
 * The four fields pass their maxLength to TextFieldState3 (11 for the phone, 6 for the code, 20
 * for each password), and the country starts as a new LoginRegionState's region; the two flags
 * show or hide the country picker and the behaviour check.
 */
data class ResetPwdUiState(
    val phoneField: TextFieldState3 = TextFieldState3(maxLength = 11),
    val codeField: TextFieldState3 = TextFieldState3(maxLength = 6),
    val passwordField: TextFieldState3 = TextFieldState3(hint = "请输入新密码", maxLength = 20),
    val confirmField: TextFieldState3 = TextFieldState3(hint = "请再次输入新密码", maxLength = 20),
    val country: CountryCodeItem = LoginRegionState().region,
    val showCountryPicker: Boolean = false,
    val showVerification: Boolean = false,
)

sealed interface ResetPwdEvent {
    data object Back : ResetPwdEvent
    data object Submit : ResetPwdEvent
    data object ShowCountryPicker : ResetPwdEvent
    /**
     * A null country closes the picker and keeps the country already chosen.
     */
    data class ChangeCountry(val country: CountryCodeItem?) : ResetPwdEvent
    /** Asks for the behaviour check that comes before a code is sent. */
    data object SendCode : ResetPwdEvent
    /** The behaviour check was closed unfinished. */
    data object RefreshVerificationTrigger : ResetPwdEvent
}

/** View model of the reset-password screen: an SMS code to the phone, then the new password. */
@HiltViewModel
class ResetPwdViewModel @Inject constructor(
    private val phoneRegister: PhoneRegister,
    private val regionRepository: RegionCodeRepository,
    private val navigator: PendingNavDispatcher,
) : ViewModel() {
    private val uiState = MutableStateFlow(ResetPwdUiState())
    val uiStateFlow: StateFlow<ResetPwdUiState> = uiState.asStateFlow()

    /**
     * Each region becomes a CountryCodeItem of its code and name. The list stays empty until the
     * repository emits, and the upstream keeps running for 5 seconds after the last collector
     * leaves.
     */
    val countryFlow: StateFlow<CountryCodeList> = regionRepository.regions
        .map { list -> list.map { CountryCodeItem(it.code, it.name) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun onEvent(event: ResetPwdEvent) {
        when (event) {
            // A successful submit navigates in the same way.
            ResetPwdEvent.Back -> navigator.navigate(PwdLoginKey, PwdLoginKey)
            // Runs in viewModelScope, so clearing the view model cancels it; each Submit launches
            // its own call.
            ResetPwdEvent.Submit -> viewModelScope.launch { submit() }
            ResetPwdEvent.ShowCountryPicker -> uiState.update { it.copy(showCountryPicker = true) }
            is ResetPwdEvent.ChangeCountry ->
                uiState.update { it.copy(showCountryPicker = false, country = event.country ?: it.country) }
            // Only opens the behaviour check; no code is sent until its answer reaches onCommand.
            ResetPwdEvent.SendCode -> uiState.update { it.copy(showVerification = true) }
            ResetPwdEvent.RefreshVerificationTrigger -> uiState.update { it.copy(showVerification = false) }
        }
    }

    /**
     * Does the same as onEvent.
     */
    fun onVerify(event: ResetPwdEvent) = onEvent(event)

    /** The behaviour check's answer: the code is sent with its fields. */
    fun onCommand(command: Command) {
        // The check is hidden before the send starts, so it closes even when sending fails.
        uiState.update { it.copy(showVerification = false) }
        viewModelScope.launch { ProcessCommandCoroutine(this@ResetPwdViewModel, command)() }
    }

    /**
     * Sends the code to the current country and phone for the RESET_PASSWORD scene, with [params]
     * passed through unchanged. Either way the user sees a toast: a fixed text on success, or the
     * exception's message on failure.
     */
    suspend fun processCommand(params: Map<String, String>) {
        val state = uiState.value
        regionRepository.sendSmsCode(state.country.code, state.phoneField.currentText(), SmsScene.RESET_PASSWORD, params)
            .onSuccess { ToastPresenter.show("短信已发送") }
            .onFailure { ToastPresenter.show(it.message) }
    }

    /**
     * The fields are read from one snapshot, so edits made after the call starts are not sent.
     */
    private suspend fun submit() {
        val state = uiState.value
        phoneRegister.registerPhone(
            "", state.phoneField.currentText(), state.codeField.currentText(),
            state.passwordField.currentText(), state.confirmField.currentText(),
        ).onSuccess {
            ToastPresenter.show("密码已重置")
            navigator.navigate(PwdLoginKey, PwdLoginKey)
        }.onFailure { ToastPresenter.show(it.message) }
    }
}

/** The reset-password form: region and phone, SMS code, new password twice. */
@Composable
fun ResetPwdCard(
    uiState: ResetPwdUiState,
    onBack: (ResetPwdEvent) -> Unit,
    onVerify: (ResetPwdEvent) -> Unit,
    onSubmit: (ResetPwdEvent) -> Unit,
    padding: PaddingValues = PaddingValues(),
) {
    // The outer [padding] is applied before fillMaxSize, and the 20 dp side margin is applied
    // inside it.
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AppText("重置密码", modifier = Modifier.padding(top = 20.dp))
        // The "+code" prefix is tappable and sends ShowCountryPicker through onVerify.
        OutlinedTextField(
            value = uiState.phoneField.currentText(),
            onValueChange = uiState.phoneField::updateText,
            label = { Text("手机号") },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = {
                AppText("+" + uiState.country.code, modifier = Modifier.clickable { onVerify(ResetPwdEvent.ShowCountryPicker) })
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        // The code field has weight 1f, so it takes the width left after the send button.
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = uiState.codeField.currentText(),
                onValueChange = uiState.codeField::updateText,
                label = { Text("验证码") },
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            TextButton(onClick = { onVerify(ResetPwdEvent.SendCode) }) { Text(stringResource(R.string.btn_send_sms)) }
        }
        // Both password rows use the same PasswordTextField setup, and each one writes only to its
        // own field's state.
        for (field in listOf(uiState.passwordField, uiState.confirmField)) {
            PasswordTextField(
                state = field,
                colors = AppTextFieldDefaults.colors(),
                optionsHolder = AppTextFieldDefaults.defaultDimensions(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                keyboardActions = KeyboardActions.Default,
                onValueChangedCallBack = field::updateText,
            )
        }
        // Sends Submit, which runs the view model's submit with the fields as they are at that
        // moment.
        AppButton(text = "确定", size = AppButtonSize.FULL, onClick = { onSubmit(ResetPwdEvent.Submit) })
    }
}
