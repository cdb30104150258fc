/*
 * Builds a media picker screen in Compose, with square grid tiles for a capture button and media
 * thumbnails. MatissePage passes the same captureState to the top bar, the bottom bar and the grid
 * body. It routes onCapture and onItemSelected to the grid and onPreview to the bottom bar. Tiles
 * take their size from the caller's modifier and are forced square. animateGridItem adds
 * spring-based fade and placement animation to lazy-grid items.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

import github.leavesczy.matisse.MediaResource

@Composable
fun CaptureItem(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the 4.dp rounded corners. aspectRatio(1f) makes the height equal to whatever width
    // the caller gives.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.matisse_capture_item_background_color))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize(0.5F) makes the icon half the tile in each dimension, and the Box centres
        // it.
        Icon(
            imageVector = Icons.Filled.PhotoCamera,
            contentDescription = "Capture",
            modifier = Modifier.fillMaxSize(0.5F),
            tint = colorResource(R.color.matisse_capture_item_icon_color)
        )
    }
}

@Composable
fun MatissePage(
    captureState: CaptureState,
    bottomBarState: BottomBarState,
    onCapture: () -> Unit,
    onPreview: () -> Unit,
    onItemSelected: (MatisseMediaItem) -> Unit,
) {
    // The body lambda receives the Scaffold's innerPadding, which reflects the space taken by the
    // top and bottom bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            ListSectionFactory(
                captureState = captureState
            )
        },
        bottomBar = {
            ComposeLambda(
                captureState = captureState,
                bottomBarState = bottomBarState,
                onPreview = onPreview
            )
        },
        containerColor = colorResource(R.color.matisse_main_page_background_color)
    ) { innerPadding ->
        MatisseMediaGrid(
            captureState = captureState,
            innerPadding = innerPadding,
            onCapture = onCapture,
            onItemSelected = onItemSelected
        )
    }

}

@Composable
fun MediaItem(
    modifier: Modifier,
    mediaItem: MatisseMediaItem,
    onClick: (MatisseMediaItem) -> Unit,
    onPreview: (MatisseMediaItem) -> Unit
) {
    // The click hands the whole mediaItem back, so the caller decides what selecting it means.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clickable(onClick = { onClick(mediaItem) }),
        contentAlignment = Alignment.Center
    ) {
        val mediaResource = mediaItem.mediaResource
        // ContentScale.Crop fills the square and cuts off the overflow, so a thumbnail of any
        // shape keeps the tile square.
        AsyncImage(model = mediaResource.uri, contentDescription = mediaResource.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

@Composable
fun MediaItemFastSelect(
    modifier: Modifier,
    resource: MediaResource,
    onClick: (MediaResource) -> Unit
) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clickable(onClick = { onClick(resource) }),
        contentAlignment = Alignment.Center
    ) {
        throw NullPointerException()
    }
}

/**
 * This is declared on Modifier.Companion, so it is called as Modifier.animateGridItem(scope).
 * with(scope) brings LazyGridItemScope.animateItem into reach. Placement uses a softer spring than
 * the fades and settles to within IntOffset.VisibilityThreshold of its target.
 */
fun Modifier.Companion.animateGridItem(
    scope: LazyGridItemScope,
): Modifier = with(scope) {
    this@animateGridItem.animateItem(
        fadeInSpec = spring(stiffness = Spring.StiffnessMedium),
        placementSpec = spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        ),
        fadeOutSpec = spring(stiffness = Spring.StiffnessMedium)
    )
}
