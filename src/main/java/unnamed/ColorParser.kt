/*
 * Turns a hex color string, with or without a leading #, into a Compose Color, and returns the
 * caller's default for null, blank, non-hex or unparseable input.
 */
@file:JvmName("ColorParser")

package unnamed

import androidx.compose.ui.graphics.Color

fun parseHexColor(defaultColor: Color, hexColor: String?): Color {
    if (hexColor.isNullOrBlank()) {
        return defaultColor
    }
    val formattedHex = hexColor.trim().uppercase().removePrefix("#")
    if (!Regex("^[0-9A-F]+$").matches(formattedHex)) return defaultColor
    // Short and RGBA forms are converted to the ARGB form Android expects
    val androidColor = when (formattedHex.length) {
        // Each digit is doubled and the color is made opaque, so "ABC" becomes "#FFAABBCC".
        3 -> formattedHex.map { "${it}${it}" }.let { "#FF${it[0]}${it[1]}${it[2]}" }
        4 -> formattedHex.map { "${it}${it}" }.let { "#${it[3]}${it[0]}${it[1]}${it[2]}" }
        6 -> "#FF$formattedHex"
        // RGBA is rotated to ARGB, so "11223344" becomes "#44112233"; other lengths fall to
        // DEFAULT_ANDROID_COLOR, not defaultColor.
        8 -> "#${formattedHex.takeLast(2)}${formattedHex.dropLast(2)}"
        else -> DEFAULT_ANDROID_COLOR
    }
    return runCatching {
        Color(android.graphics.Color.parseColor(androidColor))
    }.getOrDefault(defaultColor)
}

fun parseHexColorOrDefault(hexColor: String?): Color {
    return parseHexColor(Color.Black.copy(alpha = 0.5f), hexColor)
}

private const val DEFAULT_ANDROID_COLOR = "#80000000"
