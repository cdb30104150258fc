/*
 * Runs the owner's process step when invoke is suspended on.
 */
package unnamed

class ProcessingCoroutine(
    private val owner: Processor,
) {
    suspend fun invoke() {
        owner.process()
    }
}
