package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** An amount as the wallet cards draw it: [text] in [style], on [modifier] when one is given. */
@Composable
fun AmountText(text: String, style: TextStyle, modifier: Modifier?) {
    Text(text = text, modifier = modifier ?: Modifier, style = style)
}
