package unnamed

import androidx.compose.ui.graphics.Color

/** The rocket's progress bar: its track, the track's border and the filled part. */
object ProgressColors {
    val background = Color(0x66000000)
    val border = Color(0xFFFFD36B)
    val fill = Color(0xFFFF8A3D)
}
