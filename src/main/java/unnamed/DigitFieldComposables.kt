/*
 * Renders one-time-code entry as a row of boxed digit cells over a numeric text field. OTPUiView
 * keeps no text state of its own: it passes every edit to the caller through onTextChange. Its
 * decoration box draws only the cells, not the inner text field, and calls DigitView once per
 * position with the whole current text.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Shows the character at index in a fixed 50 by 70 dp bordered cell; positions past the end of
 * text stay blank, so with text "12" the cell for index 3 is empty.
 */
@Composable
fun DigitView(
    text: String,
    index: Int
) {
    Box(
        modifier = Modifier
            .size(50.dp, 70.dp)
            .border(
                width = 1.dp,
                color = Color.Black,
                shape = LocalAppShapeManager.current.textNumberTextFieldShape
            )
            .then(Modifier.padding(bottom = 3.dp)),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
        content = {

            Text(
                text = if (index >= text.length) "" else text[index].toString(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700
                )
            )
        },
    )
}


@Composable
fun OTPUiView(
    modifier: Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    otpLength: Int = 4
) {
    val focusRequester = remember { FocusRequester() }

    // Runs once when the field enters composition and requests focus, so typing can start without
    // a tap.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        delay(500)
    }

    // The value shown is always the caller's text, and it changes only once onTextChange feeds a
    // new value back; nothing here caps its length at otpLength.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .focusRequester(focusRequester),
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
        ),
        decorationBox = {
            Row(
                modifier = Modifier
            ) {
                // Draws exactly otpLength cells (4 by default), so characters beyond that count
                // get no cell.
                repeat(otpLength) {
                    DigitView(text, it)
                }
            }
        }
    )
}
