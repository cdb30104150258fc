@file:JvmName("AvatarImage")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.obnolia.app.R

/**
 * A user's round avatar loaded from its URL (the callers name it url, avatarUrl, data, imageUrl,
 * uri, model or avatar, and the size size or sizeDp); the placeholder shows while it loads or when
 * it fails (an [imagePlaceholder] of the caller's, else the gallery's avatar). A [frame] (avatarCircleId) given as an image address is drawn over the avatar. With
 * [onClick] (onAvatarTap) the avatar is tappable.
 */
@Composable
fun AvatarImage(
    url: String? = null,
    frame: Any? = null,
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    onClick: (() -> Unit)? = null,
    onAvatarTap: (() -> Unit)? = onClick,
    avatarUrl: String? = url,
    data: String? = avatarUrl,
    imageUrl: String? = data,
    uri: String? = imageUrl,
    model: String? = uri,
    avatar: String? = model,
    sizeDp: Dp = size,
    contentDescription: Any? = null,
    avatarCircleId: Any? = frame,
    style: AvatarStyle = AvatarStyle.Default,
    imagePlaceholder: Int = R.drawable.gallery_ic_avatar,
) {
    val placeholder = painterResource(imagePlaceholder)
    Box(
        modifier.size(sizeDp)
            .then(if (onAvatarTap != null) Modifier.clickable(onClick = onAvatarTap) else Modifier),
    ) {
        AsyncImage(
            model = avatar,
            contentDescription = contentDescription?.toString(),
            modifier = Modifier.matchParentSize().clip(CircleShape),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop,
        )
        val frameUrl = avatarCircleId as? String
        if (!frameUrl.isNullOrBlank()) remoteImage(frameUrl, Modifier.matchParentSize(), ContentScale.Fit)
    }
}

/** A remote image, fully opaque, under the names its callers give the address (see [RemoteImage]). */
/** An avatar of [source] at [size], as the Java restart lambdas call it. */
@Composable
@JvmName("Avatar")
fun Avatar(source: String, modifier: Modifier = Modifier, size: Dp = 40.dp) = AvatarImage(url = source, modifier = modifier, size = size)

@Composable
fun remoteImage(
    url: Any? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    data: Any? = url,
    imageUrl: Any? = data,
    model: Any? = imageUrl,
    uri: Any? = model,
    option: ImageOption = ImageOption.Default,
) = RemoteImage(uri?.toString().orEmpty(), modifier, 1f, contentScale)

/** How a remote image is loaded: [Default], as the image loader is set up (the only option the callers pass). */
enum class ImageOption { Default }

@Composable
fun String?.remoteImage(modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    remoteImage(this, modifier, contentScale)

/**
 * [RemoteImage] fully opaque, as the callers that give no alpha call it: the address as url or
 * imageUrl, the scale as contentScale or ratio.
 */
@Composable
fun RemoteImage(
    url: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    imageUrl: String? = url,
    ratio: ContentScale = contentScale,
) = remoteImage(imageUrl, modifier, ratio)
