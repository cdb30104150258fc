/*
 * Converts TextEnvelope through the private Fields class, whose generated serializer does the
 * reading and writing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [TextEnvelope]: code, type, content, platform, liveLogId, each optional (0, 0, "", null, 0). */
object TextEnvelopeSerializer : KSerializer<TextEnvelope> {
    /**
     * The defaults make every key optional: input with only content decodes with code 0, type 0,
     * platform null and liveLogId 0.
     */
    @Serializable
    private class Fields(
        val code: Int = 0,
        val type: Int = 0,
        val content: String = "",
        val platform: String? = null,
        val liveLogId: Int = 0
    )

    /**
     * The wire names come from Fields, so renaming one of its properties changes the format.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): TextEnvelope =
        Fields.serializer().deserialize(decoder).let { TextEnvelope(it.code, it.type, it.content, it.platform, it.liveLogId) }

    override fun serialize(encoder: Encoder, value: TextEnvelope) =
        Fields.serializer().serialize(encoder, Fields(value.code, value.type, value.content, value.platform, value.liveLogId))
}
