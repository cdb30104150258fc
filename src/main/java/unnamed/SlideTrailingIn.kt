package unnamed

/** The simple slide's first move when leaving: the trailing edge (offsetY) springs to [target] at once. */
class SlideTrailingIn(private val state: TransformAnimState, private val target: Float) {
    suspend fun run() {
        state.offsetY.animateTo(target, AnimationSpecs.bouncySpring)
    }
}
