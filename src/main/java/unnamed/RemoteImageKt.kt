/*
 * Composables that show images with Coil, with a local placeholder for blank or default robot head
 * URLs. Each remote request is built from the URL with RGB565 allowed and crossfade, and uses the
 * URL itself as both memory and disk cache key. The blurred variant appends a suffix to its keys
 * so its output is cached apart from the plain image of the same URL. The callback overload passes
 * success results back to the caller, and the placeholder composables supply grey backgrounds for
 * loading and error slots.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowRgb565
import coil3.request.crossfade
import coil3.request.transformations

import com.obnolia.app.R

@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    alpha: Float,
    scale: ContentScale = ContentScale.Crop,
    loading: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = CommonComposables.commonLambda as @Composable () -> Unit,
    colorFilter: ColorFilter? = null
) {
    val context: Context = LocalContext.current

    // The default robot head and blank URLs show the local placeholder instead of a request.
    val model: Any = remember(url) {
        // The check is case-sensitive, so "Robot_head/default" still goes through a network
        // request.
        if (url.startsWith("robot_head/default", false)) {
            return@remember R.drawable.ic_placeholder
        }
        if (url.isBlank()) {
            return@remember R.drawable.ic_placeholder
        }

        ImageRequest.Builder(context).apply {
            data(url)
            crossfade(100)
            allowRgb565(true)
            // Reusing the URL as the key lets this overload and the listener overload share cached
            // entries for the same URL.
            memoryCacheKey(url)
            diskCacheKey(url)
        }.build()
    }

    SubcomposeAsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        loading = { loading?.invoke() },
        error = { error?.invoke() },
        contentScale = scale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = FilterQuality.High,
    )
}

@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier,
    alpha: Float,
    scale: ContentScale,
    listener: (ImageRequest, SuccessResult) -> Unit,
) {
    val context: Context = LocalContext.current

    val request = ImageRequest.Builder(context).apply {
        data(url)
        crossfade(50)
        allowRgb565(true)
        memoryCacheKey(url)
        diskCacheKey(url)
        // The caller's two-argument callback is handed to ListenerAdapter, which becomes the
        // request's listener.
        this.listener(ListenerAdapter(listener))
    }.build()

    // With loading and error set to null, nothing is drawn before success or after a failure.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        loading = null,
        error = null,
        contentScale = scale,
        alpha = alpha,
        filterQuality = FilterQuality.High,
    )
}

@Composable
fun RemoteBlurImage(
    url: String,
    modifier: Modifier,
    alpha: Float,
    scale: ContentScale
) {
    val context: Context = LocalContext.current

    val request = ImageRequest.Builder(context).apply {
        data(url)
        crossfade(150)
        allowRgb565(true)
        transformations(BlurTransformation())
        // The "_blur" suffix keeps the blurred bitmap from overwriting the unblurred entry stored
        // under the plain URL.
        memoryCacheKey("${url}_blur")
        diskCacheKey("${url}_blur")
    }.build()

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        loading = null,
        error = null,
        contentScale = scale,
        alpha = alpha,
    )
}

@Composable
fun ImageLoadingPlaceholder(
    modifier: Modifier = Modifier,
    resId: Int = R.drawable.ic_placeholder,
    scale: ContentScale = ContentScale.Inside
) {
    Box(
        modifier = modifier.background(Color(0xFFF9F9F9)),
        contentAlignment = Alignment.Center
    ) {
        // The image fills the box, and the content scale sets how the drawable sits inside it.
        ResourceImage(
            resId = resId,
            modifier = Modifier.matchParentSize(),
            contentDescription = "loading",
            contentScale = scale,
        )
    }
}

@Composable
fun ImageLoadingErrorPlaceholder(modifier: Modifier = Modifier) {
    // The error state is only the tinted empty area, with no icon.
    Spacer(modifier = modifier.background(Color(0xFFF9F9F9)))
}

@Composable
fun UriImage(
    uri: Uri,
    modifier: Modifier = Modifier,
) {
    // The Uri is passed straight to AsyncImage, with no custom cache keys or crossfade.
    AsyncImage(
        model = uri,
        contentDescription = "",
        modifier = modifier,
    )
}
