/*
 * Returns a coroutine block that plays the animation on the view, passing loop through.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun animationLoopCoroutine(
    view: AnimationView,
    animation: LuckyFlyConfig,
    loop: Int,
): suspend CoroutineScope.() -> Unit = {
    view.play(animation, loop)
}
