package unnamed

import kotlinx.coroutines.CoroutineScope

/** How a sliding indicator ([TransformAnimState]: offsetX its leading edge, offsetY its trailing edge) moves to new limits. */
interface SlideStrategy {
    fun animate(coroutineScope: CoroutineScope, transformAnimState: TransformAnimState, incomingLimit: Float, outgoingLimit: Float, entering: Boolean)
}
