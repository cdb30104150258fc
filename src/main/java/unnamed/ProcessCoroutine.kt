/*
 * Delegates to the service's process call, suspending until it returns.
 */
package unnamed

class ProcessCoroutine(
    private val service: ProcessService
) {
    suspend fun run() {
        service.process()
    }
}
