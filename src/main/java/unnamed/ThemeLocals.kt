package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's shapes (and colours) as composition locals, under the names the screens use. */
object ThemeLocals {
    @JvmField val LocalShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }
    @JvmField val shapes = LocalShapes
    @JvmField val localShapes = LocalShapes
    @JvmField val localAppShapes = LocalShapes
    @JvmField val LocalAppShapes = LocalShapes
    @JvmField val LocalColors = LocalAppColors

    val current: AppShapes @Composable @ReadOnlyComposable get() = LocalShapes.current
}

val LocalAppShapes = ThemeLocals.LocalShapes
val shapes = ThemeLocals.LocalShapes
val LocalAnimeShapes = ThemeLocals.LocalShapes
val LocalAppShapeManager = ThemeLocals.LocalShapes
val LocalThemePalette = LocalAppColors

/** The theme's shapes as a default argument reads them. */
val appShapes: AppShapes @Composable @ReadOnlyComposable get() = ThemeLocals.LocalShapes.current

/** The colour local under the holder names that some screens read it by. */
object CompositionLocals2 {
    @JvmField val LocalAppColors = unnamed.LocalAppColors
    @JvmField val colors = unnamed.LocalAppColors
}
