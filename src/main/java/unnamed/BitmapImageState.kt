package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap

/** An image loaded into a bitmap that the UI shows; null while none is loaded. */
class BitmapImageState {
    @JvmField val bitmapState = mutableStateOf<ImageBitmap?>(null)

    companion object
}
