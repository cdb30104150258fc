package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The theme's gradient fills, read through [LocalAppBrushes]: [gold] fills a reward that can be claimed. */
@Immutable
class AppBrushes(
    val gold: Brush = Brush.horizontalGradient(listOf(Color(0xFFFFD66B), Color(0xFFF2A93B))),
)

val LocalAppBrushes: ProvidableCompositionLocal<AppBrushes> = staticCompositionLocalOf { AppBrushes() }
