package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** A horizontal action row's look: its surface and shape, the title's size, colour and weight, the content text's size and colour. */
@Immutable
data class HorizontalActionStyle(
    val surface: Color,
    val shape: Shape,
    val radius: TextUnit,
    val text: Color,
    val font: FontWeight,
    val contentRadius: TextUnit,
    val contentText: Color,
    val globalEnabled: Boolean,
)
