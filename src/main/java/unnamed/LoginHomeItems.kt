/*
 * Compose pieces of the login home, each wiring its controls to callbacks or to
 * DouyinAuthViewModel events rather than keeping state of its own. LoginHomeQuickItem shows
 * HomePage with the password entry laid over it. LoginHomeSMSInputItem builds the phone and code
 * form from LoginUiState's fields. The agreement panel and the two function classes turn a prompt
 * answer, a picked region or a verification Command into LoginEvent values passed to onEvent.
 */
package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import com.obnolia.app.R

/** The quick page of the login home: the home page, with the account-password entry at its top. */
@Composable
fun LoginHomeQuickItem(
    scope: SharedTransitionScope,
    onMobileLogin: () -> Unit,
    onPwdLogin: () -> Unit,
    onAction: (HomePage2Action) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // Only HomePage2Action.LoginPhone is taken here and sent to onMobileLogin; every other
        // action goes on to onAction unchanged.
        HomePage(sharedVisible = true, contentVisible = true, scope = scope) { action ->
            if (action == HomePage2Action.LoginPhone) onMobileLogin() else onAction(action)
        }
        // Placed after HomePage in the Box, so the button is drawn on top of it, at the top end
        // corner.
        PwdLoginButton(modifier = Modifier.align(Alignment.TopEnd), onClick = onPwdLogin)
    }
}

/** The phone page of the login home: region, phone number and SMS code. */
@Composable
fun LoginHomeSMSInputItem(
    state: LoginUiState,
    selectedRegion: CountryCodeItem,
    onSmsCodeChanged: (String) -> Unit,
    onSendSms: () -> Unit,
    onLogin: () -> Unit,
    onBack: () -> Unit,
    onShowAreaPick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // A plain "<" text made clickable serves as the back control.
        AppText("<", modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
        // The phone field reads and writes state.phoneField directly, while the code field below
        // reports edits through onSmsCodeChanged. The leading region code is shown with a plus,
        // and tapping it calls onShowAreaPick.
        OutlinedTextField(
            value = state.phoneField.currentText(),
            onValueChange = state.phoneField::updateText,
            label = { Text("手机号") },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = { AppText("+" + selectedRegion.code, modifier = Modifier.clickable(onClick = onShowAreaPick)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the code field the row's width left over after the send button.
            OutlinedTextField(
                value = state.codeField.currentText(),
                onValueChange = onSmsCodeChanged,
                label = { Text("验证码") },
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            // Only calls onSendSms; whether a code may be sent now is left to the caller.
            TextButton(onClick = onSendSms) { Text(stringResource(R.string.btn_send_sms)) }
        }
        // No phone or code is passed to onLogin; the caller reads them from its own state.
        AppButton(text = stringResource(R.string.login_btn_login), size = AppButtonSize.FULL, onClick = onLogin)
    }
}

/** Asks to accept the user agreement and privacy policy before going on. */
@Composable
fun LoginHomeGuidPanelItem(viewModel: DouyinAuthViewModel) {
    // Accepting, refusing and dismissing the dialog all reach the view model, as LoginEvent.Agreed
    // with true or false.
    SmsLoginPrompt { agreed -> viewModel.onEvent(LoginEvent.Agreed(agreed)) }
}

/** The region picker's answer: the chosen region, or null when it was closed. */
class LoginHomeRegionController(private val viewModel: DouyinAuthViewModel) : (CountryCodeItem?) -> Unit {
    /**
     * A null region, from a closed picker, is sent on as AreaPicked(null) too, so the view model
     * must handle it.
     */
    override fun invoke(region: CountryCodeItem?) = viewModel.onEvent(LoginEvent.AreaPicked(region))
}

/** The behaviour check's answer, handed on to send the SMS code. */
class LoginHomeVerificationCardCallback(private val viewModel: DouyinAuthViewModel) : (Command) -> Unit {
    /**
     * The behaviour check's Command is wrapped unchanged in LoginEvent.Verified.
     */
    override fun invoke(command: Command) = viewModel.onEvent(LoginEvent.Verified(command))
}
