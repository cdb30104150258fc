/*
 * Draws a three-slot bottom tab bar whose selection indicator can be dragged and animated. The
 * caller's selectedIndex is copied into selectedIndexState, and each change of that state is
 * reported back through onTabSelected. One Animatable offset and one SpringDragState over the
 * index range 0 to 2 are handed to the drag handler, the touch state, animatedState and the layer
 * blocks, so they all work from one position. The bar is drawn in three layers: a Row for the
 * container, an overlay that reads the drag state through LocalTabsStateProvider, and a Box for
 * the indicator.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.rememberCombinedBackdrop

class LiquidBottomTabsBar(
    val selectedIndex: () -> Int,
    val onTabSelected: (Int) -> Unit,
    val backdrop: BackdropLayer,
    val containerColor: Long,
    val content: @Composable RowScope.() -> Unit,
    val backdropState: LayerDrawModifier,
    val draggable: Boolean,
    val indicatorColor: Long,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // For example, with maxWidth 1080 px at density 3, 8.dp is 24 px and each tab is (1080 -
        // 24) / 3 = 352 px.
        val density = LocalDensity.current
        // Three tabs share the width left after 4.dp of padding on each side
        val tabWidthPx =
            (scope.constraints.maxWidth - with(density) { 8.dp.toPx() }) / 3f
        // Starts at 0 and is remembered without keys, so it survives recomposition while the drag
        // handler, the dispatcher and animatedState share it.
        val offsetAnimation = remember { Animatable(0f) }
        val animatedState = remember(density) {
            derivedStateOf(AnimatableDensityLambda(offsetAnimation, scope, density, 15))
        }
        val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
        val animationScope = rememberCoroutineScope()
        // Keyed on the selectedIndex lambda itself, so a new lambda instance recreates the state
        // from its current value.
        val selectedIndexState = remember(selectedIndex) { mutableIntStateOf(selectedIndex()) }
        val dragState = remember(animationScope) {
            // Created once per animationScope; the tabWidthPx, isLtr and starting index captured
            // here keep their first values while that scope stays the same.
            SpringDragState(
                animationScope,
                selectedIndex(),
                0f..(2).toFloat(),
                0.001f,
                1f,
                1.3928572f,
                KeyFactoryZero(25),
                LambdaDispatcher3(animationScope, selectedIndexState, offsetAnimation, 7),
                SwipeDragHandler(tabWidthPx, isLtr, animationScope, offsetAnimation),
            )
        }
        LaunchedEffect(selectedIndex) { selectedIndexState.intValue = selectedIndex() }
        // Also runs on first composition, so onTabSelected is called once with the initial index
        // before any user input.
        LaunchedEffect(dragState, selectedIndexState.intValue) { onTabSelected(selectedIndexState.intValue) }
        // Supplies containerModifier to the Row and indicatorModifier to the indicator Box, and is
        // also handed to the overlay, so all three layers read one press state.
        val pressProgress = remember(animationScope) {
            TouchRippleModifierState(
                animationScope,
                TabTouchCallback(isLtr, dragState, tabWidthPx, animatedState),
            )
        }
        val containerModifier = Modifier.graphicsLayer(remember(animatedState) { StateLayerLambda(animatedState, 8) })
        Row(
            modifier = drawBackdropLayer(
                containerModifier,
                backdrop,
                remember { StaticValueLambda(5) },
                remember { StaticBlockLambda(3) },
                null,
                null,
                null,
                remember(dragState) { DragStateBlock(dragState, 3) },
                remember(containerColor) { ColorBlock(containerColor, 5) },
                3000,
            )
                .then(pressProgress.containerModifier)
                .height(64.dp)
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
        // Only the overlay sees this provided value; the Row content above is composed outside it.
        CompositionLocalProvider(
            LocalTabsStateProvider provides remember(dragState) { DragStateValue(dragState, 5) },
        ) {
            TabsOverlayContent(
                backdropState,
                animatedState,
                backdrop,
                dragState,
                containerColor,
                pressProgress,
                indicatorColor,
                content,
            )()
        }
        val indicatorModifier = Modifier
            .padding(horizontal = 4.dp)
            .graphicsLayer(
                remember(isLtr, dragState, tabWidthPx, animatedState) {
                    IndicatorLayerBlock(isLtr, dragState, tabWidthPx, animatedState)
                },
            )
            .then(pressProgress.indicatorModifier)
            .then(dragState.dragModifier)
        val combinedBackdrop = rememberCombinedBackdrop(backdrop, backdropState)
        // Composed last, so it sits above the Row and overlay. The 56.dp height is the bar's 64.dp
        // less its 4.dp padding top and bottom, and after the 4.dp side padding one third of the
        // remaining width equals tabWidthPx.
        Box(
            modifier = drawBackdropLayer(
                indicatorModifier,
                combinedBackdrop,
                remember { StaticValueLambda(7) },
                remember(dragState) { DragStateBlock(dragState, 5) },
                remember(dragState) { DragStateValue(dragState, 6) },
                remember(dragState) { DragStateValue(dragState, 7) },
                remember(dragState) { DragStateValue(dragState, 3) },
                remember(dragState) { DragStateBlock(dragState, 2) },
                remember(dragState, draggable) { DragStateToggleBlock(dragState, draggable, 4) },
                2944,
            )
                .height(56.dp)
                .fillMaxWidth(0.33333334f),
        )
    }
}
