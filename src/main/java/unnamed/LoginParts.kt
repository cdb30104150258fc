package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The agreement prompt: the answer is whether the user accepted. */
@Composable
fun SmsLoginPrompt(onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text("用户协议与隐私政策") },
        text = { Text("请阅读并同意《用户协议》和《隐私政策》后登录") },
        confirmButton = { TextButton(onClick = { onResult(true) }) { Text("同意并继续") } },
        dismissButton = { TextButton(onClick = { onResult(false) }) { Text("不同意") } },
    )
}

/** The one-key login on the home page: the carrier number (empty while none is known) and its button. */
@Composable
fun HomePageBottomPart(phoneNumber: String, onAction: (HomePage2Action) -> Unit) {
    val activity = LocalActivity.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppText(phoneNumber, style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 24.sp))
        AppButton(text = "本机号码一键登录", size = AppButtonSize.FULL, onClick = { onAction(HomePage2Action.OneKeyLogin(activity)) })
    }
}

/** The agreement line under the sign-in choices; a tap opens the agreement. */
object SharedElementPanel {
    @Composable
    fun Panel(
        sharedVisible: Boolean,
        modifier: Modifier,
        textColor: Color,
        onActivatedSharedElement: () -> Unit,
        onShowProtocol: () -> Unit,
    ) {
        LaunchedEffect(sharedVisible) { if (sharedVisible) onActivatedSharedElement() }
        AppText(
            "登录即代表同意《用户协议》和《隐私政策》",
            modifier = modifier.clickable(onClick = onShowProtocol),
            style = TextStyle(color = textColor, fontSize = 12.sp),
        )
    }
}

/** Whether the soft keyboard is shown; the login forms close their gaps while it is. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardVisibleState(): State<Boolean> {
    val visible = WindowInsets.isImeVisible
    return rememberUpdatedState(visible)
}

/** The agreement row of the login forms: a check box and the agreement's two links. */
@Composable
fun ProtocolText(
    checked: Boolean,
    modifier: Modifier,
    color: Color,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        AppText("我已阅读并同意", style = TextStyle(color = color, fontSize = 12.sp))
        AppText("《用户协议》", modifier = Modifier.clickable { onLinkClick(USER_AGREEMENT_URL) }, style = TextStyle(color = LocalAppColors.current.primary, fontSize = 12.sp))
        AppText("《隐私政策》", modifier = Modifier.clickable { onLinkClick(PRIVACY_POLICY_URL) }, style = TextStyle(color = LocalAppColors.current.primary, fontSize = 12.sp))
    }
}

const val USER_AGREEMENT_URL = "https://web.app.example/banner?type_id=122"
const val PRIVACY_POLICY_URL = "https://web.app.example/banner?type_id=121"

/** The eye at the end of a password field: shows or hides what was typed. */
@Composable
fun PasswordToggleIcon(isPasswordVisible: Boolean, onToggle: () -> Unit) {
    IconButton(onClick = onToggle) {
        Icon(if (isPasswordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, contentDescription = if (isPasswordVisible) "隐藏密码" else "显示密码")
    }
}
