/*
 * Decodes message into a TextEnvelope with jsonHolder's Json when invoked; malformed input throws.
 */
package unnamed

class DecodeMessageCoroutine3(
    private val jsonHolder: JsonHolder,
    private val message: String,
) {
    suspend operator fun invoke() = jsonHolder.json.decodeFromString(TextEnvelope.Companion.serializer(), message)
}
