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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Material3 dark defaults with no overrides.
 */
val DarkColorScheme = darkColorScheme()
/**
 * Only primary is overridden; every other role keeps the Material3 light default.
 */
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
    // Unkeyed remember, so each theme call site keeps one set of providers for as long as it stays
    // in composition.
    val animeColorsProvider = remember { ColorScheme2() }
    val animeShapesProvider = remember { AnimeShapes() }
    val animeDialogThemeProvider = remember { AnimeDialogTheme() }

    val displayMetrics = LocalResources.current.displayMetrics
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Recomputed whenever the window, configuration or density changes
    val animeDimensPair = remember(windowInfo, configuration, density) {
        derivedStateOf { animeDimens(density, displayMetrics, windowInfo) }
    }

    // Rebuilt only when darkTheme or dynamicColor changes; otherwise the same State is reused, so
    // MaterialTheme does not get a new scheme on every recomposition.
    val colorScheme by remember(darkTheme, dynamicColor) {
        derivedStateOf { appColorScheme(dynamicColor, darkTheme, context) }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
    ) {
        AppCoreThemeContent(
            animeColorsProvider,
            animeShapesProvider,
            animeDialogThemeProvider,
            content,
            animeDimensPair
        )
    }
}

@Composable
fun DialogTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The dialog scheme depends only on darkTheme, so dynamic color has no effect here.
    val colorScheme by remember(darkTheme) {
        derivedStateOf { dialogColorScheme(darkTheme) }
    }

    val animeColorsProvider = remember { ColorScheme2() }
    val animeShapesProvider = remember { AnimeShapes() }
    val animeDialogThemeProvider = remember { AnimeDialogTheme() }

    val displayMetrics = LocalResources.current.displayMetrics
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Recomputed whenever the window, configuration or density changes
    val animeDimensPair = remember(windowInfo, configuration, density) {
        derivedStateOf { animeDimens(density, displayMetrics, windowInfo) }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
    ) {
        // Same providers as AppCoreTheme, but the content goes through NobilityContentLambda
        // instead of AppCoreThemeContent.
        NobilityContentLambda(
            animeColorsProvider,
            animeShapesProvider,
            animeDialogThemeProvider,
            content,
            animeDimensPair
        )
    }
}
