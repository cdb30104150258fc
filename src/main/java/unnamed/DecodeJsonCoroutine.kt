/*
 * Parses the stored message text into a FanBaseRecord using the holder's Json instance whenever
 * invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DecodeJsonCoroutine(
    private val holder: JsonHolder,
    private val message: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): FanBaseRecord {
        return holder.json.decodeFromString(FanBaseRecord.serializer(), message)
    }
}
