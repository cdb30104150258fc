package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The teen-mode page's colours: card [background], its gradient's end, the open card's border ([label]) and the remarks ([second]). */
val background = Color(0xFFFFFFFF)
val second_end = Color(0xFFEAF4FF)
val label = Color(0xFF6FA8F7)
val second = Color(0xFF78849E)
val screenPadding = PaddingValues(16.dp)

/** What the teen-mode page shows. */
enum class ScreenState { LOADING, FAILURE, SUCCESS }

/**
 * The teen-mode page: [password] and [confirmPassword] turn the mode on, [code] (the same password) turns it off;
 * [temporaryTime] is the time the mode has left today, shown while it is on.
 */
data class MinorModeState(
    val screenState: ScreenState = ScreenState.SUCCESS,
    val error: Throwable? = null,
    val temporaryTime: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val code: String = "",
) {
    val pwdInput: Pair<String, String> get() = password to confirmPassword
}

sealed interface TeenModeEvent {
    data object Refresh : TeenModeEvent
    data class PasswordInput(val text: String) : TeenModeEvent
    data class ConfirmInput(val text: String) : TeenModeEvent
    data class CodeInput(val text: String) : TeenModeEvent
    data object Enable : TeenModeEvent
    data object Disable : TeenModeEvent
}

@Composable
fun TeenModelEntranceCardContent(enabled: Boolean, onEvent: (TeenModeEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (enabled) "青少年模式已开启" else "青少年模式未开启", style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
        Text("开启后无法进行直播打赏、充值等操作", style = TextStyle(color = second, fontSize = 12.sp))
    }
}

/** A four-digit password field. */
@Composable
private fun PasswordField(value: String, hint: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit).take(4)) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}

/** While the mode is on: the password closes it. */
@Composable
fun OpenTeenModelCardContent(onEvent: (TeenModeEvent) -> Unit, temporaryTime: String) {
    var code by remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (temporaryTime.isNotEmpty()) Text("今日剩余时长 $temporaryTime", style = TextStyle(color = second, fontSize = 12.sp))
        PasswordField(code, "输入密码") { code = it; onEvent(TeenModeEvent.CodeInput(it)) }
        TextAppButton("关闭青少年模式", Modifier.fillMaxWidth().height(44.dp)) { onEvent(TeenModeEvent.Disable) }
    }
}

/** While the mode is off: a password, twice, turns it on. */
@Composable
fun ClosedTeenModelCardContent(onEvent: (TeenModeEvent) -> Unit, pwdInput: Pair<String, String>, keyboardController: SoftwareKeyboardController?) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PasswordField(pwdInput.first, "设置四位密码") { onEvent(TeenModeEvent.PasswordInput(it)) }
        PasswordField(pwdInput.second, "再次输入密码") { onEvent(TeenModeEvent.ConfirmInput(it)) }
        TextAppButton("开启青少年模式", Modifier.fillMaxWidth().height(44.dp)) {
            keyboardController?.hide()
            onEvent(TeenModeEvent.Enable)
        }
    }
}

@Composable
fun RemarkText(text: String, color: Color, vertical: Dp = 0.dp) {
    Text(text, Modifier.padding(vertical = vertical), style = TextStyle(color = color, fontSize = 12.sp))
}
