/*
 * Renders the wrapped content inside a full-size, centred Box whose zoom, pan and rotation
 * behaviour comes from an AnimatedZoomState built from the constructor settings. The DpSize passed
 * at call time is converted to pixels and becomes the state's size. The state is handed to both
 * AnimatedZoomModifier and, in debug inspection mode, AnimatedZoomInspectorInfo, so gestures and
 * inspection see the same state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class AnimatedZoomLayoutContent(
    private val initialZoom: Float,
    private val minZoom: Float,
    private val maxZoom: Float,
    private val fling: Boolean,
    private val moveToBounds: Boolean,
    private val zoomable: Boolean,
    private val pannable: Boolean,
    private val rotatable: Boolean,
    private val limitPan: Boolean,
    private val clip: Boolean,
    private val enabled: (Float, IntSize, IntSize) -> Boolean,
    private val zoomOnDoubleTap: (Offset) -> Unit,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(size: DpSize) {
        val boxModifier = Modifier.fillMaxSize()
        val density = LocalDensity.current

        // Keyed on Unit, so the state is built once for this call site; later changes to size,
        // density or constructor settings do not rebuild it.
        val zoomState = remember(Unit) {
            // A zero size is passed on as an empty pixel size
            val maxSize = if (size == DpSize.Zero) {
                IntSize.Zero
            } else {
                with(density) {
                    // For example, 100.dp by 50.dp at density 2 rounds to IntSize(200, 100).
                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                }
            }
            AnimatedZoomState(
                maxSize, initialZoom, minZoom, maxZoom, fling,
                moveToBounds, zoomable, pannable, rotatable, limitPan
            )
        }

        val modifier = boxModifier.composed(
            inspectorInfo = if (isDebugInspectorInfoEnabled) {
                // Inspector data is built only when debug inspection is on.
                AnimatedZoomInspectorInfo(Unit, clip, zoomState, enabled, zoomOnDoubleTap)
            } else {
                NoInspectorInfo
            },
            factory = AnimatedZoomModifier(zoomState, clip, Unit, enabled, zoomOnDoubleTap)
        )

        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            content()
        }
    }
}
