package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A dialog's centred title line (the picker dialogs' heading). */
@Composable
fun DialogTitle(text: String, modifier: Modifier = Modifier) =
    AppText(
        text,
        modifier.fillMaxWidth().padding(vertical = 14.dp),
        TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center),
    )

/** A dialog's bottom row (the birthday picker's): the first commit's [PickerActions], 取消 then 确定. */
@Composable
fun ActionRow(onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier = Modifier) = PickerActions(onConfirm, onCancel, modifier)

/** A sheet's grey hint line above its field ([textColor] where a page's title takes another colour). */
@Composable
fun HintText(text: String, modifier: Modifier = Modifier, textColor: Color = LocalAppColors.current.textSecondary) =
    AppText(text, modifier.padding(horizontal = 12.dp), TextStyle(color = textColor, fontSize = 14.sp))
