package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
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

/** The teen-mode flow's pages: the hint page, the password's first and second entry, and the password that closes the mode. */
sealed interface ScreenState2
data object ScreenStateTeen : ScreenState2
data object ScreenStateThird : ScreenState2
data object ScreenStateOther : ScreenState2
data object ScreenStateFourth : ScreenState2

/**
 * The teen-mode page: [firstText] and [secondText] (the password twice) turn the mode on, [thirdText] (the same
 * password) turns it off; [screen] is the flow's page; [temporaryTime] is the time the mode has left today.
 */
data class MinorModeState(
    val screenState: ScreenState = ScreenState.SUCCESS,
    val error: Throwable? = null,
    val temporaryTime: String = "",
    @JvmField val firstText: String = "",
    @JvmField val secondText: String = "",
    @JvmField val thirdText: String = "",
    val screen: ScreenState2 = ScreenStateTeen,
) {
    val password: String get() = firstText
    val confirmPassword: String get() = secondText
    val code: String get() = thirdText
    val pwdInput: Pair<String, String> get() = firstText to secondText
}

sealed interface TeenModeEvent {
    data object Refresh : TeenModeEvent
    data class PasswordInput(val text: String) : TeenModeEvent
    data class ConfirmInput(val text: String) : TeenModeEvent
    data class CodeInput(val text: String) : TeenModeEvent
    data object Enable : TeenModeEvent
    data object Disable : TeenModeEvent
}

/** Opens [screen] of the teen-mode flow. */
data class ScreenStateIntent(val screen: ScreenState2) : TeenModeEvent

/** The hint page's button: with the mode on it asks for the password that closes it, else for a new one. */
class TeenActionHandler(private val enabled: Boolean, private val onEvent: (TeenModeEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(ScreenStateIntent(if (enabled) ScreenStateFourth else ScreenStateThird))
}

/**
 * A password page's input: [kind] 5 is the new password (four digits lead to its second entry), 6 the second
 * entry (four digits turn the mode on), 7 the password that turns it off.
 */
class KeyboardActionHandler2(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEvent: (TeenModeEvent) -> Unit,
    private val kind: Byte,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(
            when (kind.toInt()) {
                5 -> TeenModeEvent.PasswordInput(text)
                6 -> TeenModeEvent.ConfirmInput(text)
                else -> TeenModeEvent.CodeInput(text)
            }
        )
        if (text.length != 4) return
        keyboardController?.hide()
        onEvent(
            when (kind.toInt()) {
                5 -> ScreenStateIntent(ScreenStateOther)
                6 -> TeenModeEvent.Enable
                else -> TeenModeEvent.Disable
            }
        )
    }
}

@Composable
fun TeenModelEntranceCardContent(enabled: Boolean, onEvent: (TeenModeEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (enabled) "青少年模式已开启" else "青少年模式未开启", style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
        Text("开启后无法进行直播打赏、充值等操作", style = TextStyle(color = second, fontSize = 12.sp))
    }
}

/** While the mode is on: its button asks for the password that closes it (CloseYouthPage). */
@Composable
fun OpenTeenModelCardContent(onEvent: (TeenModeEvent) -> Unit, temporaryTime: String) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (temporaryTime.isNotEmpty()) Text("今日剩余时长 $temporaryTime", style = TextStyle(color = second, fontSize = 12.sp))
        TextAppButton("关闭青少年模式", Modifier.fillMaxWidth().height(44.dp), onClick = TeenActionHandler(true, onEvent))
    }
}

/** While the mode is off: its button asks for a new password, twice. */
@Composable
fun ClosedTeenModelCardContent(onEvent: (TeenModeEvent) -> Unit, pwdInput: Pair<String, String>, keyboardController: SoftwareKeyboardController?) {
    TextAppButton("开启青少年模式", Modifier.fillMaxWidth().height(44.dp), onClick = TeenActionHandler(false, onEvent))
}

@Composable
fun RemarkText(text: String, color: Color, vertical: Dp = 0.dp) {
    Text(text, Modifier.padding(vertical = vertical), style = TextStyle(color = color, fontSize = 12.sp))
}
