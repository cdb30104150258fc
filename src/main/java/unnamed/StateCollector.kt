/*
 * Only calls clearInContext on this BoundedMessageQueue, as a suspending extension.
 */
package unnamed

internal suspend fun BoundedMessageQueue.collectState() {
    clearInContext()
}
