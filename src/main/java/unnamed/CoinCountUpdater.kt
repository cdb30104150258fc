package unnamed

import com.google.protobuf.GeneratedMessageLite

/**
 * Returns a copy of this message with its coin set to [coin].
 */
fun TimestampValue.withCoin(coin: Long): GeneratedMessageLite<TimestampValue, TimestampValue.Builder> {
    // Protobuf messages are immutable; the receiver stays unchanged and only the copy gets the new
    // coin.
    val builder = toBuilder() as TimestampValue.Builder
    builder.setCoin(coin)
    return builder.build()
}
