package unnamed

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

// Names that the ui-common-theme and compose-lambdas files call and no file declared.

/** Draws [scope]'s layer offscreen (ResourceDispatcher kind 11; the setter's name is mangled, so Java cannot call it). */
fun offscreenLayer(scope: GraphicsLayerScope) {
    scope.compositingStrategy = CompositingStrategy.Offscreen
}
