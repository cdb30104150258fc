package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Each local reads as null when no provider is set above the reader.
 */
object CompositionLocals {
    /* The video anchor's room, as its root (VideoAnchorGroupRoot) provides it: the gift box, the room, the bullets, the dialogs and the PK actions. */
    @JvmField val LocalGiftBox = androidx.compose.runtime.staticCompositionLocalOf<GiftBoxViewModel3?> { null }
    @JvmField val LocalRoomController = LocalRoomState
    @JvmField val LocalBulletOverlay = unnamed.LocalBulletOverlay
    @JvmField val LocalShareState = unnamed.LocalShareState
    @JvmField val LocalClickHandler = androidx.compose.runtime.staticCompositionLocalOf<(Any?) -> Unit> { {} }

    val ThemeLocal = compositionLocalOf<Any?> { null }

    val ContentColorLocal = compositionLocalOf<Color?> {
        null
    }

    val TextStyleLocal = compositionLocalOf<TextStyle?> {
        null
    }
}
