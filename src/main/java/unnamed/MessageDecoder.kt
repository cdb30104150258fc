/*
 * Parses the `message` string as a SimpleEnvelope of Payload using the holder's Json instance.
 */
package unnamed

class MessageDecoder(val holder: JsonHolder, val message: String) {

    fun decode():SimpleEnvelope<Payload>{
        val json = holder.json
        return json.decodeFromString<SimpleEnvelope<Payload>>(message)
    }
}
