/*
 * Performs the dispatcher's initial load by calling load with 0.
 */
package unnamed

suspend fun ActionDispatcher9.initialLoad() {
    load(0)
}
