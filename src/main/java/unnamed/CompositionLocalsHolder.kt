package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocalsHolder {
    /**
     * Each default is used only where no provider supplies a value.
     */
    val currentLocalInfo = compositionLocalOf(defaultFactory = ColorStyle(28.toByte()))

    val currentNodeInfo = compositionLocalOf(defaultFactory = ColorStyle(29.toByte()))

    /** Whether the PK prepare dialog's list invites to a PK or to a link (the linking dialog provides LINK). */
    val LocalInviteMode = compositionLocalOf { InviteMode.PK }
}
