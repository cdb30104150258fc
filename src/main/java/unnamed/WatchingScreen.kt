/*
 * Builds a screen from chat and shared composition locals and lays it out with constraint-layout
 * machinery inside a MultiMeasureLayout. A Measurer2, a ConstraintLayoutScope and a
 * ConstraintSetForInlineDsl are remembered once and shared by the measure policy and by
 * ConstraintLayoutContent2. The suppressions let this file reference members the compiler would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

@Composable
fun WatchingScreen(modifier: Modifier, onAction: () -> Unit) {
    // All seven locals are read here and passed down as plain arguments to
    // ConstraintLayoutContent2.
    val chatState = ChatStateKey.a.current
    val chatHandler = ChatStateKey.b.current
    val sharedState = LocalsHolder.a.current
    val onChatEvent = ChatStateKey.e.current
    val onChatAction = ChatStateKey.f.current
    val onSharedEvent = LocalsHolder.d.current
    val onSharedAction = LocalsHolder.e.current
    val layerModifier =
        modifier.graphicsLayer(remember { ByteSwitchFunction(5) } as GraphicsLayerScope.() -> Unit)
    val density = LocalDensity.current
    // This is remembered without keys, so it keeps the density from the first composition.
    val measurer = remember { Measurer2(density) }
    val constraintLayoutScope = remember { ConstraintLayoutScope() }
    val remeasureState = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(constraintLayoutScope) }
    // neverEqualPolicy makes each write invalidate its readers, even though the value is always
    // Unit. The content and the measure policy both hold this state.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy =
        remember(measurer, 257) {
            ConstraintMeasurePolicy3(contentTracker, measurer, constraintSet, 257, remeasureState)
        }
    // This holds the same remeasureState and constraintSet objects as the measure policy.
    val onConstraintsChanged = remember { ConstraintSetLambda(remeasureState, constraintSet) }
    val semanticsModifier = layerModifier.semantics(false, remember(measurer) { MeasurerSemantics(measurer) })
    MultiMeasureLayout(
        content = {
                ConstraintLayoutContent2(
                    contentTracker,
                    constraintLayoutScope,
                    onConstraintsChanged,
                    chatState,
                    onAction,
                    sharedState,
                    onChatEvent,
                    onChatAction,
                    chatHandler,
                    onSharedEvent,
                    onSharedAction,
                )
            },
        modifier = semanticsModifier,
        measurePolicy = measurePolicy,
    )
}
