package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The video host's PK linking dialog (VideoHostNavKey.BattleLinkingDialog). */
@Serializable
data object LinkingDialogData : NavKey

/** The video host's camera exposure sheet (VideoHostNavKey.ExposureDialog). */
@Serializable
data object ExposureDialogKey : NavKey

/** The video host's chat font page (VideoHostNavKey.Font). */
@Serializable
data object LiveChatFontScopeB : NavKey
