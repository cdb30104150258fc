package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The theme's gradient fills, read through [LocalAppBrushes]: [gold] fills a reward that can be claimed, [gradient]
 * the text of a wish that is done.
 */
@Immutable
class AppBrushes(
    val gold: Brush = Brush.horizontalGradient(listOf(Color(0xFFFFD66B), Color(0xFFF2A93B))),
    val gradient: Brush = Brush.horizontalGradient(listOf(Color(0xFFFBE64F), Color(0xFFEA5794))),
)

val LocalAppBrushes: ProvidableCompositionLocal<AppBrushes> = staticCompositionLocalOf { AppBrushes() }

/** The same fills under the name the room's wish bubble reads them by. */
val BrushTokens = LocalAppBrushes
