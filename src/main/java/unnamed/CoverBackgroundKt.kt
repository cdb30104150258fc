/*
 * Fills its space with the current cover image from the player state, cropped to cover the whole
 * area.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun CoverBackground(
    playerStateHolder: PlayerStateHolder,
    modifier: Modifier = Modifier
) {
    // The cover URL is read from the state holder each time this composes.
    remoteBlurImage(
        model = playerStateHolder.state.value.coverUrl,
        modifier = modifier.fillMaxSize(),
        blurRadius = 0f,
        contentScale = ContentScale.Crop
    )
}
