/*
 * Draws the link-phone page's region action and its form. Every tap and keystroke becomes a
 * LinkPhoneAction handed to a callback, so the view model makes all state changes. The region
 * shows in two places, and both open the picker through PickRegion.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The link-phone page's top-bar action: the region of the number, which opens the region picker. */
@Composable
fun LinkPhoneActions(state: LinkPhoneUiState, onAction: ValueCallback) {
    // The selected region's code follows a plus sign, so code 86 shows "+86". A tap sends
    // PickRegion, which LinkPhoneViewModel.onPhoneChange answers by setting showOptionPicker.
    Text(
        text = "+${state.selectedOption.code}",
        modifier = Modifier.clickable { onAction(LinkPhoneAction.PickRegion) }.padding(horizontal = 16.dp),
    )
}

/** The new number, its SMS code with the send button, and the bind (or change) button. */
@Composable
fun LinkPhoneForm(
    state: LinkPhoneUiState,
    onPhoneChange: ValueCallback,
    onSubmit: ValueCallback,
    buttonText: String,
    onCodeChange: ValueCallback,
) {
    Column(Modifier.padding(top = 70.dp).padding(horizontal = 20.dp)) {
        // The label repeats the region and sends PickRegion through onPhoneChange, the same
        // callback that carries PhoneChanged for each edit.
        PhoneTextField(
            state = state.phoneField,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("+${state.selectedOption.code}", Modifier.clickable { onPhoneChange(LinkPhoneAction.PickRegion) }) },
            colors = AppTextFieldDefaults.colors(),
            optionsHolder = AppTextFieldDefaults.defaultDimensions(),
            onValueChangedCall = { onPhoneChange(LinkPhoneAction.PhoneChanged(it)) },
        )
        Spacer(Modifier.size(20.dp))
        // Typing sends CodeChanged, and the send trigger sends SendCode through the same callback.
        // The view model opens the behaviour check only when the number has at least 11
        // characters. state.codeSender runs the countdown once the SMS is sent.
        SendCodeTextField(
            countdownScheduler = state.codeSender,
            state = state.codeField,
            modifier = Modifier.fillMaxWidth(),
            colors = AppTextFieldDefaults.colors(),
            optionsHolder = AppTextFieldDefaults.defaultDimensions(),
            onValueChangedCall = { onCodeChange(LinkPhoneAction.CodeChanged(it)) },
            textManager = { onCodeChange(LinkPhoneAction.SendCode) },
        )
        Spacer(Modifier.size(40.dp))
        // The button is enabled only while both fields hold any text. Unlike SendCode, it checks
        // no length, so a one-digit code still submits.
        PrimaryButton.Labeled(
            text = buttonText,
            modifier = Modifier.fillMaxWidth().height(46.dp),
            enabled = state.phoneField.currentText().isNotEmpty() && state.codeField.currentText().isNotEmpty(),
            click = { onSubmit(LinkPhoneAction.Submit) },
        )
    }
}
