/*
 * Lays out the screen for closing youth mode: a title and hint centred in the upper area, then an
 * OTP-style password field. The caller owns the field's value and its edits through password and
 * onValueChange.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/// 关闭青少年模式
@Composable
fun CloseYouthPage(password: String, onValueChange: (String) -> Unit) {
    // The requester is remembered so the same instance survives recomposition, and it is shared
    // between PasswordFocusEffect and the OTP field's modifier.
    val focusRequester = remember { FocusRequester() }
    PasswordFocusEffect(onValueChange, focusRequester)
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 1, 1 and 8 split the leftover height into ten parts: one above the text, one
        // between the text and the field, and eight below, so the field sits high on the screen.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "关闭青少年模式",
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                )
            )

            Text(
                "开启青少年模式，需要设置独立密码,\n用于解锁该模式、请牢记该密码",
                style = TextStyle(
                    color = Color(0xFF78849E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
            )

        }

        Spacer(modifier = Modifier.weight(1f))

        // The field shows the password passed in and reports edits through onValueChange; this
        // screen keeps no local copy of the value.
        OtpTextField(
            Modifier.focusRequester(focusRequester),
            text = password,
            onTextChange = onValueChange
        )

        Spacer(modifier = Modifier.weight(8f))
    }
}
