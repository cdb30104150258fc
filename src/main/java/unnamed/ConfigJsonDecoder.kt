/*
 * Parses the held message into a DecodedHolder of ConfigPayload, using the holder's shared Json
 * instance and an explicit serializer.
 */
package unnamed

class ConfigJsonDecoder(
    private val holder: JsonHolder,
    private val message: String,
) {
    fun decode(): DecodedHolder<ConfigPayload> {
        holder.json.serializersModule
        return holder.json.decodeFromString<DecodedHolder<ConfigPayload>>(DecodedHolder.serializer(ConfigPayload.serializer()), message)
    }
}
