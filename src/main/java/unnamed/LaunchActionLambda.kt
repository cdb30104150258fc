/*
 * Launches tapStart in the controller's scope when action is 0, otherwise tapEnd, and returns at
 * once without waiting for either coroutine.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * 根据 action 在控制器的作用域中启动对应的协程。
 */
class LaunchActionLambda(
    private val controller: TouchRippleModifierState,
    private val action: Byte
) : () -> Any? {
    override fun invoke() {
        val action = action
        val controller = controller
        when (action.toInt()) {
            0 -> {
                controller.scope.launch {
                    controller.tapStart()
                }
            }

            else -> {
                // Any nonzero action, not only 1, ends the tap.
                controller.scope.launch {
                    controller.tapEnd()
                }
            }
        }
    }
}
