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

/**
 * Segmented tab row whose indicator is drawn behind the tabs and animated by state; every tab gets
 * an equal share of the width.
 */
@Composable
fun <T> ElasticSegmentTab(
    tabs: kotlinx.collections.immutable.ImmutableList<T>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    state: TransformAnimState = rememberSaveable(saver = TransformAnimState.SAVER) {
        // Saved across configuration changes and seeded only once from selectedIndex, so later
        // index changes reach it through the effect below.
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
    // Returns early with no tabs, since coerceIn(0, -1) would throw.
    if (tabs.isEmpty()) return
    val density = LocalDensity.current
    // Keep the selection inside the valid tab range
    val clampedSelected = selectedIndex.coerceIn(0, tabs.size - 1)
    // Stays 0 until the first layout reports a real width.
    val tabsWidthPx = remember { mutableFloatStateOf(0f) }

    // Restarts when the selection, the measured width or the strategy changes, so the indicator
    // moves again once the width goes from 0 to its real value.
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
                // Drawn before the padding modifier, so it covers the full box; contentPadding is
                // passed so the indicator can inset itself.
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
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(interactionSource, indication = null) { onTabClick(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Uses the clamped index, so an out-of-range selectedIndex highlights the
                    // nearest end tab.
                    tabContent(item, index == clampedSelected)
                }
            }
        }
    }
}
