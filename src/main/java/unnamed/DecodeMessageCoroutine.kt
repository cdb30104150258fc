/*
 * Parses message as JSON into a StReceivePacket with holder's Json.
 */
package unnamed

class DecodeMessageCoroutine(
    private val holder: JsonHolder,
    private val message: String
) {
    operator fun invoke(): StReceivePacket = holder.json.decodeFromString(message)
}
