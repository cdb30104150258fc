/*
 * Creates a coroutine channel from a config, choosing the channel type by its capacity and
 * overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

fun <E> createChannel(factory: Channel.Factory, config: ChannelConfig): Channel<E> {
    with(config) {
        with(factory) {
            // An unlimited capacity never overflows, so the overflow policy is not checked here.
            if (capacity == Channel.UNLIMITED) {
                return Channel(capacity = Channel.UNLIMITED)
            }

            return when (overflowPolicy) {
                OverflowPolicy.SUSPEND -> Channel(capacity = capacity, onBufferOverflow = BufferOverflow.SUSPEND)
                OverflowPolicy.CLOSE -> CloseOnOverflowChannel(capacity)
                else -> fail("Unsupported channel config.")
            }
        }
    }
}
