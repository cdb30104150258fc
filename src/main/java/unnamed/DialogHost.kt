package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog the app keeps on screen (DialogStateImpl): its text, and dismissing it. */
interface DialogHost {
    fun initialize()
    fun currentText(): String
    fun dismiss()

    /** What the room's announcement entry shows its dialog through (RoomEntryDialogs.kt's show). */
    companion object
}

/** A dialog window whose content sits on [filledColor] in [shape]; dismissing calls [onDismissRequest]. */
@Composable
fun DialogHost(
    shape: Shape = RectangleShape,
    filledColor: Color = Color.White,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest, properties) {
        Box(Modifier.background(filledColor, shape)) { content() }
    }
}

/** A centred dialog's width in a window [containerWidth] wide: four fifths of it, at most 300dp. */
fun dialogWidthOf(containerWidth: Dp): Dp = (containerWidth * 0.8f).coerceAtMost(300.dp)
