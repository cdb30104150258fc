/*
 * Decodes the held message into a StReceivePacket with the holder's Json, taking the serializer
 * from that Json's serializers module; malformed input makes decodeFromString throw.
 */
package unnamed

import kotlinx.serialization.serializer

/**
 * JSON文字列をデコードします。
 *
 * @param holder Json のホルダー。
 * @param message デコード対象の文字列。
 */
class JsonDecodeContinuation(
    private val holder: JsonHolder,
    private val message: String,
) {
    /**
     * 処理を開始します。
     */
    suspend fun run(): StReceivePacket {
        val json = holder.json
        val module = json.serializersModule
        val serializer = module.serializer<StReceivePacket>()

        val decoded = json.decodeFromString(serializer, message)
        return decoded
    }
}
