package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The exposure slider's parts (ExposureDialogScreen). */
object ExposureSliderDefaults {
    /** A round thumb in the theme's primary colour. */
    val thumb: @Composable (SliderState) -> Unit = {
        Box(Modifier.size(20.dp).background(LocalAppColors.current.primary, CircleShape))
    }
}
