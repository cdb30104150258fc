/*
 * An account-password login screen. A Hilt view model keeps PwdLoginState in a StateFlow, and the
 * composable renders it. Taps are sent back as PwdLoginEvent values to onEvent, while typed text
 * goes straight into the field holders. Login is held back until the agreement box is checked: an
 * unchecked attempt raises a prompt, and agreeing from that prompt retries the login. Success
 * hands the result and navigator to onLoginStep; failure toasts the error message.
 */
package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * showPrompt is set only by a Login event while agreed is false, and every Agree event clears it.
 */
data class PwdLoginState(
    val account: TextFieldState3 = TextFieldState3(maxLength = 11),
    val password: TextFieldState3 = TextFieldState3(hint = "请输入密码", maxLength = 20),
    val agreed: Boolean = false,
    val showPrompt: Boolean = false,
)

sealed interface PwdLoginEvent {
    data object Back : PwdLoginEvent
    data object Login : PwdLoginEvent
    data object ForgotPassword : PwdLoginEvent
    data class Agree(val agreed: Boolean) : PwdLoginEvent
}

/** View model of the account-password login. */
@HiltViewModel
class PwdLoginViewModel @Inject constructor(
    private val accountRepository: AuthRepository2,
    private val navigator: PendingNavDispatcher,
) : ViewModel() {
    private val state = MutableStateFlow(PwdLoginState())
    val uiState = state.asStateFlow()

    fun onEvent(event: PwdLoginEvent) {
        when (event) {
            PwdLoginEvent.Back -> navigator.navigate(LoginNavKey, LoginNavKey)
            PwdLoginEvent.ForgotPassword -> navigator.navigate(ResetPwdKey.INSTANCE, null)
            is PwdLoginEvent.Agree -> {
                // Captured before the update below, which resets showPrompt; reading it afterwards
                // would always give false, and the automatic retry would never fire.
                val prompted = uiState.value.showPrompt
                state.update { it.copy(agreed = event.agreed, showPrompt = false) }
                // Example: Login with the box unchecked sets showPrompt; the prompt then sends
                // Agree(true), so prompted is true, agreed becomes true and Login runs again and
                // passes. Checking the box with no prompt open does not log in.
                if (event.agreed && prompted) onEvent(PwdLoginEvent.Login)
            }
            PwdLoginEvent.Login ->
                if (!uiState.value.agreed) state.update { it.copy(showPrompt = true) }
                else viewModelScope.launch {
                    // The text is read when the coroutine starts, so it reflects the fields at the
                    // moment of the tap.
                    val payload = mapOf("phone" to uiState.value.account.currentText(), "password" to uiState.value.password.currentText())
                    accountRepository.loginAndLoadProfile(payload)
                        .onSuccess { onLoginStep(it, navigator) }
                        .onFailure { ToastPresenter.show(it.message) }
                }
        }
    }
}

@Composable
fun PwdLoginScreen(sharedTransitionScope: SharedTransitionScope) {
    val vm = hiltViewModel<PwdLoginViewModel>()
    // Collection pauses while the lifecycle is below STARTED.
    val state by vm.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        AppText("<", modifier = Modifier.clickable { vm.onEvent(PwdLoginEvent.Back) }.padding(12.dp))
        AppText(stringResource(R.string.login_btn_account_login))
        // Edits go to state.account's updateText directly rather than through onEvent.
        OutlinedTextField(
            value = state.account.currentText(),
            onValueChange = state.account::updateText,
            label = { Text("手机号") },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        PasswordTextField(
            state = state.password,
            colors = AppTextFieldDefaults.colors(),
            optionsHolder = AppTextFieldDefaults.defaultDimensions(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            keyboardActions = KeyboardActions.Default,
            onValueChangedCallBack = state.password::updateText,
        )
        // The agreement is not part of this check, so a tap with the box unchecked still sends
        // Login, which then raises the prompt.
        AppButton(
            text = stringResource(R.string.login_btn_login),
            size = AppButtonSize.FULL,
            enabled = state.account.currentText().isNotEmpty() && state.password.currentText().isNotEmpty(),
            onClick = { vm.onEvent(PwdLoginEvent.Login) },
        )
        TextButton(onClick = { vm.onEvent(PwdLoginEvent.ForgotPassword) }) { Text("忘记密码") }
        // The weighted spacer takes the leftover height, pinning the agreement row to the bottom.
        Spacer(Modifier.weight(1f))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.agreed, onCheckedChange = { vm.onEvent(PwdLoginEvent.Agree(it)) })
            AppText("我已阅读并同意《用户协议》和《隐私政策》")
        }
    }
    // Drawn outside the Column so it overlays the screen. Its answer comes back as an Agree event:
    // true checks the box and retries login, and false leaves it unchecked and hides the prompt.
    if (state.showPrompt) SmsLoginPrompt { vm.onEvent(PwdLoginEvent.Agree(it)) }
}
