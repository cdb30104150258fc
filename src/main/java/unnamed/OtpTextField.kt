/*
 * Shows the teen-mode password entry. OtpTextField hands its arguments unchanged to OTPUiView.
 * TeenPasswordPage stacks a title, a hint and that field in a full-screen column. It passes one
 * remembered FocusRequester both to PasswordFocusEffect, along with the change callback, and to
 * the field's modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/** The teen-mode password: the first commit's four digit boxes ([OTPUiView]). */
@Composable
fun OtpTextField(modifier: Modifier, text: String, onTextChange: (String) -> Unit) = OTPUiView(modifier, text, onTextChange)

/** A page of the teen-mode flow that asks for the password: [title], [hint] and the field, focused as it opens. */
@Composable
fun TeenPasswordPage(title: String, hint: String, password: String, onValueChange: (String) -> Unit) {
    // Kept across recompositions, so the effect and the field's focusRequester modifier always
    // refer to the same requester.
    val focusRequester = remember { FocusRequester() }
    PasswordFocusEffect(onValueChange, focusRequester)
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three spacers split the leftover height 1:1:8, so 10% sits above the title, 10%
        // between the hint and the field, and 80% below the field. spacedBy(20.dp) still puts 20
        // dp between every pair of children, spacers included.
        Spacer(modifier = Modifier.weight(1f))
        Text(title, style = TextStyle(color = Color(0xFF000000), fontSize = 18.sp, fontWeight = FontWeight(600)))
        Text(hint, style = TextStyle(color = Color(0xFF78849E), fontSize = 14.sp, fontWeight = FontWeight(600), textAlign = TextAlign.Center))
        Spacer(modifier = Modifier.weight(1f))
        // Attaching the requester here is what lets a requestFocus on it reach this field.
        OtpTextField(Modifier.focusRequester(focusRequester), text = password, onTextChange = onValueChange)
        Spacer(modifier = Modifier.weight(8f))
    }
}
