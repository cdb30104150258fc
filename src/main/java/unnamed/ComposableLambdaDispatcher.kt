/*
 * Adapts an untyped two-argument call into a composable call. The first argument is cast to the
 * Composer and the second to the changed flags. The byte kind picks which screen or element to
 * compose. The stored value serves as the changed flags for that call and, for kind 10, as the
 * number that is displayed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * A kind from 0 to 22 maps to a specific branch; any other byte, including a negative one, falls
 * through to ProfileScreen.
 */
class ComposableLambdaDispatcher(
    val value: Int,
    val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes arguments of any other types.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Restart branches re-enter their composable with the recorded changed flags; setting bit 0 forces the
        // body to run rather than skip.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        (@Composable { when (kind.toInt()) {
            0 -> OverviewScreen()
            1 -> UpgradeScreen()
            2 -> AddCoverView()
            3 -> DetailScreen()
            4 -> AvatarEditorScreen()
            5 -> SearchScreen()
            6 -> ContentScreen()
            7 -> throw UnsupportedOperationException("ReportDrawnKt.d")
            8 -> SetPayRoomPriceHint()
            9 -> GuildChat()
            // Shows the value as white 14sp text centred in the available space.
            10 -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                StyledText(
                    value.toString(),
                    style = TextStyle(color = Color.White, fontSize = 14.sp),
                )
            }

            11 -> PostEdit()
            12 -> LoginScreen(null)
            13 -> VideoScreen()
            14 -> VideoFanBasePrivilege()
            15 -> SecurityScreenRoot()
            16 -> StatusScreen()
            17 -> HomeScreen()
            18 -> ListScreen()
            19 -> PostScreen()
            20 -> EmptyState()
            21 -> AudienceScreenContent()
            22 -> SettingsRow()
            else -> ProfileScreen()
        } } as (Composer, Int) -> Unit)(composer, updateChangedFlags(value or 1))
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
