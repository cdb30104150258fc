package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit

/**
 * A bottom sheet's look: where its title sits, the title's size, the sheet's background and shape,
 * and the text colours (see [PresetStyles]).
 */
@Immutable
class ColorScheme3(
    val textAlign: Alignment,
    val fontSize: TextUnit,
    val backgroundColor: Color,
    val normalTextColor: Color,
    val selectedTextColor: Color,
    @JvmField val shape: Shape,
) {
    val alignment get() = textAlign
    val color get() = normalTextColor
    val textColor get() = normalTextColor
    /** The sheet's container and content colours, as AppBottomSheet reads them. */
    val containerColor: Color @JvmName("containerColor") get() = backgroundColor
    val contentColor: Color @JvmName("contentColor") get() = normalTextColor
}

/** The bottom-sheet look in use; the light preset unless a screen provides another. */
val LocalValue = staticCompositionLocalOf { PresetStyles.lightStyle }
