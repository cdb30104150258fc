/*
 * Each invocation suspends while calling refresh once on the held controller.
 */
package unnamed

class WrapperSuspendLambda<T>(
    private val controller: BubbleController<T>,
) {
    suspend operator fun invoke() {
        controller.refresh()
    }
}
