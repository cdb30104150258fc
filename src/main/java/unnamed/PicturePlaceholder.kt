package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obnolia.app.R

/** The slot of a picture picker with nothing picked yet (UploadMediaPreview 0, the guild's picture selector). */
@Composable
fun picturePlaceholder(modifier: Modifier?) {
    Image(painterResource(R.drawable.ic_placeholder), null, modifier ?: Modifier)
}
