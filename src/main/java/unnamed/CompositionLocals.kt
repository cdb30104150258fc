package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Each local reads as null when no provider is set above the reader.
 */
object CompositionLocals {
    val ThemeLocal = compositionLocalOf<Any?> { null }

    val ContentColorLocal = compositionLocalOf<Color?> {
        null
    }

    val TextStyleLocal = compositionLocalOf<TextStyle?> {
        null
    }
}
