/*
 * Decodes one message string into a DecodeTarget with the holder's json decoder.
 */
package unnamed

internal class JsonDecodeBlock(
    private val json: JsonHolder,
    private val message: String,
) {

    fun decode(): DecodeTarget {
        return json.json.decodeFromString(DecodeTarget.serializer(), message)
    }
}
