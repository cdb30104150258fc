/*
 * Builds the app's Material 3 themes: AppCoreTheme chooses a wallpaper-derived or fixed colour
 * scheme, DialogTheme only the fixed ones, and both go through AppCoreThemeContent to publish the
 * app's own colour and shape objects as composition locals. AppTheme is AppCoreTheme with dynamic
 * colour turned off. The JvmName keeps the Java-visible class name ThemeKt.
 */
@file:JvmName("ThemeKt")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/**
 * Material defaults for dark mode; the light scheme overrides only primary.
 */
val DarkColorScheme = darkColorScheme()
val LightColorScheme = lightColorScheme(
    primary = Color(0xFF4DB7FA)
)

@Composable
fun AppCoreTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Created once per call site and kept across recompositions.
    val animeColorsProvider = remember { ColorScheme2() }
    val animeShapesProvider = remember { AppShapes() }

    // Keyed on both flags, so a new scheme is computed when either changes; context is not a key,
    // so a new LocalContext alone does not rebuild it.
    val colorScheme by remember(darkTheme, dynamicColor) {
        derivedStateOf { appColorScheme(dynamicColor, darkTheme, context) }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
    ) {
        AppCoreThemeContent(animeColorsProvider, animeShapesProvider, content)
    }
}

@Composable
fun DialogTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme by remember(darkTheme) {
        derivedStateOf { dialogColorScheme(darkTheme) }
    }

    val animeColorsProvider = remember { ColorScheme2() }
    val animeShapesProvider = remember { AppShapes() }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
    ) {
        // Same providers as AppCoreTheme.
        AppCoreThemeContent(animeColorsProvider, animeShapesProvider, content)
    }
}

/** The app's theme with its own brand colours (no wallpaper colours). */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    AppCoreTheme(darkTheme, dynamicColor = false, content = content)

val AppTypography = Typography()

/** Wallpaper colours where the system has them (Android 12 on) and they are asked for, else the app's own. */
fun appColorScheme(dynamicColor: Boolean, darkTheme: Boolean, context: Context): ColorScheme = when {
    // Example: dynamicColor true on API 30 falls through to the fixed schemes; on API 31 or later
    // the system's wallpaper colours are used.
    dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    darkTheme -> DarkColorScheme
    else -> LightColorScheme
}

fun dialogColorScheme(darkTheme: Boolean): ColorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

/** Hands the app's colours (their night palette in night mode) and shapes to everything drawn inside the theme. */
@Composable
fun AppCoreThemeContent(colors: ColorScheme2, shapes: AppShapes, content: @Composable () -> Unit) {
    // Night mode here comes from the system setting, separately from any darkTheme given to the
    // callers; night() is remembered per colors instance so it is not rebuilt on each
    // recomposition.
    CompositionLocalProvider(LocalAppColors provides if (isSystemInDarkTheme()) remember(colors) { colors.night() } else colors, ThemeLocals.LocalShapes provides shapes, content = content)
}
