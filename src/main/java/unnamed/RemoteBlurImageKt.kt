package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** A remote image blurred by [blurRadius] (dp); 0 shows it as it is (CoverBackground's room cover). */
@Composable
fun remoteBlurImage(model: Any?, modifier: Modifier, blurRadius: Float, contentScale: ContentScale) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = if (blurRadius > 0f) modifier.blur(blurRadius.dp) else modifier,
        contentScale = contentScale,
    )
}
