package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The sections of ComposableSlot4's two forms, which no file declares: a named text field (kind 0) and the
// settlement's amount field with what may be settled (kind 1, the withdraw layout).

/** A field under its [title], which shows [value] and hands each edit to [onChange]. */
@Composable
fun ColumnScope.nicknameSection(title: String, value: TextFieldState2, onChange: (String) -> Unit) {
    Text(title, Modifier.padding(horizontal = 12.dp), style = TextStyle(color = LocalAppColors.current.titleColor, fontSize = 14.sp))
    appTextField(value, Modifier.fillMaxWidth().padding(horizontal = 12.dp), onValueChange = onChange)
}

/** The withdraw form's heading. */
@Composable
fun ColumnScope.titleSection() {
    Text("结算金额", Modifier.padding(horizontal = 12.dp), style = TextStyle(color = LocalAppColors.current.titleColor, fontSize = 14.sp))
}

/** The amount to settle, typed as a number. */
@Composable
fun ColumnScope.inputWithdrawSection(value: TextFieldState2, onChange: (String) -> Unit) {
    appTextField(value, Modifier.fillMaxWidth().padding(horizontal = 12.dp), onValueChange = onChange, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
}

/** What may be settled ([available]), under the amount. */
@Composable
fun ColumnScope.availableBalanceSection(available: String) {
    Text("可结算(元): $available", Modifier.padding(horizontal = 12.dp), style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 12.sp))
}
