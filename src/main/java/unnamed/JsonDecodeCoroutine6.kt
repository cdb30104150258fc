/*
 * Decodes a JSON message into a DecodedHolder wrapping PkTopSpenders, using the holder's json
 * configuration.
 */
package unnamed

suspend fun JsonHolder.decodePkTopSpenders(message: String): DecodedHolder<PkTopSpenders> {
    return json.decodeFromString(
        deserializer = DecodedHolder.serializer(
            PkTopSpenders.serializer()
        ),
        string = message
    )
}
