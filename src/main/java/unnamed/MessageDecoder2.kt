/*
 * Parses the held message string as a TextEnvelope using the shared JSON configuration.
 */
package unnamed

class MessageDecoder2(
    private val jsonHolder: JsonHolder,
    private val message: String
) {
    fun decode(): TextEnvelope {
        val json = jsonHolder.json
        return json.decodeFromString<TextEnvelope>(message)

    }
}
