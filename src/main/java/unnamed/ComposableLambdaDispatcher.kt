@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.ReportDrawnKt
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Restart lambda keyed by kind. value carries the recorded changed flags for most kinds, is passed
 * as is to ReportDrawnKt.d for kind 7, and is shown as text for kind 10.
 */
class ComposableLambdaDispatcher(
    val value: Int,
    val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything but a Composer and an
        // Int. p2 is read only by kind 7.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Restart branches re-enter their composable with the recorded changed flags
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // OR-ing 1 sets the lowest changed bit, which Compose treats as forcing the restarted
            // call to run rather than skip.
            0 -> OverviewScreen(composer, updateChangedFlags(value or 1))
            1 -> UpgradeScreen(composer, updateChangedFlags(value or 1))
            2 -> AddCoverView(composer, updateChangedFlags(value or 1))
            3 -> DetailScreen(composer, updateChangedFlags(value or 1))
            4 -> AvatarEditorScreen(composer, updateChangedFlags(value or 1))
            5 -> searchScreen(composer, updateChangedFlags(value or 1))
            6 -> ContentScreen(composer, updateChangedFlags(value or 1))
            // Only branch that forwards value without OR-ing 1 and returns the callee's result
            // instead of Unit.
            7 -> throw UnsupportedOperationException("ReportDrawnKt.d")
            8 -> SetPayRoomPriceHint(composer, updateChangedFlags(value or 1))
            9 -> GuildChat(composer, updateChangedFlags(value or 1))
            // Here value is the number rendered in the centered label, not a set of changed flags.
            10 -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                StyledText(
                    value.toString(),
                    style = TextStyle(color = Color.White, fontSize = 14.sp),
                )
            }

            11 -> PostEdit(composer, updateChangedFlags(value or 1))
            12 -> LoginScreen(composer, updateChangedFlags(value or 1))
            13 -> VideoScreen(composer, updateChangedFlags(value or 1))
            14 -> VideoFanBasePrivilege(composer, updateChangedFlags(value or 1))
            15 -> SecurityScreenRoot(composer, updateChangedFlags(value or 1))
            16 -> StatusScreen(composer, updateChangedFlags(value or 1))
            17 -> HomeScreen(composer, updateChangedFlags(value or 1))
            18 -> ListScreen(composer, updateChangedFlags(value or 1))
            19 -> PostScreen(composer, updateChangedFlags(value or 1))
            20 -> EmptyState(composer, updateChangedFlags(value or 1))
            21 -> AudienceScreenContent(composer, updateChangedFlags(value or 1))
            22 -> SettingsRow(composer, updateChangedFlags(value or 1))
            else -> ProfileScreen(composer, updateChangedFlags(value or 1))
        }
        // Any kind above 22, including negative bytes, falls through to ProfileScreen.
        return Unit
    }
}
