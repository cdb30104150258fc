/*
 * Draws a row of equal-width tabs inside a clipped, bordered container, with a rounded pill
 * painted behind the selected tab. The row's measured width goes into a float state. That width,
 * the clamped selection and the slide strategy restart an effect, which works out the tab width
 * and moves the pill's edges held in TransformAnimState. The draw pass reads those edges in the
 * draw phase, so the pill follows the animation. Nothing is painted until layout gives a positive
 * tab width.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.coroutineScope

/**
 * Taps only report their index through onTabClick, so the pill moves only when the caller passes
 * the new selectedIndex back in.
 */
@Composable
fun <T> ElasticSegmentTab(
    tabs: kotlinx.collections.immutable.ImmutableList<T>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    state: TransformAnimState = rememberSaveable(saver = TransformAnimState.SAVER) {
        // The default state starts under the initial selection and is saved and restored through
        // TransformAnimState.SAVER.
        TransformAnimState(selectedIndex)
    },
    slideStrategy: SlideStrategy,
    containerColor: Color,
    indicatorColor: Color,
    shape: Shape,
    height: Dp = 48.dp,
    contentPadding: Dp,
    tabContent: @Composable (T, Boolean) -> Unit,
) {
    // Returning on an empty list also keeps coerceIn below from getting the range 0..-1, which
    // would throw.
    if (tabs.isEmpty()) return
    val density = LocalDensity.current
    // Keep the selection inside the valid tab range
    val clampedSelected = selectedIndex.coerceIn(0, tabs.size - 1)
    // Holds zero until the first layout pass; onTabsPositioned then sets it, which restarts the
    // effect below.
    val tabsWidthPx = remember { mutableFloatStateOf(0f) }

    // A new selection, width or strategy cancels any running slide and starts again; with the same
    // selection, for example after a resize, the pill just snaps to the new place.
    LaunchedEffect(clampedSelected, tabsWidthPx.floatValue, slideStrategy) {
        runTabAnimation(
            density = density,
            tabs = tabs,
            clampedSelected = clampedSelected,
            state = state,
            slideStrategy = slideStrategy,
            tabsWidthPx = tabsWidthPx,
            contentPadding = contentPadding,
        )
    }

    // onGloballyPositioned and drawBehind come before padding, so both see the full box; that is
    // why the tab width subtracts the padding twice and the pill is offset by it.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .clip(shape)
            .background(containerColor)
            .border(0.5.dp, Color.White, shape)
            .onGloballyPositioned { coordinates ->
                onTabsPositioned(tabsWidthPx, coordinates)
            }
            .drawBehind {
                drawTabIndicator(
                    state = state,
                    density = density,
                    indicatorColor = indicatorColor,
                    contentPadding = contentPadding,
                )
            }
            .padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            tabs.forEachIndexed { index, item ->
                val interactionSource = remember { MutableInteractionSource() }
                // weight(1f) gives each tab the same share, matching tabWidth in runTabAnimation.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(interactionSource, indication = null) { onTabClick(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The flag follows the selection at once, even while the pill is still
                    // sliding.
                    tabContent(item, index == clampedSelected)
                }
            }
        }
    }
}

/** The row's measured width, which places the indicator once the row is laid out. */
fun onTabsPositioned(tabsWidthPx: MutableFloatState, coordinates: LayoutCoordinates) {
    tabsWidthPx.floatValue = coordinates.size.width.toFloat()
}

/**
 * Moves the indicator of [state] (offsetX its leading edge, offsetY its trailing edge, inside [contentPadding]) under
 * tab [clampedSelected]: at once when it has no place yet or stays on its tab, else by [slideStrategy], whose
 * entering move is the one to a tab before the current one.
 */
suspend fun runTabAnimation(
    density: Density,
    tabs: List<*>,
    clampedSelected: Int,
    state: TransformAnimState,
    slideStrategy: SlideStrategy,
    tabsWidthPx: MutableFloatState,
    contentPadding: Dp,
) = coroutineScope {
    // For example, 400px wide with 16px padding and 3 tabs gives (400 - 32) / 3 ≈ 122.67px per
    // tab.
    val tabWidth = (tabsWidthPx.floatValue - 2 * with(density) { contentPadding.toPx() }) / tabs.size
    // Before the first layout the width is 0, so this returns and leaves the pill where it is.
    if (tabWidth <= 0f) return@coroutineScope
    val leading = clampedSelected * tabWidth
    // Read the old index before overwriting it, so the slide can tell its direction.
    val previous = state.currentIndex.intValue
    state.currentIndex.intValue = clampedSelected
    // If the edges do not yet span anything (e.g. both 0 at start), there is nothing to slide
    // from, so the pill snaps.
    if (previous == clampedSelected || state.offsetY.value <= state.offsetX.value) {
        state.snapOffset(leading, leading + tabWidth)
    } else {
        // Passes the target trailing edge, then the leading edge, and true when the new tab lies
        // before the old one, e.g. moving from 2 to 0.
        slideStrategy.animate(this, state, leading + tabWidth, leading, clampedSelected < previous)
    }
}

/** The indicator: a pill of [indicatorColor] between the edges of [state], inside [contentPadding]. */
fun DrawScope.drawTabIndicator(state: TransformAnimState, density: Density, indicatorColor: Color, contentPadding: Dp) {
    val padding = with(density) { contentPadding.toPx() }
    val width = state.offsetY.value - state.offsetX.value
    // The edges are relative to the padded area, so the padding is added to x and removed from the
    // top and bottom.
    val height = size.height - 2 * padding
    // Skips drawing while the edges span nothing or the padding leaves no height.
    if (width <= 0f || height <= 0f) return
    // A corner radius of half the height rounds the ends into a pill.
    drawRoundRect(indicatorColor, Offset(padding + state.offsetX.value, padding), Size(width, height), CornerRadius(height / 2))
}
