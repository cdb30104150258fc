// Stand-in for the first commit's account cancellation page (注销账号), whose frame is in no file; its body is ComposeScopeLambda kind 3.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Stand-in for the first commit's 注销账号 page (DeleteAccountRoute), whose frame is in no file; its steps are the first
 * commit's body, ComposeScopeLambda kind 3 (with RoomListPageParts.kt's DeleteReasonList and SmsVerifyContent). Over the first commit's ProcessService:
 * the notice to read first (readBeforeCancellationPage), whose 注销账号 → 确定 moves to the SMS step; there
 * 获取验证码 sends a code to the account's phone after the behaviour check, and 确认注销 cancels the account with it.
 */
@Composable
fun DeleteAccountPage() {
    val viewModel: ProcessService = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val step by viewModel.listState.collectAsStateWithLifecycle()
    TitledAppScaffold("注销账号", { ToastPresenter.back() }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The step's page is the first commit's body (ComposeScopeLambda kind 3).
            (ComposeScopeLambda(state, viewModel::onAction, 3) as @Composable (Any?, Any?) -> Unit)(this, step)
        }
    }
}

/** The SMS step: the code sent to the account's phone, typed, then 确认注销. */
@Composable
internal fun DeleteAccountSmsStep(state: DeleteAccountUiState, onAction: (DeleteAccountIntent) -> Unit) {
    val verifying = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("验证码将发送至 +${state.code} ${state.phone}")
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = state.codeField.currentText(),
                onValueChange = { onAction(InputSmsCode(it)) },
                placeholder = { Text(state.codeField.currentHint()) },
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            TextButton(onClick = { verifying.value = true }) { Text("获取验证码") }
        }
        PrimaryButton("确认注销", Modifier.fillMaxWidth().height(46.dp)) { onAction(ConfirmDeleteAccount) }
    }
    if (verifying.value) {
        VerificationCard(onDismiss = { verifying.value = false }) { command ->
            verifying.value = false
            onAction(SendDeleteAccountSms((command as MapCommand).map))
        }
    }
}
