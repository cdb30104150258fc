/*
 * Shows room banners. One composable renders a single clickable remote image. The other shows a
 * looping, fixed-size pager with one page per entry in the view model's uiState. Clicks on a
 * banner are passed, together with that banner, to the onBannerClick function.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun showImageBanner(banner: ImageBannerInfo, modifier: Modifier, onBannerClick: Function1<Any?, Any?>) {
    // Keyed on banner, so the click handler is rebuilt only when a different banner is passed, and
    // always reports the banner currently shown.
    val onClick = remember(banner) {
        DispatchLambda8(onBannerClick, banner, 26)
    }
    RemoteImage(
        banner.image,
        modifier = modifier.composed(factory = ClickModifierFactory(true, null, null, 1000L, onClick) as @Composable Modifier.() -> Modifier),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun showRoomBanner(viewModel: RoomBannerState, modifier: Modifier, onBannerClick: Function1<Any?, Any?>) {
    // An empty list renders nothing at all, not even the sized box, so the pager never gets a page
    // count of zero.
    if (viewModel.uiState.isNotEmpty()) {
        Banner(
            modifier = Modifier
                .size(90.dp, 110.dp)
                .graphicsLayer(remember {
                    ValueMapper(20) as GraphicsLayerScope.() -> Unit
                }),
            pageCount = viewModel.uiState.size,
            loop = true,
            content = ComposeScopeLambda(viewModel, onBannerClick, 14) as @Composable (Int, Int) -> Unit
        )
    }
}
