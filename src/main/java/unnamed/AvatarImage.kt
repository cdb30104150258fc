package unnamed

import androidx.compose.foundation.clickable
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
 * A user's round avatar loaded from its URL (the callers name it url, avatarUrl, data, imageUrl or
 * avatar, and the size size or sizeDp); the placeholder shows while it loads or when it fails.
 * With [onAvatarTap] the avatar is tappable.
 */
@Composable
fun AvatarImage(
    url: String? = null,
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    onAvatarTap: (() -> Unit)? = null,
    avatarUrl: String? = url,
    data: String? = avatarUrl,
    imageUrl: String? = data,
    avatar: String? = imageUrl,
    sizeDp: Dp = size,
) {
    val placeholder = painterResource(R.drawable.gallery_ic_avatar)
    AsyncImage(
        model = avatar,
        contentDescription = null,
        modifier = modifier.size(sizeDp).clip(CircleShape)
            .then(if (onAvatarTap != null) Modifier.clickable(onClick = onAvatarTap) else Modifier),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}
