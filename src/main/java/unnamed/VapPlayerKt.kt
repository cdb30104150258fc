/*
 * Hosts a VapAnimView in Compose. It attaches a listener built from the latest factory, applies
 * the index and config, and starts playback in the composition's coroutine scope. Playback stops
 * when the view is released.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun VapPlayer(config: LuckyFlyConfig, modifier: Modifier, index: Int = 0, factory: () -> Any?) {
    val context = LocalContext.current
    val vapScope = rememberCoroutineScope()
    val currentFactory = rememberUpdatedState(factory)
    // Keyed on the current factory value, so a different factory yields a new listener instance.
    val listener = remember(currentFactory.value) { VapStateListener(currentFactory, context) }
    // Touch events are not consumed by the animation view.
    val clickModifier = modifier.pointerInteropFilter { false }
    // The view is created once. Each run of the update block reapplies index and config and calls
    // play again.
    AndroidView(
        factory = { viewContext ->
            VapAnimView(viewContext).apply {
                setAnimListener(listener)
            }
        },
        modifier = clickModifier,
        onRelease = { view -> view.stopPlay() },
        update = { view ->
            view.currentAnimIndex = index
            view.vapSetConfig(config)
            view.play(vapScope)
        }
    )
}
