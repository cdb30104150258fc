package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme's shapes and colours, as the reminder dialog and the guest page read them. */
object AssetUtil {
    @Composable @ReadOnlyComposable
    fun shapes(): AppShapes = ThemeLocals.LocalShapes.current

    @Composable @ReadOnlyComposable
    fun colors(): ColorScheme2 = LocalAppColors.current

    @Composable @ReadOnlyComposable
    fun currentColors(): ColorScheme2 = LocalAppColors.current
}
