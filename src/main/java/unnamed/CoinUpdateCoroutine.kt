/*
 * Rebuilds the message through its builder, with coin set to the constructor's value.
 */
package unnamed

class CoinUpdateCoroutine(private val coin: Long) {

    suspend operator fun invoke(message: TimestampValue): TimestampValue {
        val builder = message.toBuilder()
        builder.setCoin(coin)
        return builder.build()
    }
}
