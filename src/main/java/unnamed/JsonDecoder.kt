/*
 * Parses the held message into a DecodedHolder of EventData2, using the holder's Json instance and
 * an explicit serializer.
 */
package unnamed

class JsonDecoder(
    private val holder: JsonHolder,
    private val message: String,
) {
    fun decode(): DecodedHolder<EventData2> {
        holder.json.serializersModule
        return holder.json.decodeFromString<DecodedHolder<EventData2>>(DecodedHolder.serializer(EventData2.serializer()), message)
    }
}
