/*
 * Decodes the stored message with the holder's Json as a DecodedHolder of PkTopSpenders and
 * returns it untyped as Any?.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeAction(private val jsonHolder: JsonHolder, private val message: String) {
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return jsonHolder.json.decodeFromString(
            unnamed.DecodedHolder.serializer(unnamed.PkTopSpenders.serializer()),
            this.message
        )
    }
}
