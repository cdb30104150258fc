package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.TextUnit

/**
 * The chat text size (a TextUnit: LiveChatScreens provides textSize.sp). With no provider, readers
 * get TextUnit.Unspecified; readers recompose when the provided value changes.
 */
val LocalState = compositionLocalOf<TextUnit> { TextUnit.Unspecified }
