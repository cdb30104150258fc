package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

@Composable
fun ScreenBackgroundContent(
    backgroundImage: BackgroundImage?,
    callback: (Any?) -> Unit
) {
    // With no background image, the default splash is shown instead.
    if (backgroundImage != null) {
        // Crop fills the whole screen. The black background shows until the image is drawn.
        RemoteImage(
            url = backgroundImage.url,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .composed(
                    factory = CallbackModifierFactory(true, null, null, 1000L, callback)
                ),
            contentScale = ContentScale.Crop,
            placeholder = ImageDefaults.placeholder(),
            error = ImageDefaults.error()
        )
    } else {
        DefaultSplash()
    }
}

// Shares one callback between two handlers, selected by kind: 0 forwards a cancellation
// (cause, value, context), any other kind renders the screen background content.
class ScreenBackgroundLambda(
    val callback: (Any?) -> Unit,
    val kind: Byte
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Built once per instance, so every call renders with the same captured callback.
     */
    private val content: @Composable (BackgroundImage?) -> Unit = { backgroundImage ->
        ScreenBackgroundContent(backgroundImage, callback)
    }

    /**
     * The argument types are checked only by these casts. Arguments that don't match the chosen
     * kind throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind.toInt()) {
            // Kind 0 is kotlinx-coroutines' own body (resume's cancellation handler); no built code reaches it.
            0 -> throw UnsupportedOperationException("CancellableContinuationImpl.a")
            // A composable lambda is invoked as (value, composer, changed flags).
            else -> (content as (BackgroundImage?, Composer, Int) -> Unit)(
                p1 as BackgroundImage?,
                p2 as Composer,
                p3 as Int
            )
        }
}
