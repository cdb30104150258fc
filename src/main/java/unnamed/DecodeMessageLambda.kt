/*
 * Decodes a message string into StReceivePacket using the holder's Json instance.
 */
package unnamed

private fun DecodeMessageLambda(jsonHolder: JsonHolder, message: String) =
    jsonHolder.json.decodeFromString<StReceivePacket>(
        message
    )
