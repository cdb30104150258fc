/*
 * Declares four composition locals for the theme, a colour scheme and two input style
 * configurations. A read with no provided value falls back to default2 for that type.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalThemeConfig = compositionLocalOf<ThemeConfig> {
    default2<ThemeConfig>()
}

val LocalColorScheme2 = compositionLocalOf<ColorScheme2> {
    default2<ColorScheme2>()
}

val LocalInputStyleConfig = compositionLocalOf<InputStyleConfig<AppInputStyleConfig>> {
    default2<InputStyleConfig<AppInputStyleConfig>>()
}

val LocalInputStyleConfig2 = compositionLocalOf<InputStyleConfig2> {
    default2<InputStyleConfig2>()
}
