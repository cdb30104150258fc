/*
 * Shows the phone-binding page: BindPhonePage only forwards its arguments to BindPhonePageScreen,
 * which gathers the focus manager, keyboard controller and keyboard visibility, animates two top
 * paddings from that visibility, and renders BindPhoneContent inside titledAppScaffold with an
 * empty title. The SMS button state is remembered here, so it survives recomposition of the
 * content.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
fun BindPhonePage(
    bindState: BindPhoneState,
    onBack: (String) -> Unit,
    onAction: (String) -> Unit,
    onSend: (String) -> Unit
) {
    BindPhonePageScreen(bindState, onBack, onAction, onSend)
}

@Composable
fun BindPhonePageScreen(
    bindState: BindPhoneState,
    onBack: (String) -> Unit,
    onAction: (String) -> Unit,
    onSend: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardVisible by keyboardVisibleState()

    // The paddings shrink while the keyboard is shown (10dp instead of 40dp here, 20dp instead of
    // 90dp below) and animate between those values rather than jumping.
    val topPadPhone by animateDpAsState(if (keyboardVisible) 10.dp else 40.dp, label = "")
    val visualTopPadPhone by animateDpAsState(if (keyboardVisible) 20.dp else 90.dp, label = "")

    val smsButtonState = rememberSmsButtonState()

    // The scaffold's back handler takes no argument, so this adapts onBack by passing an empty
    // string; keying remember on onBack rebuilds the lambda only when a new callback arrives.
    val backAction = remember(onBack) { { onBack("") } }

    titledAppScaffold(
        "",
        Modifier.fillMaxSize(),
        onBack = backAction
    ) {
        BindPhoneContent(
            bindState = bindState,
            topPadPhone = topPadPhone,
            visualTopPadPhone = visualTopPadPhone,
            smsButtonState = smsButtonState,
            focusManager = focusManager,
            keyboardController = keyboardController,
            onAction = onAction,
            onSend = onSend,
            onBack = onBack
        )
    }
}
