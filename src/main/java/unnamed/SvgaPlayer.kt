/*
 * Shows an Android View inside Compose that plays an effect from config and consumes every touch
 * over it. The factory is tied to an SvgaEffect holding the latest onRendered callback and the
 * context. The update step reapplies config using a coroutine scope bound to this composition.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SvgaPlayer(
    config: LuckyFlyConfig,
    modifier: Modifier = Modifier,
    onRendered: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val currentOnRenderedState = rememberUpdatedState(newValue = onRendered)
    // The effect is keyed on the callback value, so passing a different callback instance creates
    // a new SvgaEffect.
    val svgaEffect = remember(currentOnRenderedState.value) { SvgaEffect(currentOnRenderedState, context) }
    // Returning true marks every pointer event as consumed, so touches never reach content beneath
    // the player.
    val touchModifier = modifier.pointerInteropFilter { true }
    AndroidView(
        factory = remember(svgaEffect) { SwitchFunction2(svgaEffect, 10) as (Context) -> View },
        modifier = touchModifier,
        onRelease = remember { KeyCreator(1) },
        update = remember(scope, config) { ViewFactory(config, scope) }
    )
}
