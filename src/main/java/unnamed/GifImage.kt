package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image from the app's drawables that may be an animated GIF, loaded through coil. */
@Composable
fun GifImage(modifier: Modifier, @DrawableRes resId: Int, contentScale: ContentScale, contentDescription: String?) =
    AsyncImage(model = resId, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
