/*
 * Shows the room rocket indicator with fades. The outer composable watches the observable state of
 * a RocketRoomState and shows a fixed-size box only while that state holds a value. The inner one
 * switches its content with an animation whenever the visible flag changes. Both composables hand
 * the indicator data and the click callback to prebuilt lambda objects.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showRoomIndicator(rocketManager: RocketRoomState, modifier: Modifier, onClick: () -> Any?) {
    // The delegate reads the state inside composition, so this function recomposes whenever the
    // manager swaps the indicator value.
    val indicatorState by rocketManager.state
    AnimatedVisibility(
        visible = indicatorState != null,
        // The indicator always uses its own fixed size on top of the passed modifier.
        modifier = modifier.requiredSize(50.dp),
        enter = fadeIn(),
        exit = fadeOut(),
        content = ScreenComposableLambda(indicatorState, onClick, 26) as @Composable AnimatedVisibilityScope.() -> Unit
    )
}

@Composable
fun renderIndicator(indicator: RocketRoomState.IndicatorState?, visible: Boolean, onClick: () -> Any?) {
    AnimatedContent(
        targetState = visible,
        transitionSpec = remember {
            ValueMapper(18) as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform
        },
        label = "RocketAnimationSwitch",
        content = ComposeScopeLambda(indicator, onClick, 13) as @Composable AnimatedContentScope.(Boolean) -> Unit
    )
}
