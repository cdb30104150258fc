/*
 * Decodes a JSON message into a SimpleEnvelope of ResultData with the shared Json instance; the
 * scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

class JsonDecodeLambda2(val jsonHolder: JsonHolder, val message: String) {

    suspend operator fun invoke(scope: CoroutineScope): SimpleEnvelope<ResultData> {
        return jsonHolder.json.decodeFromString<SimpleEnvelope<ResultData>>(message,)
    }
}
