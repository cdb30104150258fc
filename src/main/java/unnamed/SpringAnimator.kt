/*
 * Springs the state's horizontal offset toward the fixed target using the shared bouncy spring.
 */
package unnamed

// 独立的动画执行器 (SpringAnimator)
class SpringAnimator(
    private val state: TransformAnimState,
    private val targetValue: Float
) {

    suspend fun run() {
        state.offsetX.animateTo(
            targetValue = targetValue,
            animationSpec = AnimationSpecs.bouncySpring
        )
    }
}
