/*
 * Draws the default live-radio background image across all the space the caller's modifier allows.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.obnolia.app.R

@Composable
fun DefaultRadioBackground(modifier: Modifier = Modifier) {
    // Crop scales the image to cover the whole area and cuts off what overflows, so no empty bands
    // show.
    ImageComposable2(
        rId = R.drawable.live_radio_bg_default,
        modifier = modifier.fillMaxSize(),
        scaleType = ContentScale.Crop,
    )
}
