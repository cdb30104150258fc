/*
 * A suspending function with an empty body; calling it does nothing.
 */
package unnamed

suspend fun NoOpContinuation(){
}
