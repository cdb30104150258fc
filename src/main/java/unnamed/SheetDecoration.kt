package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet's surface: the content is clipped to the sheet's shape (top corners rounded as
 * AppShapes.largeOnlyTop unless given) over its background. The content pads itself.
 */
fun Modifier.sheetDecoration(
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    color: Color = Color.White,
): Modifier = clip(shape).background(color, shape)
