package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** A drawable resource drawn at its own size unless [modifier] sizes it. */
@Composable
fun AppIcon(
    resId: Int = 0,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    id: Int = resId,
    iconRes: Int = id,
    scale: ContentScale = contentScale,
    scope: ContentScale = scale,
) = Image(painterResource(iconRes), contentDescription, modifier, contentScale = scope, colorFilter = colorFilter)

@Composable
fun Int.AppIcon(modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AppIcon(this, modifier, contentScale)

/** A drawable resource as an image; the callers name the resource, scale and modifier in several ways. */
@Composable
fun ImageComposable2(
    resId: Int = 0,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    drawable: Int = resId,
    id: Int = drawable,
    rId: Int = id,
    res: Int = rId,
    iconRes: Int = res,
    model: Int = iconRes,
    imageScale: ContentScale = contentScale,
    scaleType: ContentScale = imageScale,
    imageModifier: Modifier = modifier,
) = Image(painterResource(model), contentDescription, imageModifier, contentScale = scaleType, colorFilter = colorFilter)

/** A drawable resource as an image (the form [ResourceImageButton] and the loading placeholder draw). */
@Composable
fun ResourceImage(
    resId: Int = 0,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    contentResId: Int = resId,
) = Image(painterResource(contentResId), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)

/** A drawable resource as an image, under the names its callers give the resource and the modifier. */
@Composable
fun ImageComposable(
    resId: Int = 0,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    id: Int = resId,
    contentRes: Int = id,
    image: Int = contentRes,
    clickable: Modifier = modifier,
) = Image(painterResource(image), contentDescription, clickable, contentScale = contentScale, colorFilter = colorFilter)

/** An image loaded from [url] (the splash advert). */
@Composable
fun ImageComposable(url: String, modifier: Modifier = Modifier, contentDescription: String? = null, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(url, contentDescription, modifier, contentScale = contentScale)

@Composable
fun Int.ImageComposable(modifier: Modifier = Modifier) = ImageComposable(this, modifier)

/** A drawable resource as an image, with or without a description (the refresh badge, the teen-mode sheet). */
@Composable
fun AppImage(resource: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AppImage(resource, null, modifier, contentScale)

/** [AppImage] under the name the card rows call it by. */
@Composable
fun drawableImage(args: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AppImage(args, modifier, contentScale)

@Composable
fun AppImage(resource: Int, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Image(painterResource(resource), contentDescription, modifier, contentScale = contentScale)

/** A drawable resource as an icon, under the parameter names the card rows give it. */
@Composable
fun icon(iconId: Int, iconModifier: Modifier = Modifier, colorFilter: ColorFilter? = null, contentScale: ContentScale = ContentScale.Fit) =
    Image(painterResource(iconId), null, iconModifier, contentScale = contentScale, colorFilter = colorFilter)
