/*
 * Forwards to awaitScrollIdle and suspends for as long as that call does.
 */
package unnamed

suspend fun ScrollController.waitForScrollIdle() {
  awaitScrollIdle()
}
