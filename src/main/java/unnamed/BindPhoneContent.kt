package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/** The login home's bind-phone page (LoginTab.BIND) reads the login home's state: its phone and code fields. */
typealias BindPhoneState = LoginUiState

/**
 * The bind-phone page's form (BindPhonePageScreen): the number, its SMS code with the send button, and the bind
 * button. Sending hands on the number, binding the code; the gaps are the ones the page shrinks while the keyboard
 * is shown.
 */
@Composable
fun BindPhoneContent(
    bindState: BindPhoneState,
    topPadPhone: Dp,
    visualTopPadPhone: Dp,
    smsButtonState: CountdownJobScheduler,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onAction: (String) -> Unit,
    onSend: (String) -> Unit,
    onBack: (String) -> Unit,
) {
    Column(Modifier.padding(top = topPadPhone).padding(horizontal = 20.dp)) {
        PhoneTextField(
            state = bindState.phoneField,
            modifier = Modifier.fillMaxWidth(),
            colors = AppTextFieldDefaults.colors(),
            optionsHolder = AppTextFieldDefaults.defaultDimensions(),
            onValueChangedCall = { bindState.phoneField.updateText(it) },
        )
        Spacer(Modifier.size(20.dp))
        SendCodeTextField(
            countdownScheduler = smsButtonState,
            state = bindState.codeField,
            modifier = Modifier.fillMaxWidth(),
            colors = AppTextFieldDefaults.colors(),
            optionsHolder = AppTextFieldDefaults.defaultDimensions(),
            onValueChangedCall = { bindState.codeField.updateText(it) },
            textManager = { onSend(bindState.phoneField.currentText()) },
        )
        Spacer(Modifier.size(visualTopPadPhone))
        PrimaryButton.Labeled(
            text = stringResource(R.string.link_phone_btn_bind),
            modifier = Modifier.fillMaxWidth().height(46.dp),
            enabled = bindState.phoneField.currentText().isNotEmpty() && bindState.codeField.currentText().isNotEmpty(),
            click = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onAction(bindState.codeField.currentText())
            },
        )
    }
}
