/*
 * Enqueues the key of a ConnectEvent on the shared MessageQueue instance.
 */
package unnamed

suspend fun submitEvent(event: EventData){
    MessageQueue.instance().enqueue((event as ConnectEvent).key)
}
